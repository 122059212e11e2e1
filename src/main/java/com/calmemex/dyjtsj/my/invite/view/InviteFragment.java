/*
 * Shows the invite screen. Setup titles the toolbar, links a rule page to the right title,
 * collects the three member image slots and asks InvitePresenter to load. Results arrive through
 * requestSucceed: type 0 fills the image slots with logos, and type 1 stores a share link built
 * from the invitation code. Tapping the invite button shares that link and does nothing until the
 * link has arrived. The progress, message and error callbacks map onto the loading dialog and
 * toasts.
 */
package com.calmemex.dyjtsj.my.invite.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.invite.ben.InviteBen;
import com.calmemex.dyjtsj.my.invite.presenter.InvitePresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

import java.util.ArrayList;
import java.util.List;

public class InviteFragment extends BaseFragment<InviteView, InvitePresenter> implements InviteView {


    @BindView(R.id.iv_invite_member_1)
    ImageView ivInviteMember1;

    @BindView(R.id.iv_invite_member_2)
    ImageView ivInviteMember2;
    @BindView(R.id.iv_invite_member_3)
    ImageView ivInviteMember3;
    /**
     * Slot order follows server list order: entry 0 goes to member 1, entry 1 to member 2 and
     * entry 2 to member 3.
     */
    private List<ImageView> imageViewList;
    /**
     * Stays null until the second request succeeds; the invite button checks it before sharing.
     */
    private String url;

    public static InviteFragment newInstance() {
        Bundle args = new Bundle();
        InviteFragment fragment = new InviteFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.invite_fragment;
    }

    @Override
    protected void initView(View fragmentRootView, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.my_invite);
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setRightTitle(R.string.my_invite_rule, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFragment(InviteRuleFragment.newInstance());
            }
        });
        // The list must be filled before invitePrize is called, because requestSucceed indexes
        // into it when the first response arrives.
        imageViewList = new ArrayList<>();
        imageViewList.add(ivInviteMember1);
        imageViewList.add(ivInviteMember2);
        imageViewList.add(ivInviteMember3);

        mPresenter.invitePrize();
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getHoldingActivity(), message);

    }

    @Override
    public void loadDataSuccess(InviteBen data) {

    }

    @Override
    public void requestSucceed(InviteBen ben, int type) {
        switch (type) {
            case 0:
                if (ben.getData() != null && ben.getData().size() > 0) {
                    for (int i = 0; i < ben.getData().size(); i++) {
                        InviteBen.DataBean dataBean = ben.getData().get(i);
                        // Entries beyond the three slots are skipped. With five entries, slots 0
                        // to 2 are filled and entries 3 and 4 are ignored. With a single entry,
                        // only slot 0 changes and the other two keep their images.
                        if (i < imageViewList.size()) {
                            Utils.setImageView(getHoldingActivity(), dataBean.getSLOGO(), imageViewList.get(i));
                        }
                    }
                }
                break;
            case 1:
                Log.i("info", ben + "");
                // The link carries the invitation code from the server plus a fixed Terrace value
                // of 1.
                url = "http://203.0.113.10:5050/app/Register.html?Invitation_code=" + ben.getInvitation() + "&Terrace=1";
                break;
        }

    }

    @Override
    public void loadDataError(Throwable e) {
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public InvitePresenter initPresenter() {
        return new InvitePresenter(getHoldingActivity());
    }

    @Override
    public void showProgress() {
        LoadingCustom.showLoading(getHoldingActivity());
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();
    }

    @OnClick({R.id.iv_invite_member_1, R.id.iv_invite_member_3, R.id.iv_invite_member_2, R.id.btn_invite_immediately})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_invite_member_1:
                break;
            case R.id.iv_invite_member_3:
                break;
            case R.id.iv_invite_member_2:
                break;
            case R.id.btn_invite_immediately:
                // A tap before the second response arrives is ignored, and no message is shown.
                if (url == null) {
                    break;
                }
                Utils.showShare(getHoldingActivity(), url, "分享邀请");
                break;
        }
    }
}
