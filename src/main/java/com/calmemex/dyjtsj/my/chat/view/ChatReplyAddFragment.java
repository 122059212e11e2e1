/*
 * Lets the user write a quick-reply text, pick a group for it, and save both through
 * ChatPresenter.savaCommReply. onCreate reads the group label, group id, reply text and an id from
 * the arguments built by newInstance. initView shows those values, or a placeholder label when no
 * group name came in. Tapping the label opens ChatReplyGroupingFragment. GroupingBen events on the
 * default EventBus, which this fragment joins in onCreate and leaves in onDestroy, change the
 * chosen group. A successful save removes the fragment, and errors and messages become toasts.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.chat.ben.ChatBen;
import com.calmemex.dyjtsj.my.chat.ben.GroupingBen;
import com.calmemex.dyjtsj.my.chat.presenter.ChatPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatReplyAddFragment extends BaseFragment<ChatView, ChatPresenter> implements ChatView {
    private static final String REPLY_TYPE = "REPLY_TYPE";
    private static final String REPLY_CONTENT = "REPLY_CONTENT";
    private static final String REPLY_ID = "REPLY_ID";
    @BindView(R.id.tv_reply_add)
    TextView tvReplyAdd;
    @BindView(R.id.et_reply_add_content)
    EditText etReplyAddContent;

    private String replyType;
    /**
     * Keeps -1 only when the fragment has no arguments. It is sent to the presenter as a decimal
     * string, so id 7 goes out as "7".
     */
    private int typeId = -1;
    private String content = "";
    private String comId;

    /**
     * Packs the four values into the arguments Bundle so they survive fragment re-creation. The
     * group id uses the literal key "TYPE_ID", so onCreate must read it with exactly the same
     * string.
     */
    public static ChatReplyAddFragment newInstance(String replyType, String id, int typeId, String comm) {
        Bundle args = new Bundle();
        args.putString(REPLY_TYPE, replyType);
        args.putString(REPLY_ID, id);
        args.putInt("TYPE_ID", typeId);
        args.putString(REPLY_CONTENT, comm);
        ChatReplyAddFragment fragment = new ChatReplyAddFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null if the fragment was created without newInstance; the fields then keep
        // their defaults.
        if (getArguments() != null) {
            replyType = getArguments().getString(REPLY_TYPE);
            typeId = getArguments().getInt("TYPE_ID");
            content = getArguments().getString(REPLY_CONTENT);
            comId = getArguments().getString(REPLY_ID);
        }
        // Paired with the unregister in onDestroy, so group events are received for as long as the
        // fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_reply_add_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.chat_restore_edit_title);
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setRightTitle(R.string.text_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the content field, so the save uses what is in the edit box
                // now rather than the text passed in.
                String content = etReplyAddContent.getText().toString().trim();
                // Saving needs non-blank text and a chosen group. A label still showing the
                // placeholder set below means no group has been picked.
                if (TextUtils.isEmpty(content) || tvReplyAdd.getText().toString().trim().equals("请选择分组")) {
                    Utils.showToast(getHoldingActivity(), "请将信息填写完整");
                } else {
                    if (TextUtils.isEmpty(replyType)) {//添加快捷
                        mPresenter.savaCommReply(comId, content, typeId + "");
                    } else {//回复快捷
                        mPresenter.savaCommReply(comId, content, typeId + "");
                    }
                }
            }
        });

        // An empty or null replyType means a new reply, so the label shows the placeholder and the
        // box stays empty. Otherwise the label and the box are prefilled from the arguments.
        if (TextUtils.isEmpty(replyType)) {
            tvReplyAdd.setText("请选择分组");
        } else {
            tvReplyAdd.setText(replyType);
            etReplyAddContent.setText(content);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(final GroupingBen ben) {
        // ben is final so the Runnable can capture it. The Handler is created on the main thread
        // (ThreadMode.MAIN), so after 500 ms typeId, replyType and the label all change together
        // on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                typeId = ben.getGroupingId();
                replyType = ben.getGroupingName();
                tvReplyAdd.setText(replyType);
            }
        }, 500);
    }


    @Override
    public ChatPresenter initPresenter() {
        return new ChatPresenter(getHoldingActivity());
    }

    @Override
    public void showProgress() {
        LoadingCustom.showLoading(getHoldingActivity());
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();
    }

    /**
     * The save is the only request this fragment starts, so any success closes the screen. The
     * returned ChatBen is not read.
     */
    @Override
    public void loadDataSuccess(ChatBen chatBen) {
        removeFragment();
    }

    @Override
    public void loadDataError(Throwable throwable) {
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getHoldingActivity(), message);
    }


    @OnClick(R.id.tv_reply_add)
    public void onViewClicked() {
        // Passes the current typeId so the grouping screen receives the present selection.
        addFragment(ChatReplyGroupingFragment.newInstance(typeId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if the registration from onCreate is still in place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
