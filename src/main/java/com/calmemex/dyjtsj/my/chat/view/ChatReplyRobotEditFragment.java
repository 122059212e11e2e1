/*
 * Edits either the robot's opening remark (type 0) or one quick question with its answer (any
 * other type), as chosen by the arguments that newInstance stores and onCreate reads back.
 * initView sets up the toolbar and hides the title row for the opening remark. It then either
 * fills the content field from the passed prologue or asks the presenter for an existing
 * question's details when replyId is not "0". The toolbar save action checks the input and sends
 * it to ChatPresenter. loadDataSuccess either fills the fields from a details response or, when
 * the response has no data, treats it as a finished save and closes the fragment.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.chat.ben.ChatBen;
import com.calmemex.dyjtsj.my.chat.presenter.ChatPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

public class ChatReplyRobotEditFragment extends BaseFragment<ChatView, ChatPresenter> implements ChatView {

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String REPLY_ID = "REPLY_ID";
    private static final String PROLOGUE = "PROLOGUE";
    private static final String REPLY_TYPE = "REPLY_TYPE";
    @BindView(R.id.et_robot_edit)
    EditText etRobotEdit;//标题
    @BindView(R.id.tv_robot_edit_max)
    TextView tvRobotEditMax;
    @BindView(R.id.et_robot_edit_content)
    EditText etRobotEditContent;
    @BindView(R.id.ll_robot_edit)
    LinearLayout llRobotEdit;
    @BindView(R.id.tv_robot_edit_content_title)
    TextView tvRobotEditContentTitle;
    /**
     * Read from the arguments in onCreate; with no arguments they keep null and 0, and type 0
     * makes the fragment act as the opening-remark editor.
     */
    private String replyId;
    private int replyType;
    private String prologue;

    /**
     * Type 0 selects the opening-remark editor and only then is prologue shown; a replyId of "0"
     * marks a new question, so no details are fetched.
     */
    public static ChatReplyRobotEditFragment newInstance(int type, String replyId, String prologue) {
        Bundle args = new Bundle();
        args.putString(REPLY_ID, replyId);
        args.putString(PROLOGUE, prologue);
        args.putInt(REPLY_TYPE, type);
        ChatReplyRobotEditFragment fragment = new ChatReplyRobotEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            replyId = getArguments().getString(REPLY_ID);
            replyType = getArguments().getInt(REPLY_TYPE);
            prologue = getArguments().getString(PROLOGUE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_reply_robot_edit_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // True in opening-remark mode; it is final so the save listener below can read it.
        final boolean replyBoolean;
        if (replyType == 0) {
            replyBoolean = true;
        } else {
            replyBoolean = false;
        }
        getHoldingActivity().setToolbarTitle(replyBoolean ? "编辑开场白" : "编辑快捷问题");
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setRightTitle(R.string.text_save, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer or remark is trimmed, so input made only of spaces counts as empty
                // and is rejected below.
                String content = etRobotEditContent.getText().toString().trim();
                if (replyBoolean) {
                    if (TextUtils.isEmpty(content)) {
                        Utils.showToast(getHoldingActivity(), "开场白不能为空");
                        return;
                    }
                    mPresenter.updateRobotPrologue(content);
                } else {
                    String title = etRobotEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                        Utils.showToast(getHoldingActivity(), "请将信息添加完整");
                        return;
                    }
                    // A "|" is refused because ChatReplyRobotFragment joins each question and
                    // answer with "|" when it caches them.
                    if (title.indexOf("|") != -1) {
                        Utils.showToast(getHoldingActivity(), "问题标题不能有特殊字符");
                        return;
                    }
                    mPresenter.updateRobotReplay(replyId, "1", title, content);
                }
            }
        });
        llRobotEdit.setVisibility(replyBoolean ? View.GONE : View.VISIBLE);
        tvRobotEditContentTitle.setText(replyBoolean ? "开场白" : "答案");
        if (replyBoolean) {
            // Only the passed prologue is shown here; nothing is fetched for the opening remark.
            etRobotEditContent.setText(prologue);
        }else if(!replyId.equals("0")){
            // An existing question is loaded and its fields are filled in loadDataSuccess; a new
            // one ("0") starts blank.
            mPresenter.getRobotResponseDetails(replyId);
        }
        // The watcher is added after the prologue is filled in, so that fill does not update the
        // counter, but text set later by loadDataSuccess does.
        etRobotEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The number shown is 170 minus the current length, so 20 typed characters show
                // 150 between the two string resources.
                int descSize = getPostscript().length();
                String describe_content_length = getString(R.string.info_describe_content_length);
                String describe_word = getString(R.string.info_describe_word);
                String des=describe_content_length+(170-descSize)+describe_word;
                tvRobotEditMax.setText(des);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @NonNull
    private String getPostscript() {
        return etRobotEditContent.getText().toString();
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

    @Override
    public void loadDataSuccess(ChatBen ben) {
        // A details response carries the question in its first TData entry. Missing or empty data
        // is taken as the reply to a save, so a toast is shown and the fragment is removed.
        if (ben.getTData() != null&&ben.getTData().size()>0) {
            //为标题和解答成功赋值
            ChatBen.DataBean dataBean=ben.getTData().get(0);
            etRobotEdit.setText(dataBean.getQuestion());
            etRobotEditContent.setText(dataBean.getAnswer());
        } else {
            Utils.showToast(getHoldingActivity(), "保存成功");
            removeFragment();
        }
    }

    @Override
    public void loadDataError(Throwable e) {
        // On error only a generic toast is shown and the fragment stays open, so the user can try
        // saving again.
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getHoldingActivity(), message);
    }

}
