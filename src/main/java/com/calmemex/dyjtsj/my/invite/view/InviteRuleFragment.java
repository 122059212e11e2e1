/*
 * Shows the invite rules page as three collapsible sections: code, explanation and rule. Each
 * section has a header row that toggles its text and swaps its arrow icon. Every InviteView
 * callback here is empty, so the page ignores any presenter result. Setup only sets the toolbar
 * title.
 */
package com.calmemex.dyjtsj.my.invite.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.invite.ben.InviteBen;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.shop.index.presenter.IndicatorPresenter;

public class InviteRuleFragment extends BaseFragment<InviteView,IndicatorPresenter> implements InviteView {


    @BindView(R.id.iv_invite_code)
    ImageView ivInviteCode;
    @BindView(R.id.iv_invite_explain)
    ImageView ivInviteExplain;
    @BindView(R.id.iv_invite_rule)
    ImageView ivInviteRule;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_invite_explain)
    TextView tvInviteExplain;
    @BindView(R.id.tv_invite_rule)
    TextView tvInviteRule;

    /**
     * The arguments Bundle is empty; the page needs no input.
     */
    public static InviteRuleFragment newInstance() {
        Bundle args = new Bundle();
        InviteRuleFragment fragment = new InviteRuleFragment();
        fragment.setArguments(args);
        return fragment;

    }
    @Override
    protected int getLayoutId() {
        return R.layout.my_invite_rule_fragment;
    }

    @Override
    protected void initView(View fragmentRootView, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.my_invite_rule);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void loadDataSuccess(InviteBen data) {

    }

    @Override
    public void requestSucceed(InviteBen ben, int type) {

    }

    @Override
    public void loadDataError(Throwable e) {

    }

    @Override
    public IndicatorPresenter initPresenter() {
        return new IndicatorPresenter(getHoldingActivity());
    }

    /**
     * All three header rows share this one handler, which branches on the id of the clicked view.
     */
    @OnClick({R.id.ll_invite_explain, R.id.ll_invite_rule, R.id.ll_invite_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_invite_explain:
                // Visibility flips on each tap: a shown text becomes GONE and a hidden one becomes
                // VISIBLE. The next line reads isShown again after the change, so the arrow
                // follows the new state: up when the section is open, down when it is closed.
                tvInviteExplain.setVisibility(tvInviteExplain.isShown()?View.GONE:View.VISIBLE);
                ivInviteExplain.setImageResource(tvInviteExplain.isShown()?R.drawable.image_up:R.drawable.image_down);

                break;
            case R.id.ll_invite_rule:
                // Same toggle as above, applied to the rule text and its arrow.
                tvInviteRule.setVisibility(tvInviteRule.isShown()?View.GONE:View.VISIBLE);
                ivInviteRule.setImageResource(tvInviteRule.isShown()?R.drawable.image_up:R.drawable.image_down);

                break;
            case R.id.ll_invite_code:
                // Same toggle again, for the code text and its arrow.
                tvInviteCode.setVisibility(tvInviteCode.isShown()?View.GONE:View.VISIBLE);
                ivInviteCode.setImageResource(tvInviteCode.isShown()?R.drawable.image_up:R.drawable.image_down);

                break;
        }
    }
}
