/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app). Billing is not rebuilt here: this plain
 * stand-in never takes a payment and always answers "not paid" (resultStatus 4000, payment failed).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
