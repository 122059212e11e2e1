/*
 * Shows three auto-reply settings, each a switch with a text under it, and keeps them in step with
 * the server through ChatPresenter. initView requests the current settings. loadDataSuccess fills
 * the switches and texts only when the response message contains the marker string, caches each
 * setting in SharedPreferences, and then attaches the switch listeners. Every later switch change
 * sends all six values through updateAutoResponse. Tapping a text opens ChatReplyAutoEditFragment
 * for that slot with the current switch states.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.chat.ben.ChatBen;
import com.calmemex.dyjtsj.my.chat.presenter.ChatPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

public class ChatReplyAutoFragment extends BaseFragment<ChatView, ChatPresenter> implements ChatView,CompoundButton.OnCheckedChangeListener {
    /**
     * The three flag strings hold "1" or "0" as the presenter receives them; each starts at "0"
     * until a query succeeds.
     */
    private final String checked_true = "1";
    private final String checked_false = "0";
    String todayOne = checked_false;
    String beBusy = checked_false;
    String beAccord = checked_false;
    @BindView(R.id.tv_auto_first_content)
    TextView tvAutoFirstContent;
    @BindView(R.id.st_edit_first)
    Switch stEditFirst;
    @BindView(R.id.tv_auto_busy_content)
    TextView tvAutoBusyContent;
    @BindView(R.id.st_auto_busy)
    Switch stEditBusy;
    @BindView(R.id.tv_auto_thanks_content)
    TextView tvAutoThanksContent;
    @BindView(R.id.st_auto_ok)
    Switch stEditOk;

    /**
     * Starts as an empty bean so onViewClicked has something to pass before the query returns. It
     * is replaced by the queried bean and reset by showMessage.
     */
    private ChatBen chatBen = new ChatBen();
    private int title;

    public static ChatReplyAutoFragment newInstance() {
        Bundle args = new Bundle();
        ChatReplyAutoFragment fragment = new ChatReplyAutoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_reply_auto_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.chat_restore_auto);
        getHoldingActivity().setTitleBack(true);
        mPresenter.getAutoResponse();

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
    public void loadDataSuccess(ChatBen chatBen) {
        // Responses whose message lacks this string change nothing on screen and leave the
        // listeners detached.
        if (chatBen.getMsg().indexOf("查询成功") != -1)//查询成功
        {
            this.chatBen = chatBen;
            todayOne = this.chatBen.isTodayOne() ? "1" : "0";
            beBusy = this.chatBen.isBeBusy() ? "1" : "0";
            beAccord = this.chatBen.isBeAccord() ? "1" : "0";
            tvAutoThanksContent.setText(this.chatBen.getBeAccordExplain());
            tvAutoBusyContent.setText(this.chatBen.getBeBusyExplain());
            tvAutoFirstContent.setText(this.chatBen.getTodayOneExplain());
            // Checked states are set before the listeners are attached, so filling the screen does
            // not call onCheckedChanged or send an update.
            stEditOk.setChecked(this.chatBen.isBeAccord());
            stEditBusy.setChecked(this.chatBen.isBeBusy());
            stEditFirst.setChecked(this.chatBen.isTodayOne());
            stEditOk.setOnCheckedChangeListener(this);
            stEditFirst.setOnCheckedChangeListener(this);
            stEditBusy.setOnCheckedChangeListener(this);
            tvAutoFirstContent.setVisibility(this.chatBen.isTodayOne()?View.VISIBLE:View.GONE);
            tvAutoBusyContent.setVisibility(this.chatBen.isBeBusy()?View.VISIBLE:View.GONE);
            tvAutoThanksContent.setVisibility(this.chatBen.isBeAccord()?View.VISIBLE:View.GONE);
            // Each cache entry is the flag, a pipe and the text, e.g. "1|Hello" for an enabled
            // TodayOne reply with text Hello.
            SharedPreferencesUtils.put("FIRST_REPLY", todayOne+"|"+this.chatBen.getTodayOneExplain());
            SharedPreferencesUtils.put("BUSY_REPLY", beBusy+"|"+this.chatBen.getBeBusyExplain());
            SharedPreferencesUtils.put("OK_REPLY", beAccord+"|"+this.chatBen.getBeAccordExplain());
        }
    }

    @Override
    public void loadDataError(Throwable throwable) {
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getHoldingActivity(), message);
        // Resets the bean, so a later edit starts from an empty ChatBen apart from the switch
        // flags that onViewClicked copies in.
        chatBen = new ChatBen();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The switch id selects which flag changes and which text is shown or hidden.
        switch (compoundButton.getId()) {
            case R.id.st_edit_first:
                todayOne = b ? checked_true : checked_false;
                tvAutoFirstContent.setVisibility(b?View.VISIBLE:View.GONE);
                break;
            case R.id.st_auto_busy:
                beBusy = b ? checked_true : checked_false;
                tvAutoBusyContent.setVisibility(b?View.VISIBLE:View.GONE);
                break;
            case R.id.st_auto_ok:
                beAccord = b ? checked_true : checked_false;
                tvAutoThanksContent.setVisibility(b?View.VISIBLE:View.GONE);
                break;
        }

        // Sends the full state after every toggle, with texts read from the labels, so the text of
        // a switched-off slot is still sent.
        mPresenter.updateAutoResponse(todayOne, tvAutoFirstContent.getText().toString().trim(), beBusy, tvAutoBusyContent.getText().toString().trim(), beAccord, tvAutoThanksContent.getText().toString().trim());
    }

    @OnClick({R.id.tv_auto_busy_content, R.id.tv_auto_thanks_content, R.id.tv_auto_first_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_auto_first_content:
                title=0;
                break;
            case R.id.tv_auto_busy_content:
                title=1;
                break;
            case R.id.tv_auto_thanks_content:
                title=2;
                break;

        }
        // Copies the live switch states into chatBen, because the edit screen sends its flags from
        // the bean and would otherwise undo toggles made here.
        chatBen.setTodayOne(stEditFirst.isChecked());
        chatBen.setBeBusy(stEditBusy.isChecked());
        chatBen.setBeAccord(stEditOk.isChecked());
        // title keeps its previous value if the tapped id matches no case; the three bound ids all
        // have one.
        addFragment(ChatReplyAutoEditFragment.newInstance(title, chatBen));
    }

}
