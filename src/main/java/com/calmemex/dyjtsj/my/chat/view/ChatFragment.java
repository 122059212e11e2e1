/*
 * Serves as the chat settings menu, with three entries that open the reply, blacklist and
 * spam-message screens. It starts no requests, so its ChatView callbacks are empty. Each click
 * adds the chosen fragment through BaseFragment's addFragment, using a fresh instance each time.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.chat.ben.ChatBen;
import com.calmemex.dyjtsj.my.chat.presenter.ChatPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;

public class ChatFragment extends BaseFragment<ChatView, ChatPresenter> implements ChatView {


    public static ChatFragment newInstance() {
        Bundle args = new Bundle();
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_fragment;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.my_chat);
        getHoldingActivity().setTitleBack(true);
    }

    @Override
    public ChatPresenter initPresenter() {
        return new ChatPresenter(getHoldingActivity());
    }

    /**
     * No request is started from this screen, so the view callbacks have nothing to show.
     */
    @Override
    public void dismissProgress() {

    }

    @Override
    public void loadDataSuccess(ChatBen value) {

    }

    @Override
    public void loadDataError(Throwable e) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @OnClick({R.id.tv_chat_reply, R.id.tv_chat_blacklist, R.id.tv_chat_spam_message})
    public void onViewClicked(View view) {
        // Ids other than the three bound entries fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.tv_chat_reply:
                addFragment(ChatReplyFragment.newInstance());
                break;
            case R.id.tv_chat_blacklist:
                addFragment(ChatBlacklistFragment.newInstance());
                break;
            case R.id.tv_chat_spam_message:
                addFragment(ChatSpamMessageFragment.newInstance());
                break;
        }
    }
}
