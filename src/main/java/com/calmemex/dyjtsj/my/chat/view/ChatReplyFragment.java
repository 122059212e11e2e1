/*
 * Entry screen for reply settings that opens one of three child screens from its text views. Its
 * ChatView callbacks have empty bodies and it requests no data, so the presenter it creates is not
 * used here.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.chat.ben.ChatBen;
import com.calmemex.dyjtsj.my.chat.presenter.ChatPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.Utils;

public class ChatReplyFragment extends BaseFragment<ChatView, ChatPresenter> implements ChatView {


    public static ChatReplyFragment newInstance() {
        Bundle args = new Bundle();
        ChatReplyFragment fragment = new ChatReplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_reply_fragment;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.chat_restore);
        getHoldingActivity().setTitleBack(true);
    }

    @Override
    public ChatPresenter initPresenter() {
        return new ChatPresenter(getHoldingActivity());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void loadDataSuccess(ChatBen bean) {

    }

    @Override
    public void loadDataError(Throwable throwable) {

    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick({R.id.tv_reply_auto, R.id.tv_reply_edit, R.id.tv_reply_robot})
    public void onViewClicked(View view) {
        // Each case adds a fragment; the auto-reply and robot cases first call
        // Utils.isAuthentication and stop when it returns true, while the reply-edit case always
        // proceeds.
        switch (view.getId()) {
            case R.id.tv_reply_edit://回复配置
                addFragment(ChatReplyEditFragment.newInstance());
                break;
            case R.id.tv_reply_auto://自动回复
                if(Utils.isAuthentication(getHoldingActivity()))return;
                addFragment(ChatReplyAutoFragment.newInstance());
                break;
            case R.id.tv_reply_robot://机器人回复设置
                if(Utils.isAuthentication(getHoldingActivity()))return;
                addFragment(ChatReplyRobotFragment.newInstance());
                break;
        }
    }
}
