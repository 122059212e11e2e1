/*
 * Callback contract for order screens: the IBaseView callbacks over OrderBen, plus a success
 * callback keyed by request code.
 */
package com.calmemex.dyjtsj.shop.order.view;

import com.calmemex.dyjtsj.sample.base.IBaseView;
import com.calmemex.dyjtsj.shop.order.ben.OrderBen;

public interface OrderView extends IBaseView<OrderBen> {
    void requestSucceed(int requestCode, OrderBen orderBen);
}
