/*
 * Callbacks that hand a WeChat pay object or an Alipay pay object to the view.
 */
package com.calmemex.dyjtsj.my.capital.view;

import com.calmemex.dyjtsj.my.capital.ben.AlipayPayBen;
import com.calmemex.dyjtsj.my.capital.ben.WxPayBen;

/**
 * 支付模块的自定义view
 */

public interface PayView {
    void wxPay(WxPayBen wxPayBen);

    void alipayPay(AlipayPayBen alipayPayBen);
}
