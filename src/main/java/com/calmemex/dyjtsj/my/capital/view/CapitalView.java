/*
 * View contract for capital screens, fixing IBaseView's data type to CapitalBen.
 */
package com.calmemex.dyjtsj.my.capital.view;

import com.calmemex.dyjtsj.my.capital.ben.CapitalBen;
import com.calmemex.dyjtsj.sample.base.IBaseView;

public interface CapitalView extends IBaseView<CapitalBen> {
}
