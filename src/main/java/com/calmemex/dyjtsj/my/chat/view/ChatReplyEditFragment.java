/*
 * Shows the user's quick replies grouped under their reply types in an ExpandableListView, and
 * lets the user open, add or bulk-delete them. initView sets up the toolbar and requests page 1
 * from ChatPresenter; loadDataSuccess handles both list results and action results, building or
 * refreshing the adapter from groups the presenter derives. The toolbar's right button toggles
 * delete mode, which shows the adapter's check boxes and turns the bottom button from add into
 * delete. delete(), from the ICartView interface this fragment passes to the adapter, rebuilds the
 * selection that the bottom button sends.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.chat.adapter.ChatReplyEditAdapter;
import com.calmemex.dyjtsj.my.chat.adapter.ICartView;
import com.calmemex.dyjtsj.my.chat.ben.ChatBen;
import com.calmemex.dyjtsj.my.chat.ben.ChatGroupingBen;
import com.calmemex.dyjtsj.my.chat.ben.ChatReplyBen;
import com.calmemex.dyjtsj.my.chat.presenter.ChatPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复配置
 */

public class ChatReplyEditFragment extends BaseFragment<ChatView, ChatPresenter> implements ChatView, ICartView {
    @BindView(R.id.rv_chat_reply_edit)
    ExpandableListView rvChatReplyEdit;
    private ChatReplyEditAdapter adapter;
    @BindView(R.id.btn_chat_reply_add)
    Button btnAdd;

    /**
     * True while delete mode is on; decides whether the bottom button sends the selection or opens
     * the add screen.
     */
    private boolean isDelete;

    /**
     * Groups shown by the adapter, indexed by the child-click handler with the list's group and
     * child positions.
     */
    private List<ChatGroupingBen> groupingData;
    /**
     * Delete request entries built by delete(), at most one per group.
     */
    private List<ChatReplyBen.ChatReplyListBen> chatReplyListBens;
    /**
     * Scratch list of checked comIds for the group currently being scanned in delete().
     */
    private List<Integer> replyList = new ArrayList<>();
    private List<ChatBen.DataBean> data;///原始数据

    public static ChatReplyEditFragment newInstance() {
        Bundle args = new Bundle();
        ChatReplyEditFragment fragment = new ChatReplyEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_reply_edit_fragment;
    }

    /**
     * Page sent to the presenter; in loadDataSuccess page 1 replaces the adapter's groups and any
     * other value appends. Reset to 1 after a delete.
     */
    private int pageIndex=1;
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.chat_restore_management);
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setRightTitle(R.string.text_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete mode needs loaded data and an adapter; without them a toast asks the user
                // to add quick replies first.
                if(data==null||data.size()<=0||adapter==null){
                    Utils.showToast(getHoldingActivity(),"请先添加快捷回复内容");
                    return;
                }else {
                    // The mode is read from the toolbar label: if it reads delete, delete mode
                    // turns on and the label becomes cancel; the next tap reads cancel and turns
                    // it off.
                    isDelete = getHoldingActivity().getTvToolbarRight().getText().toString().equals(getString(R.string.text_delete));
                    getHoldingActivity().getTvToolbarRight().setText(isDelete ? R.string.text_cancel : R.string.text_delete);
                    btnAdd.setText(!isDelete ? R.string.chat_restore_edit_add : R.string.text_delete);
                    adapter.setShowChecked(isDelete);
                }
            }
        });
        // Requests page 1 with 10 items; the answer arrives in loadDataSuccess.
        mPresenter.getCommReply(pageIndex+"","10");
        rvChatReplyEdit.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Opens the edit screen for the tapped reply with its group's reply type and type
                // id, the reply's comId as a string and the child's getCommonly() value.
                addFragment(ChatReplyAddFragment.newInstance(groupingData.get(groupPosition).getReplyType(),
                        groupingData.get(groupPosition).getCommonly().get(childPosition).getComId() + "",
                        groupingData.get(groupPosition).getTypeId(),
                        groupingData.get(groupPosition).getCommonly().get(childPosition).getCommonly()));
                // Returning true marks the click as handled.
                return true;
            }
        });
        chatReplyListBens = new ArrayList<>();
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
        if (bean.getTData() != null) {
            this.data=bean.getTData();
            // The presenter turns the flat list into groups; data keeps the flat list for the
            // delete-mode check.
            groupingData =mPresenter.getGroupingData(bean.getTData());
            // The adapter is built once per view; later results reuse it, replacing groups on page
            // 1 and appending otherwise.
            if (adapter == null) {
                adapter = new ChatReplyEditAdapter(getHoldingActivity(), groupingData, this);
                rvChatReplyEdit.setAdapter(adapter);
                //设置分组展开
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    rvChatReplyEdit.expandGroup(i);
                }
            }else {
                if(pageIndex==1){
                    adapter.setListBen(groupingData);
                }else {
                    adapter.addListBen(groupingData);
                }

            }
            if (bean.getTData().size() == 0) {
                //防止列表只有一条数据求被删除的时候，btn不会变为原样
                isDelete = false;
                btnAdd.setText(R.string.chat_restore_edit_add);
                getHoldingActivity().getTvToolbarRight().setText(R.string.text_delete);
            }
        } else {
            // A result without a list is treated as an action reply; when its message contains the
            // delete-success text, page 1 is fetched again so the list shows the removal.
            if (bean.getMsg().indexOf("删除成功") != -1) {
                pageIndex=1;
                mPresenter.getCommReply(pageIndex+"","10");//删除成功之后重新获取数据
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

    @OnClick(R.id.btn_chat_reply_add)
    public void onViewClicked() {
        // In delete mode this sends the entries last built by delete(); otherwise it opens the add
        // screen with no type, comId "0" and type id -1.
        if (isDelete) {
            //删除
            mPresenter.deleteCommReply(new ChatReplyBen(chatReplyListBens));
        } else {
            //新增
            addFragment(ChatReplyAddFragment.newInstance(null, "0", -1, null));
        }
    }

    @Override
    public void delete() {
        // Both lists are cleared first so the request holds only the current check state.
        replyList.clear();
        chatReplyListBens.clear();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            ChatGroupingBen group = adapter.getGroup(i);
            // A fully checked group yields one entry with an empty id string, its type id and flag
            // 1, and its children are not scanned.
            if (group.isCheck()) {
                //整个分组被选中
                chatReplyListBens.add(new ChatReplyBen.ChatReplyListBen("", group.getTypeId(), 1));
            } else {
                //分组里面的被选中
                //循环遍历分组里面的请求-》添加到List-》如果List为空不添加到chatReplyListBens
                for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                    ChatGroupingBen.ChatGroupingListBen children = adapter.getChild(i, j);
                    if (children.isCheck()) {
                        replyList.add(children.getComId());
                    }
                }
                // A group with no checked child adds nothing. Example: a group with type id 5
                // whose children 3 and 7 are checked yields one entry of ListToString([3, 7]),
                // type id 5 and flag 0.
                if (replyList.size() > 0) {
                    //先把数据转换成一个String
                    chatReplyListBens.add(new ChatReplyBen.ChatReplyListBen(Utils.ListToString(replyList), group.getTypeId(), 0));
                    //清空replyList数据
                    replyList.clear();
                }
            }
        }
    }

    /*****
     * 修改全选按钮的状态
     * @param isCheck 是否全选
     */
    @Override
    public void changeCheckBtn(boolean isCheck) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is dropped so a new view builds a fresh one in loadDataSuccess instead of
        // updating one tied to the old list view; the presenter is detached from this view.
        adapter = null;
        mPresenter.detachView();
    }
}
