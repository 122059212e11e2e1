/*
 * Lists the robot's quick questions in a swipeable list under its opening remark and caches the
 * enabled ones in shared preferences. initView asks ChatPresenter for the robot response, and
 * loadDataSuccess acts on the message text. A query result refreshes the list and the cache, while
 * a delete leads to a new query. Swiping a row shows a delete action that sends that item's id to
 * the presenter. Tapping the remark row or the add button, or the adapter calling startFragment,
 * opens ChatReplyRobotEditFragment.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.chat.adapter.ChatReplyRobotAdapter;
import com.calmemex.dyjtsj.my.chat.ben.ChatBen;
import com.calmemex.dyjtsj.my.chat.presenter.ChatPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.utils.SpaceItemDecoration;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChatReplyRobotFragment extends BaseFragment<ChatView, ChatPresenter> implements ChatView, ChatReplyRobotAdapter.ChatReplyRobotAdapterView {

    @BindView(R.id.tv_robot_prologue)
    TextView tvRobotPrologue;
    @BindView(R.id.rv_chat_robot)
    SwipeMenuRecyclerView rvChatRobot;
    private ChatReplyRobotAdapter adapter;
    /**
     * Set from the last query that returned items; it maps swipe positions to ids and is counted
     * for the limit of 10.
     */
    private List<ChatBen.DataBean> data;
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            // The bridge's adapter position indexes data, which only works because data and the
            // adapter are filled from the same query result.
            mPresenter.deleteRobotReplay(data.get(adapterPosition).getRId()+"");
        }
    };
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int i) {
            // Every row gets the same menu: a single red delete item on the right, 70dp wide and
            // as tall as the row.
            int width = (int) getResources().getDimension(R.dimen.dimen_70dp);

            // 测滑菜单。这里，不管多少个position的菜单都一样。
            SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                    .setBackgroundColor(Color.RED)
                    .setText(R.string.text_delete)
                    .setTextSize(15)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
        }
    };
    /**
     * Both lists are rebuilt on every query: the enabled questions, and the same items as
     * "question|answer" strings.
     */
    private List<String> questionList=new ArrayList<>();
    private List<String> questionAndAnswerList=new ArrayList<>();

    public static ChatReplyRobotFragment newInstance() {
        Bundle args = new Bundle();
        ChatReplyRobotFragment fragment = new ChatReplyRobotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_reply_robot_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.chat_restore_robot_title);
        getHoldingActivity().setTitleBack(true);
        rvChatRobot.setNestedScrollingEnabled(false);
        rvChatRobot.setLayoutManager(new LinearLayoutManager(mActivity));// 布局管理器。
        rvChatRobot.addItemDecoration(new SpaceItemDecoration(0, 15));// 添加分割线。

        // 设置监听器。
        rvChatRobot.setSwipeMenuCreator(mSwipeMenuCreator);
        rvChatRobot.setSwipeMenuItemClickListener(mMenuItemClickListener);

        // First load; the result arrives in loadDataSuccess as "查询成功".
        mPresenter.getRobotResponse();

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
        String msg = ben.getMsg();
        // The query result fills the screen and a delete asks for it again; any other message is
        // ignored.
        switch (msg) {
            case "删除成功":
                mPresenter.getRobotResponse();
                break;
            case "查询成功":
                // An empty or missing remark leaves the text already shown in place.
                if (!TextUtils.isEmpty(ben.getOpenRemarks())) {
                    tvRobotPrologue.setText(ben.getOpenRemarks());

                }
                if (ben.getTData() != null&&ben.getTData().size()>0) {
                    data = ben.getTData();
                    // The adapter is reused across queries; onDestroyView sets it to null, so a
                    // rebuilt view gets a new adapter on its new RecyclerView.
                    if (adapter == null) {
                        adapter = new ChatReplyRobotAdapter(ben.getTData(), getHoldingActivity(),this);
                        rvChatRobot.setAdapter(adapter);
                    }else{

                        adapter.setData(ben.getTData());
                    }
                    questionList.clear();
                    questionAndAnswerList.clear();
                    for(ChatBen.DataBean item:ben.getTData()){
                        // Disabled items stay in the list but are left out of both cached strings.
                        if(item.isEnable()){
                            questionList.add(item.getQuestion());
                            questionAndAnswerList.add(item.getQuestion()+"|"+item.getAnswer());
                        }
                    }
                    if(questionList.size()>0){
                        // The cached value is the remark, then "|" and the questions joined by
                        // Utils.ListToString; with remark "Hi" and questions A and B it is "Hi|"
                        // plus the joined A and B. A null remark is stored as "".
                        SharedPreferencesUtils.put("OPENING_REMARKS", ((ben.getOpenRemarks() == null ? "" : ben.getOpenRemarks())+"|"+ Utils.ListToString(questionList)));
                    }else{
                        SharedPreferencesUtils.put("OPENING_REMARKS", (ben.getOpenRemarks() == null ? "" : ben.getOpenRemarks()));
                    }
                    // Each enabled pair is stored as "question|answer", which is why the edit
                    // screen refuses "|" in titles.
                    SharedPreferencesUtils.put("COMMON_PROBLEM",Utils.ListToString(questionAndAnswerList));
                } else {
                    // With no items the list is emptied if it exists and both cached keys are
                    // removed.
                    if (adapter != null) adapter.setData(new ArrayList<>());
                    SharedPreferencesUtils.clear("OPENING_REMARKS");
                    SharedPreferencesUtils.clear("COMMON_PROBLEM");
                }
                break;
        }
    }

    @Override
    public void loadDataError(Throwable e) {
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getHoldingActivity(), message);

    }

    @Override
    public void updateRobotReplay(String replyId, String type, String question, String answer) {
        mPresenter.updateRobotReplay(replyId, type, question, answer);
    }

    @Override
    public void startFragment(int type,String replyId) {
        // Called by the adapter; prologue is null because the editor only shows it for type 0.
        addFragment(ChatReplyRobotEditFragment.newInstance(type, replyId, null));
    }

    @OnClick({R.id.ll_reply_robot, R.id.btn_reply_robot_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_reply_robot:
                // Opens the remark editor (type 0, empty replyId) prefilled with the remark
                // currently on screen.
                addFragment(ChatReplyRobotEditFragment.newInstance(0, "", tvRobotPrologue.getText().toString().trim()));
                break;
            case R.id.btn_reply_robot_add:
                // The limit counts every item from the last non-empty query, enabled or not;
                // before any items arrive, data is null and adding is allowed.
                if (data != null && data.size() >= 10) {
                    Utils.showToast(getHoldingActivity(), "常见问题链接及答案超过10个");
                    return;
                }
                // "0" marks a new question, so the editor skips loading details.
                addFragment(ChatReplyRobotEditFragment.newInstance(1, "0",null));
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter makes the next query result create a fresh one for the new
        // RecyclerView.
        adapter=null;
    }
}
