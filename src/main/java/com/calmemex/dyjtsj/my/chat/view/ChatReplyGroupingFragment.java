/*
 * Lets the user pick a reply group (type) from a list, or create a new one, and hands the choice
 * back through EventBus. The type id given to newInstance marks the currently selected row with a
 * check icon. initView requests the groups and builds the add dialog once; loadDataSuccess either
 * shows the list or, after a save reply, requests the groups again. Tapping a row posts a
 * GroupingBen with its name and id, then closes this fragment.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.chat.ben.ChatBen;
import com.calmemex.dyjtsj.my.chat.ben.GroupingBen;
import com.calmemex.dyjtsj.my.chat.presenter.ChatPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.utils.SpaceItemDecoration;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.greenrobot.eventbus.EventBus;

public class ChatReplyGroupingFragment extends BaseFragment<ChatView, ChatPresenter> implements ChatView {
    @BindView(R.id.rv_reply_grouping)
    RecyclerView rvReplyGrouping;
    @BindView(R.id.btn_chat_reply_grouping_add)
    Button btnChatReplyGroupingAdd;
    /**
     * Argument key under which newInstance stores the selected type id.
     */
    public static final String TYPE_ID = "TYPE_ID";
    /**
     * Type id of the current selection, read in onCreate; a row is drawn checked when its type id
     * equals it. Without arguments it stays 0.
     */
    private int typeId;
    /**
     * Built once in initDialog and shown again on each click of the add button.
     */
    private AlertDialog dialog;

    public static ChatReplyGroupingFragment newInstance(int typeId) {
        Bundle args = new Bundle();
        args.putInt(TYPE_ID, typeId);
        ChatReplyGroupingFragment fragment = new ChatReplyGroupingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getInt(TYPE_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_reply_grouping_fragment;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle("选择分组");
        getHoldingActivity().setTitleBack(true);
        rvReplyGrouping.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        rvReplyGrouping.addItemDecoration(new SpaceItemDecoration(0, 15));
        mPresenter.getReply();
        // onViewClicked uses the dialog directly, so it is created while the view is set up.
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(getHoldingActivity()).inflate(R.layout.chat_reply_grouping_add_dialog, null, false);
        // Inflated with a null parent because the AlertDialog supplies its own container.
        dialog = new AlertDialog.Builder(getHoldingActivity()).setView(view).create();
        final EditText etGroupingName = (EditText) view.findViewById(R.id.et_add_grouping);
        view.findViewById(R.id.btn_grouping_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_grouping_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed, so input of only spaces counts as empty and is rejected
                // with a toast.
                String groupingName = etGroupingName.getText().toString().trim();
                if (TextUtils.isEmpty(groupingName)) {
                    Utils.showToast(getHoldingActivity(), "分组名称不能为空");
                } else {
                    // Passes "0" as the first argument; the reply reaches loadDataSuccess, which
                    // reloads the groups when it reports a save.
                    mPresenter.saveReplyType("0", groupingName);
                    // The field is cleared before dismissing so the next opening starts blank.
                    etGroupingName.setText("");
                    dialog.dismiss();
                }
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

    @Override
    public void loadDataSuccess(ChatBen bean) {
        // A non-empty list is a grouping result; anything else is treated as an action reply and
        // checked for the save-success text.
        if (bean.getTData() != null&&bean.getTData().size()>0) {
            // A new adapter is built for every list result, so after a save the whole list is
            // rebuilt with the new group included.
            CommonAdapter<ChatBen.DataBean> commonAdapter = new CommonAdapter<ChatBen.DataBean>(getHoldingActivity(),
                    R.layout.chat_reply_grouping_item, bean.getTData()) {
                @Override
                protected void convert(ViewHolder holder, final ChatBen.DataBean o, int position) {
                    final TextView view = holder.getView(R.id.tv_grouping_name);
                    view.setText(o.getTypeName());
                    // The icon sits to the right of the name: the checked image for the row whose
                    // type id matches typeId, the empty check image for every other row.
                    view.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
                            .getDrawable(typeId == o.getTypeId() ? R.drawable.image_check_true_yellow : R.drawable.image_check_none), null);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //发送事件
                            EventBus.getDefault().post(new GroupingBen(o.getTypeName(), o.getTypeId()));
                            // The fragment closes right after posting, so the user returns to the
                            // previous screen with the choice already sent.
                            removeFragment();
                        }
                    });

                }
            };
            rvReplyGrouping.setAdapter(commonAdapter);
        }else {
            if(bean.getMsg().indexOf("保存成功")!=-1){
                //更新分组展示
                mPresenter.getReply();
            }
        }
    }

    @Override
    public void loadDataError(Throwable throwable) {
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getHoldingActivity(), message);
    }

    @OnClick(R.id.btn_chat_reply_grouping_add)
    public void onViewClicked() {
        dialog.show();
        // The size is set after show() so the dialog window takes the full screen width with
        // content height.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getHoldingActivity()), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
