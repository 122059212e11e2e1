/*
 * Adds requestSucceed, which receives each response together with its request type.
 */
package com.calmemex.dyjtsj.shop.deal.view;

import com.calmemex.dyjtsj.sample.base.IBaseView;
import com.calmemex.dyjtsj.shop.deal.ben.DealBen;

public interface DealView extends IBaseView<DealBen> {

  void requestSucceed(DealBen data, int request);
}
