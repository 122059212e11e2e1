/*
 * Shows one notice. newInstance stores the message id in the arguments, onCreate reads it back,
 * and initView sets the toolbar and asks MessagePresenter for the details with kind "2". When the
 * response arrives, loadDataSuccess fills the title, content and formatted time from the first
 * item of the getTData list. Loading is shown through LoadingCustom, and failures and server
 * messages through toasts.
 */
package com.calmemex.dyjtsj.message.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.message.ben.MessageBen;
import com.calmemex.dyjtsj.message.presenter.MessagePresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.TimeUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

/**
 * 通知详情
 */
public class MessageDetailsFragment extends BaseFragment<MessageView, MessagePresenter> implements MessageView {

    @BindView(R.id.tv_official_details_title)
    TextView tvOfficialDetailsTitle;
    @BindView(R.id.tv_official_details_time)
    TextView tvOfficialDetailsTime;
    @BindView(R.id.tv_official_details_content)
    TextView tvOfficialDetailsContent;

    /**
     * Bundle key shared by newInstance and onCreate for the message id.
     */
    private static final String MESSAGE_ID = "MESSAGE_ID";

    private int messageId;//消息ID

    public static MessageDetailsFragment newInstance(int messageId) {
        Bundle args = new Bundle();
        args.putInt(MESSAGE_ID, messageId);
        MessageDetailsFragment fragment = new MessageDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments messageId stays 0, and id "0" is requested.
        if (getArguments() != null) {
            messageId = getArguments().getInt(MESSAGE_ID);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.business_community_inform_details);
        getHoldingActivity().setTitleBack(true);
        // The int id is sent as text, so 15 becomes "15".
        mPresenter.getMessageDetails(messageId+"","2");
    }

    @Override
    public MessagePresenter initPresenter() {
        return new MessagePresenter(getHoldingActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_message_details_fragment;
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
    public void loadDataSuccess(MessageBen data) {
        // Reads getTData, the capital Data list, not getData; a null or empty list leaves the
        // three views unchanged, and only the first item is shown.
        if(data.getTData()!=null&&data.getTData().size()>0){
            MessageBen.DataBean bean = data.getTData().get(0);
            tvOfficialDetailsTitle.setText(bean.getSystemTitle());
            tvOfficialDetailsContent.setText(bean.getSystemContent());
            // The whole time reaches formatDateTime, its "T" made a space.
            tvOfficialDetailsTime.setText(TimeUtils.formatDateTime(bean.getEngMessTime().replace("T", " ")));

        }
    }

    @Override
    public void loadDataError(Throwable e) {
        // Every request failure shows the same generic error toast; the Throwable itself is not
        // displayed.
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String str) {
        Utils.showToast(getHoldingActivity(),str);
    }
}
