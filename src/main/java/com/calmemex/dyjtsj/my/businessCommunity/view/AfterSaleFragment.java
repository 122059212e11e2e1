/*
 * Shows an after-sale help screen with three entries that open and close, plus two ways to reach
 * customer service. Every click arrives in onViewClicked, which does one of three things: it flips
 * an entry's text open or shut and swaps its arrow icon, it asks for the call permission before
 * dialing, or it opens ServiceActivity with a chat type and name in a Bundle. initView sets the
 * title and back arrow on the holding activity, and the presenter is built from that same
 * activity.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.presenter.BusinessCommunityPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.service.view.ServiceActivity;
import com.calmemex.dyjtsj.utils.Utils;

import java.util.List;

public class AfterSaleFragment extends BaseFragment<BusinessCommunityView, BusinessCommunityPresenter> implements BusinessCommunityView {
    /**
     * Icons and text bodies work in pairs: each ivX shows the state of the matching tvX, and each
     * call to setTextView passes one such pair.
     */
    @BindView(R.id.iv_return_process)
    ImageView ivReturnProcess;
    @BindView(R.id.iv_sales_return)
    ImageView ivSalesReturn;
    @BindView(R.id.iv_receiving)
    ImageView ivReceiving;
    @BindView(R.id.tv_return_process)
    TextView tvReturnProcess;
    @BindView(R.id.tv_sales_return)
    TextView tvSalesReturn;
    @BindView(R.id.tv_receiving)
    TextView tvReceiving;

    /**
     * The attached Bundle is empty, so getArguments() is non-null even though nothing is put into
     * it.
     */
    public static AfterSaleFragment newInstance() {
        Bundle args = new Bundle();
        AfterSaleFragment fragment = new AfterSaleFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.after_sale_fragment;
    }

    @Override
    protected void initView(View root, Bundle inState) {
        // The title and back arrow belong to the activity's toolbar, not to this fragment's
        // layout.
        getHoldingActivity().setToolbarTitle(R.string.business_community_after_sale);
        getHoldingActivity().setTitleBack(true);
    }
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public BusinessCommunityPresenter initPresenter() {
        return new BusinessCommunityPresenter(getHoldingActivity());
    }

    @Override
    public void loadDataSuccess(BusinessCommunityBen businessCommunityBen) {

    }

    @Override
    public void loadDataError(Throwable error) {

    }

    /**
     * The five click targets share one handler. The three ll_ rows toggle their own text, while
     * the two service views lead away from this screen.
     */
    @OnClick({R.id.ll_return_process, R.id.ll_sales_return, R.id.ll_receiving, R.id.tv_service_call_phone, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_return_process:
                setTextView(tvReturnProcess, ivReturnProcess);
                break;
            case R.id.ll_sales_return:
                setTextView(tvSalesReturn, ivSalesReturn);
                break;
            case R.id.ll_receiving:
                setTextView(tvReceiving, ivReceiving);
                break;
            case R.id.tv_service_call_phone:
                requestPermission();
                break;
            case R.id.tv_service:
                // The type 3 and the chat name 客服 (customer service) travel together in one Bundle
                // added with putExtras.
                Intent i = new Intent(getActivity(), ServiceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("TYPE", 3);
                bundle.putString("CHAT_NAME", "客服");
                i.putExtras(bundle);
                startActivity(i);
                break;
        }
    }

    /**
     * Toggles a text body and then picks the arrow icon from the result, so the order of the two
     * lines matters.
     */
    private void setTextView(TextView textView, ImageView imageView) {
        textView.setVisibility(textView.isShown() ? View.GONE : View.VISIBLE);
        // isShown() is read again after the change, so the icon follows the new state. An open
        // entry becomes GONE, isShown() is false and image_down is set. A closed entry becomes
        // VISIBLE and gets image_up, but only if its parents are shown, because isShown() also
        // checks ancestors.
        imageView.setImageResource(textView.isShown() ? R.drawable.image_up : R.drawable.image_down);
    }

    /**
     * Dials only after CALL_PHONE is granted. The call and every toast go through the holding
     * activity.
     */
    public void requestPermission() {
        EsayPermissions.with(getHoldingActivity())
                .constantRequest()
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // If isAll is false, the dial is skipped and a toast says some permissions
                        // were not granted.
                        if (isAll) {
                            Utils.callPhone(getHoldingActivity(), "4000000000");
                        } else {
                            Utils.showToast(getHoldingActivity(), "获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick marks a permanent refusal, and then the user is told to grant the
                        // permission by hand. Any other refusal only shows a failure toast.
                        if (quick) {
                            Utils.showToast(getHoldingActivity(), "被永久拒绝授权，请手动授予权限");
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            EsayPermissions.gotoPermissionSettings(getHoldingActivity());
                        } else {
                            Utils.showToast(getHoldingActivity(), "获取权限失败");
                        }
                    }
                });
    }
}
