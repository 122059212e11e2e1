/*
 * Rating-screen view contract; requestSucceed adds a type code that selects the target display.
 */
package com.calmemex.dyjtsj.shop.index.view;

import com.calmemex.dyjtsj.sample.base.IBaseView;
import com.calmemex.dyjtsj.shop.index.ben.IndicatorBen;

public interface IndicatorView extends IBaseView<IndicatorBen> {
    void requestSucceed(IndicatorBen data, int type);
}
