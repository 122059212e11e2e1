/*
 * Drives the home message tab: a swipeable chat list plus an online/offline/busy status shown in
 * the toolbar. onCreateView binds the views and then runs init, which sets up the toolbar, the
 * swipe menu and the status popup, restores the saved status and attaches the presenter. onResume
 * and pull-to-refresh ask the presenter for the chat list. Results come back through
 * requestSucceed, keyed by request code: 0 is the list, 1 a status change, 2 a block and 3 a
 * delete. Blocking and deleting both end by reloading the list from page 1, and a status change is
 * shown and saved only once its request succeeds.
 */
package com.calmemex.dyjtsj.home.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.home.adaptr.HomeChatAdapter;
import com.calmemex.dyjtsj.home.ben.HomeBen;
import com.calmemex.dyjtsj.home.presenter.HomePresenter;
import com.calmemex.dyjtsj.message.view.MessageActivity;
import com.calmemex.dyjtsj.service.view.ServiceActivity;
import com.calmemex.dyjtsj.shop.commodity.view.CommodityAddActivity;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.utils.updataVersion.BanbenBeans;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HomeMessageFragment extends Fragment implements HomeView2,HomeChatAdapter.HomeChatAdapterView {


    Unbinder unbinder;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.rv_message)
    SwipeMenuRecyclerView rvMessage;
    @BindView(R.id.va_message_content)
    ViewAnimator vaMessageContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;


    private HomePresenter presenter;
    /**
     * Status code chosen in the popup: "1" online, "0" offline, "2" busy. It is sent to the
     * presenter first and is applied to the label and preferences only when request code 1 comes
     * back.
     */
    private String state = "1";
    private PopupWindow leftTopWindow;
    /**
     * Page sent with each list request. Block and delete reset it to 1. An empty result for a page
     * above 1 steps it back by one, so 3 becomes 2.
     */
    private int pageIndex = 1;
    private HomeChatAdapter adapter;
    /**
     * List handed to the adapter on the first non-empty load. The swipe menu reads the type ID and
     * type of an entry from it by adapter position.
     */
    private List<HomeBen.DataBean> data;
    /**
     * Set when a block is confirmed, and read later when request code 2 succeeds so that this ID
     * is added to the stored blacklist.
     */
    private String userId;
    /**
     * Working copy of the stored comma-separated blacklist, rebuilt from preferences on every
     * successful block.
     */
    private ArrayList<String> blacklist;


    public static HomeMessageFragment newInstance() {
        Bundle args = new Bundle();
        HomeMessageFragment fragment = new HomeMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_message_fragment, container, false);
        // Binding must come before init, because init reads the bound toolbar, list and refresh
        // views.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        tvToolbarTitle.setText(R.string.home_message);
        tvToolbarRight.setText(R.string.message_on_line);
        tvToolbarRight.setTextColor(Color.WHITE);
        tvToolbarTitle.setTextColor(Color.WHITE);
        tvToolbarRight.setVisibility(View.VISIBLE);
        baseToolbar.setBackgroundColor(getResources().getColor(R.color.color_toolbar_title_bg));


        blacklist = new ArrayList<>();
        rvMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMessage.setNestedScrollingEnabled(false);
        // The creator supplies the two right-hand menu items, and the listener decides between
        // them by their index.
        rvMessage.setSwipeMenuCreator(mSwipeMenuCreator);
        rvMessage.setSwipeMenuItemClickListener(mMenuItemClickListener);

        initPopup();
//读取当前状态
        String s = SharedPreferencesUtils.get("ON_LINE_STATE");
        // setState only relabels for "0", "1" or "2", so any other stored value keeps the online
        // text set above.
        setState(s);

        // The presenter is attached here and detached in onDestroyView, after the views are
        // unbound.
        presenter = new HomePresenter(getActivity());
        presenter.attachView(this);


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh sends the same request as onResume, so the refresh spinner
                // stops in dismissProgress.
                HomeMessageFragment.this.presenter.ReadChatList(pageIndex + "", "10000");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, for example on return from a chat or message
        // screen, so unread counts and deletions show up.
        presenter.ReadChatList(pageIndex + "", "10000");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.detachView();
    }


    /**
     * 拉黑和删除
     */

    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge closeable) {
            // Closes the swipe menu before acting. menuPosition follows the order of addMenuItem
            // in mSwipeMenuCreator: 0 is the grey block item and 1 is the red delete item.
            closeable.closeMenu();
            int direction = closeable.getDirection(); // 左侧还是右侧菜单。
            final int adapterPosition = closeable.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = closeable.getPosition(); // 菜单在RecyclerView的Item中的Position；
            switch (menuPosition) {
                case 0: {
                    Utils.showNormalDialog(getActivity(), "您确定要拉黑吗?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Runs only after the user confirms the dialog. The ID is kept in the
                            // field so that the code 2 success branch can append it to the
                            // blacklist.
                            userId = "" + data.get(adapterPosition).getTypeID();
                            presenter.blacklistAdd(userId);
                        }
                    });

                    break;
                }
                case 1: {

                    // Deletes without confirmation, passing the entry's type ID and type. On
                    // success, request code 3 reloads page 1.
                    presenter.deleteChat("" + data.get(adapterPosition).getTypeID(), "" + data.get(adapterPosition).getType());
                    break;
                }
            }
        }
    };

    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Both items share this width and take the full row height. Adding them in a different
            // order would swap what indices 0 and 1 do in mMenuItemClickListener.
            int width = (int) getResources().getDimension(R.dimen.dimen_70dp); // 根据菜单内容去设置宽度，建议使用当前策略。
            // MATCH_PARENT 自适应高度，保持和Item一样高;
            // 指定具体高度，比如100; WRAP_CONTENT，自身高度，不推荐;
            rightMenu.addMenuItem(new SwipeMenuItem(getActivity()).setBackgroundColor(Color.GRAY)
                    .setText(R.string.chat_blacklist_block)
                    .setTextSize(15)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));

            rightMenu.addMenuItem(new SwipeMenuItem(getActivity()).setBackgroundColor(Color.RED)
                    .setText(R.string.text_delete)
                    .setTextSize(15)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
        }
    };

    @OnClick({R.id.tv_toolbar_right, R.id.tv_message_system, R.id.tv_message_order, R.id.tv_message_other, R.id.btn_message_creation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_toolbar_right:

                // The -150 x offset moves the 300-pixel-wide popup left of the toolbar text it
                // drops from.
                leftTopWindow.showAsDropDown(tvToolbarRight, -150, 0);
                break;
            case R.id.tv_message_system:
                startMessage(0);
                break;
            case R.id.tv_message_order:
                startMessage(1);
                break;
            case R.id.tv_message_other:
                startMessage(2);
                break;
            case R.id.btn_message_creation: {
                // When Utils.isAuthentication returns true, the add screen is not opened.
                if (Utils.isAuthentication(getActivity())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CommodityAddActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("COMMODITY_ID", -1);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }

        }
    }

    /**
     * @param type 0 系统消息 1订单 2 其他
     */
    private void startMessage(int type) {
        Intent intent = new Intent(getActivity(), MessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("MESSAGE_TYPE", type);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void initPopup() {
        //填充布局
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.message_dialog, null);
        //设置点击事件
        popupView.findViewById(R.id.ll_on_line).setOnClickListener(popListener);
        popupView.findViewById(R.id.ll_off_line).setOnClickListener(popListener);
        popupView.findViewById(R.id.ll_busy).setOnClickListener(popListener);

        // Fixed size of 300 by 350 pixels. Being focusable lets the popup take the touch that
        // dismisses it.
        leftTopWindow = new PopupWindow(popupView, 300, 350);
        leftTopWindow.setFocusable(true);// 取得焦点
        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        leftTopWindow.setOutsideTouchable(true);
        leftTopWindow.setBackgroundDrawable(new ColorDrawable(0));
        leftTopWindow.update();
    }

    private View.OnClickListener popListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Maps the tapped row to a status code. An unmatched ID keeps the previous state and
            // still resends it.
            switch (v.getId()) {
                case R.id.ll_on_line://上线
                    state = "1";
                    break;
                case R.id.ll_off_line: //离线
                    state = "0";
                    break;
                case R.id.ll_busy://忙碌
                    state = "2";
                    break;
                default:
                    break;
            }
            // Only sends the request; the toolbar text keeps its old value until request code 1
            // succeeds.
            presenter.setAccountStatus(state);
            leftTopWindow.dismiss();
        }
    };


    @Override
    public void showProgress() {
        if (adapter == null)//初始化的时候才弹窗
            LoadingCustom.showLoading(getActivity());
    }

    @Override
    public void dismissProgress() {
        // Stops the pull-to-refresh spinner as well, since pull, resume and post-delete reloads
        // all end here.
        swipeRefreshLayout.setRefreshing(false);
        LoadingCustom.dismissProgress();

    }

    @Override
    public void loadDataSuccess(HomeBen bean) {

    }

    @Override
    public void requestSucceed2(int requestCode, BanbenBeans beans) {

    }

    @Override
    public void requestSucceed(int requestCode, HomeBen bean) {
        switch (requestCode) {
            case 0://聊天列表
                if (bean.getData() != null && bean.getData().size() > 0) {
                    vaMessageContent.setDisplayedChild(0);
                    // The first non-empty load creates the adapter with this fragment as its row
                    // callback. Later loads replace the rows on page 1 and append them on any
                    // other page.
                    if (adapter == null) {
                        data = bean.getData();
                        adapter = new HomeChatAdapter(getActivity(), data, HomeMessageFragment.this);
                        rvMessage.setAdapter(adapter);
                    } else {
                        if (pageIndex == 1) {
                            adapter.setData(bean.getData());
                        } else {
                            adapter.addData(bean.getData());
                        }
                    }
                } else {
                    // Empty result: on a later page the index moves back so the same page is asked
                    // for next time; on page 1 any rows already shown are cleared.
                    if (pageIndex != 1) {
                        pageIndex--;
                    } else {
                        if (adapter != null) {//刷新
                            adapter.setData(new ArrayList<HomeBen.DataBean>());
                        }
                    }
                    // With an empty list, ViewAnimator child 1 shows only while the
                    // IS_FIRST_COMMODITY flag is false (its default); otherwise child 0 stays
                    // visible, empty.
                    if (!SharedPreferencesUtils.get("IS_FIRST_COMMODITY", false)) {
                    vaMessageContent.setDisplayedChild(1);
                    } else {
                        vaMessageContent.setDisplayedChild(0);
                    }
                }
                break;

            case 1://设置状态成功
                // Applies and saves the status picked in the popup only now, so a failed request
                // leaves both the label and the stored value unchanged.
                setState(state);
                SharedPreferencesUtils.put("ON_LINE_STATE",state);
                break;
            case 2://添加黑名单成功

                // Reads the stored comma-separated list, appends the blocked userId and writes it
                // back joined. There is no break, so control falls into case 3 and the list is
                // reloaded.
                blacklist.clear();
                String blackLists = SharedPreferencesUtils.get("BLACKLIST");
                String[] split = blackLists.split(",");
                for (String s : split) {
                    blacklist.add(s);
                }
                blacklist.add(userId);
                SharedPreferencesUtils.put("BLACKLIST",Utils.ListToString(blacklist));
            case 3://删除成功
                // After a block or delete, the list restarts at page 1 with "10" as the second
                // argument instead of the "10000" used elsewhere.
                pageIndex = 1;
                presenter.ReadChatList(pageIndex + "", "10");
                break;
        }
    }

    /**
     * Maps a status code to its toolbar label. Unknown codes leave the text as it is.
     */
    private void setState(String state) {
        switch (state) {
            case "1":
                tvToolbarRight.setText(R.string.message_on_line);
                break;
            case "0":
                tvToolbarRight.setText(R.string.message_off_line);
                break;
            case "2":
                tvToolbarRight.setText(R.string.message_busy);
                break;
        }
    }



    @Override
    public void loadDataError(Throwable e) {
        Utils.showErrorToast(getActivity());
    }

    @Override
    public void showMessage(String str) {
        Utils.showToast(getActivity(), str);
    }

    /**
     * 开始聊天
     *
     * @param id       接收id
     * @param position 类型
     * @param userName 名字
     * @param icon     头像
     * @param newsNum  消息数量
     */
    @Override
    public void startService(int id, int position, String userName, String icon, int newsNum) {

        // The unread count is cleared only when it is non-zero, and the chat opens either way.
        if (newsNum != 0) {//清除未读消息
            presenter.deleteUnRead(id + "", position + "");
        }
        Intent intent = new Intent(getActivity(), ServiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE_ID", id);
        bundle.putInt("TYPE", position);
        bundle.putString("CHAT_NAME", userName);
        intent.putExtras(bundle);
        // The avatar goes to ServiceActivity through shared preferences under CHAT_PHOTO, not in
        // the bundle with the ID, type and name.
        SharedPreferencesUtils.put("CHAT_PHOTO", icon);
        startActivity(intent);
    }

}
