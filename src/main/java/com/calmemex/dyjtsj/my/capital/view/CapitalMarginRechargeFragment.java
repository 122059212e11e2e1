/*
 * Runs one form for both recharging and withdrawing the capital margin. The openType argument
 * picks recharge when it is 0 and withdraw otherwise, and type records the chosen channel. For a
 * recharge, submitting asks CapitalPresenter for an order. This fragment is handed to the
 * presenter in initView as its PayView, and alipayPay or wxPay pass the order data to the matching
 * SDK. A withdraw checks the form and the balance, then calls withdrawDeposit. A WeChat withdraw
 * first needs an openid, which arrives through a WxLoginGetOpenIdBeans event handled by Event.
 * Alipay results come back on a worker thread and are posted to mHandler.
 */
package com.calmemex.dyjtsj.my.capital.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.alipayApi.PayResult;
import com.calmemex.dyjtsj.httputils.UrlModel;
import com.calmemex.dyjtsj.httputils.UrlModelImp;
import com.calmemex.dyjtsj.my.capital.ben.AlipayPayBen;
import com.calmemex.dyjtsj.my.capital.ben.CapitalBen;
import com.calmemex.dyjtsj.my.capital.ben.WxPayBen;
import com.calmemex.dyjtsj.my.capital.presenter.CapitalPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.LogUtil;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.calmemex.dyjtsj.wxapi.WxLoginBeans;
import com.calmemex.dyjtsj.wxapi.WxLoginGetOpenIdBeans;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CapitalMarginRechargeFragment extends BaseFragment<CapitalView, CapitalPresenter>
        implements CapitalView, PayView {
    /**
     * These argument keys are written by newInstance and read back in onCreate.
     */
    private static final String CAPITAL_TYPE = "CAPITAL_TYPE";
    private static final String CAPITAL_BALANCE = "CAPITAL_BALANCE";

    @BindView(R.id.tv_recharge_balance)
    TextView tvRechargeBalance;
    @BindView(R.id.tv_recharge_type)
    TextView tvRechargeType;
    @BindView(R.id.et_recharge_money)
    EditText etRechargeMoney;
    @BindView(R.id.iv_recharge_wechat)
    ImageView ivRechargeWechat;
    @BindView(R.id.ll_recharge_wechat)
    LinearLayout llRechargeWechat;
    @BindView(R.id.iv_recharge_alipay)
    ImageView ivRechargeAlipay;
    @BindView(R.id.cl_alipay)
    ConstraintLayout clAlipay;
    @BindView(R.id.et_alipay_username)
    EditText etAlipayUsername;
    @BindView(R.id.et_alipay_name)
    EditText etAlipayName;
    @BindView(R.id.cl_weixinpay)
    ConstraintLayout cl_weixinpay;
    @BindView(R.id.et_weixin_username)
    EditText et_weixin_username;

    private int type = 2; //支付方式1.支付宝，2微信
    /**
     * 0 means recharge and any other value means withdraw; initView, loadDataSuccess and
     * onViewClicked all test it that way.
     */
    private int openType;
    /**
     * It is shown in the balance label and compared with the amount in withdraw mode. Without
     * arguments it stays 0.0.
     */
    private double balance;

    /**
     * This what code tags the Alipay result message that goes from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created on the first WeChat auth request and reused afterwards; registerApp is still called
     * before every request.
     */
    IWXAPI api;

    public static CapitalMarginRechargeFragment newInstance(int type, double balance) {
        Bundle args = new Bundle();
        args.putInt(CAPITAL_TYPE, type);
        args.putDouble(CAPITAL_BALANCE, balance);
        CapitalMarginRechargeFragment fragment = new CapitalMarginRechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, openType stays 0 (recharge mode) and balance stays 0.0.
        if (getArguments() != null) {
            openType = getArguments().getInt(CAPITAL_TYPE);
            balance = getArguments().getDouble(CAPITAL_BALANCE);
        }
        // Registered here and again in initView when the view is recreated, and unregistered in
        // onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The isRegistered check is needed because EventBus throws when the same subscriber
        // registers twice, and onCreate has usually registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getHoldingActivity().setTitleBack(true);
        tvRechargeBalance.setText("现金账户余额:" + balance);
        // Withdraw mode shows both account sections and preselects Alipay, so type 1 matches the
        // highlighted icon.
        if (openType == 0) {
            getHoldingActivity().setToolbarTitle(R.string.capital_margin_recharge);
            tvRechargeType.setText("充值金额");
            etRechargeMoney.setHint("输入充值金额");
        } else {
            getHoldingActivity().setToolbarTitle(R.string.capital_margin_withdraw);
            tvRechargeType.setText("提现金额");
            etRechargeMoney.setHint("输入提现金额");
            clAlipay.setVisibility(View.VISIBLE);
            cl_weixinpay.setVisibility(View.VISIBLE);
            type = 1;
            ivRechargeWechat.setImageResource(R.drawable.image_check_none);
            ivRechargeAlipay.setImageResource(R.drawable.image_check_true_yellow);
        }
        // After this call the presenter can reach alipayPay and wxPay on this fragment.
        mPresenter.setAlipayPayView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.capital_margin_recharge_fragment;
    }

    @Override
    public CapitalPresenter initPresenter() {
        return new CapitalPresenter(getHoldingActivity());
    }

    @Override
    public void loadDataSuccess(CapitalBen capitalBen) {
        // The toast text depends on openType, and the fragment then removes itself either way.
        Utils.showToast(getHoldingActivity(), openType == 0 ? "充值成功!" : "提现成功，请等待审核通过!");
        removeFragment();
    }

    @Override
    public void loadDataError(Throwable e) {

    }

    @Override
    public void showProgress() {
        LoadingCustom.showLoading(getHoldingActivity());
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();
    }

    @Override
    public void showMessage(String s) {
        Utils.showToast(getHoldingActivity(), s);
    }

    @OnClick({R.id.ll_recharge_wechat, R.id.ll_recharge_alipay, R.id.btn_recharge_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_recharge_wechat:
                type = 2;
                ivRechargeWechat.setImageResource(R.drawable.image_check_true_yellow);
                ivRechargeAlipay.setImageResource(R.drawable.image_check_none);
                // In withdraw mode with no openid yet, choosing WeChat starts the auth request at
                // once. In recharge mode, or once isOpenOK is true, the click only switches the
                // selection.
                if (openType != 0&&isOpenOK==false) {
                    if (api == null)
                        api = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER", true);
                    api.registerApp("WX_APP_ID_PLACEHOLDER");
                    // The early return skips the request, but type stays 2 and the WeChat icon
                    // stays selected.
                    if (!api.isWXAppInstalled()) {
                        Toast.makeText(getActivity(), "您手机尚未安装微信，请安装后再登录", Toast
                                .LENGTH_SHORT).show();
                        return;
                    }

                    // No openid comes back from this call; wxOpenId is set only in the Event
                    // subscriber.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                }

                break;
            case R.id.ll_recharge_alipay:
                type = 1;
                ivRechargeWechat.setImageResource(R.drawable.image_check_none);
                ivRechargeAlipay.setImageResource(R.drawable.image_check_true_yellow);
                break;
            case R.id.btn_recharge_submit:
                // For example, " 50 " becomes "50". The trimmed string, not the parsed amount, is
                // what the presenter receives.
                String money = etRechargeMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    Utils.showToast(getHoldingActivity(), openType == 0 ? "充值金不能为空!" : "提现金额不能为空!");
                    return;
                }
                // Non-numeric text is rejected here. amount is compared with
                // balance only for withdrawals.
                double amount;
                try {
                    // amount is used only in the balance checks below, and every presenter call
                    // gets the original string.
                    amount = Double.valueOf(money);
                } catch (NumberFormatException e) {
                    Utils.showToast(getHoldingActivity(), openType == 0 ? "充值金额格式不正确!" : "提现金额格式不正确!");
                    return;
                }
                if (openType == 0) {
                    // For a recharge, WeChat goes straight to the presenter, while Alipay first
                    // asks for phone-state and storage permissions.
                    if (type == 2) {
                        // With money "50", both amount arguments are "50" and the description text
                        // ends with that figure.
                        mPresenter.wxRecharge(money, "云帆助手商家端", money, "账户余额充值" + money + "元", "business");
                    } else {
                        requestPermission(money);
                    }
                } else {
                    if (type == 2) {
                        String weixinUsername = et_weixin_username.getText().toString().trim();
                        if (TextUtils.isEmpty(weixinUsername)) {
                            Utils.showToast(getHoldingActivity(), "提现个人信息不能为空!");
                            return;
                        }
                        // The comparison is strict. With balance 100.0, an amount of 120 is
                        // rejected, while exactly 100 passes.
                        if (amount > balance) {
                            Utils.showToast(getHoldingActivity(), "当前提现金额超过余额，请重现填写");
                            return;
                        }
                        // Channel code "2" is sent with the openid as the account. Without an
                        // openid this submit only starts the auth request, so the user has to
                        // submit again after the event arrives.
                        if (isOpenOK==true&&!wxOpenId.equals("")){
                            mPresenter.withdrawDeposit(money, "2", wxOpenId, weixinUsername);
                        }else {
                            if (api == null)
                                api = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER", true);
                            api.registerApp("WX_APP_ID_PLACEHOLDER");
                            if (!api.isWXAppInstalled()) {
                                Toast.makeText(getActivity(), "您手机尚未安装微信，请安装后再登录", Toast
                                        .LENGTH_SHORT).show();
                                return;
                            }

                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            api.sendReq(req);
                        }

                    } else {
                        // Both Alipay fields must be filled, and the balance check runs only after
                        // they are.
                        String alipayName = etAlipayName.getText().toString().trim();
                        String alipayUsername = etAlipayUsername.getText().toString().trim();
                        if (TextUtils.isEmpty(alipayName) || TextUtils.isEmpty(alipayUsername)) {
                            Utils.showToast(getHoldingActivity(), "提现个人信息不能为空!");
                            return;
                        }
                        if (amount > balance) {
                            Utils.showToast(getHoldingActivity(), "当前提现金额超过余额，请重现填写");
                            return;
                        }
                        // Channel code "1" is sent with the account and then the name, the reverse
                        // of the order in which the fields are read.
                        mPresenter.withdrawDeposit(money,"1", alipayUsername, alipayName);
                    }
                }

                break;
        }
    }

    /**
     * The Alipay order is requested only when every permission is granted; a partial grant just
     * shows a toast. When quick is true the request was refused permanently, so the app settings
     * screen is opened for manual granting.
     */
    public void requestPermission(final String money) {
        EsayPermissions.with(getHoldingActivity())
                .permission(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            mPresenter.alipayRecharge(money, "云帆助手商家端", money, "账户余额充值" + money + "元", "business");
                        } else {
                            Utils.showToast(getHoldingActivity(), "获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void noPermission(List<String> granted, boolean quick) {
                        if (quick) {
                            Utils.showToast(getHoldingActivity(), "被永久拒绝授权，请手动授予权限");
                            EsayPermissions.gotoPermissionSettings(getHoldingActivity());
                        } else {
                            Utils.showToast(getHoldingActivity(), "获取权限失败");
                        }
                    }
                });
    }

    /**
     * These are filled by Event: wxPath is the code URL that gets fetched, wxOpenId is the parsed
     * openid, and isOpenOK turns true only for a non-empty openid.
     */
    private String wxOpenId = "";
    private String wxPath = "";
    /**
     * Only Event ever assigns it, and only to true, so once it is set, later WeChat clicks skip
     * the auth request.
     */
    private boolean isOpenOK = false;

    /**
     * MAIN thread mode delivers on the UI thread, so the toast and the start of the request run
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(WxLoginGetOpenIdBeans openIdBeans) {
        wxPath = openIdBeans.getWxCode();
        Toast.makeText(getActivity(), "经检测，您已授权", Toast.LENGTH_SHORT).show();
        // The callback acts only when it receives id 1, the id passed here.
        UrlModel.getInstance(getActivity()).HttpGet(wxPath, 1, new UrlModelImp() {
            @Override
            public void GetCallBack(String values, int ID) {
                if (ID == 1) {
                    try {
                        WxLoginBeans wxloginbeans = JSON.parseObject(values, WxLoginBeans.class);
                        // A parse failure, or a null openid failing at equals, lands in the catch,
                        // which shows a retry toast and leaves isOpenOK unchanged.
                        wxOpenId = wxloginbeans.getOpenid();
                        if (!wxOpenId.equals("")) {
                            isOpenOK = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.showToast(getHoldingActivity(), "微信授权失败，请重试!");
                    }
                }
            }

            @Override
            public void onError(String erroy) {

            }
        });

    }

    @Override
    public void alipayPay(final AlipayPayBen alipayPayBen) {
        // An empty order string skips payment without any message.
        if (!TextUtils.isEmpty(alipayPayBen.getData())) {
            // payV2 blocks until the Alipay flow finishes, so it runs on its own thread and the
            // result map goes back to the UI through mHandler.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(getHoldingActivity());
                    Map<String, String> result = alipay.payV2(alipayPayBen.getData(), true);

                    LogUtil.i("info", result.toString());

                    // The result map rides in obj and is unpacked in handleMessage under
                    // SDK_PAY_FLAG.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    public void wxPay(WxPayBen wxPayBen) {
        // A null data payload is ignored; otherwise a PayReq is built entirely from the server's
        // order fields.
        if (wxPayBen.getData() != null) {
            // This separate API instance is registered with the appid from the order rather than
            // reusing the api field.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(getHoldingActivity(), null);
            msgApi.registerApp(wxPayBen.getData().getAppid());
            PayReq request = new PayReq();
            request.appId = wxPayBen.getData().getAppid();
            request.partnerId = wxPayBen.getData().getPartnerid();
            request.prepayId = wxPayBen.getData().getPrepayid();
            request.nonceStr = wxPayBen.getData().getNoncestr();
            request.timeStamp = wxPayBen.getData().getTimestamp();
            // "Sign=WXPay" is the fixed package value that the WeChat SDK expects for app
            // payments.
            request.packageValue = "Sign=WXPay";
            request.sign = wxPayBen.getData().getSign();
            msgApi.sendReq(request);
            // The fragment closes right after sendReq, so no WeChat payment outcome is observed
            // here.
            removeFragment();
        }

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Utils.showToast(getHoldingActivity(), "充值成功!");
                        removeFragment();

                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // Status 6001 shows the cancel toast and keeps the form open for another
                        // try. Any status other than 9000 and 6001 shows the failure toast.
                        Utils.showToast(getHoldingActivity(), "取消充值!");
                    } else {
                        Utils.showToast(getHoldingActivity(), "充值失败,请重试!");
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    @Override
    public void onDestroyView() {
        // Unregistering here, paired with the check in initView, lets a recreated view register
        // again without a duplicate subscription.
        super.onDestroyView();
        // The check skips unregister when the fragment is no longer registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
