/*
 * Edits one of three auto-reply texts, chosen by the code given to newInstance: 0 is the TodayOne
 * text, 1 the BeBusy text and 2 the BeAccord text. initView sets the heading and prefills the box
 * from the ChatBen argument. It also keeps a remaining-character label current as the user types.
 * On save, all six auto-reply values go to ChatPresenter.updateAutoResponse: the typed text
 * replaces its own slot and the other five are copied from the ChatBen. A successful response
 * closes the fragment.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.chat.ben.ChatBen;
import com.calmemex.dyjtsj.my.chat.presenter.ChatPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

public class ChatReplyAutoEditFragment extends BaseFragment<ChatView, ChatPresenter> implements ChatView {
    private static final String REPLY_TITLE = "REPLY_TITLE";
    private static final String REPLY_BEN = "REPLY_BEN";
    @BindView(R.id.tv_auto_edit_content_title)
    TextView tvAutoEditContentTitle;
    @BindView(R.id.tv_auto_edit_max)
    TextView tvAutoEditMax;
    @BindView(R.id.et_auto_edit_content)
    EditText etAutoEditContent;

    /**
     * Only 0, 1 and 2 have cases. Any other value leaves the heading and box unset, and saving
     * then sends no request.
     */
    private int titleCode;
    /**
     * Read back as a Parcelable from the arguments. Both switches in initView call it without a
     * null check, so newInstance must be given a non-null ChatBen.
     */
    private ChatBen chatBen;

    public static ChatReplyAutoEditFragment newInstance(int replyTitle, ChatBen chatBen) {
        Bundle args = new Bundle();
        args.putInt(REPLY_TITLE, replyTitle);
        args.putParcelable(REPLY_BEN, chatBen);
        ChatReplyAutoEditFragment fragment = new ChatReplyAutoEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            titleCode = getArguments().getInt(REPLY_TITLE);
            chatBen = getArguments().getParcelable(REPLY_BEN);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_reply_auto_edit_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle("编辑自动回复");
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setRightTitle("保存",new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etAutoEditContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Utils.showToast(getHoldingActivity(), "内容不能为空!");
                } else {
                    // Flags go out as "1" or "0". The argument order is TodayOne flag, TodayOne
                    // text, BeBusy flag, BeBusy text, BeAccord flag, BeAccord text.
                    String first, busy, ok;
                    // Each case swaps the typed text into its own slot and keeps the ChatBen
                    // values elsewhere. For example, code 1 with the text "in a meeting" sends "in
                    // a meeting" as the BeBusy text along with the stored TodayOne and BeAccord
                    // texts and all three stored flags.
                    switch (titleCode) {
                        case 0:
                            first = content;
                            busy = chatBen.isBeBusy() ? "1" : "0";
                            ok = chatBen.isBeAccord() ? "1" : "0";
                            mPresenter.updateAutoResponse(chatBen.isTodayOne() ? "1" : "0", first, busy, chatBen.getBeBusyExplain(), ok, chatBen.getBeAccordExplain());
                            break;
                        case 1:
                            busy = content;
                            ok = chatBen.isBeAccord() ? "1" : "0";
                            mPresenter.updateAutoResponse(chatBen.isTodayOne() ? "1" : "0", chatBen.getTodayOneExplain(), chatBen.isBeBusy() ? "1" : "0", busy, ok, chatBen.getBeAccordExplain());
                            break;
                        case 2:
                            ok = content;
                            mPresenter.updateAutoResponse(chatBen.isTodayOne() ? "1" : "0", chatBen.getTodayOneExplain(), chatBen.isBeBusy() ? "1" : "0", chatBen.getBeBusyExplain(), chatBen.isBeAccord() ? "1" : "0", ok);
                            break;
                    }

                }
            }
        });

        // Chooses the same slot that the save switch writes, so the box starts with the text
        // currently stored for that slot.
        switch (titleCode) {
            case 0:
                tvAutoEditContentTitle.setText(R.string.chat_restore_auto_first);
                etAutoEditContent.setText(chatBen.getTodayOneExplain());
                break;
            case 1:
                tvAutoEditContentTitle.setText(R.string.chat_restore_auto_busy);
                etAutoEditContent.setText(chatBen.getBeBusyExplain());
                break;
            case 2:
                tvAutoEditContentTitle.setText(R.string.chat_restore_auto_ok);
                etAutoEditContent.setText(chatBen.getBeAccordExplain());
                break;
        }

        // The watcher is added after the prefill, so the setText above does not trigger it; the
        // counter label is first filled on the first edit.
        etAutoEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remaining equals 170 minus the whole box length. With 20 characters the label
                // shows 150, and past 170 the number becomes negative.
                int length = etAutoEditContent.getText().toString().length();
                tvAutoEditMax.setText(getString(R.string.info_describe_content_length) + (170 - length) + getString(R.string.info_describe_word));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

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
     * Closes the screen; the returned ChatBen is not used.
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

}
