/*
 * Shows the shopkeeper's chat blacklist as a paged list with search, where each row can be removed
 * from a right-side swipe menu. initView sets up the list and listeners and requests page 1.
 * pageNo and loadingMore are shared by the scroll, refresh and search handlers and by the
 * presenter callbacks. The callbacks use pageNo to decide whether to replace or append rows and
 * which ViewAnimator child to show: 0 list, 1 empty or message, 2 progress, 3 error. A removal
 * answered with a success message and no data reloads the list through request.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.chat.adapter.ChatBlacklistAdapter;
import com.calmemex.dyjtsj.my.chat.ben.ChatBen;
import com.calmemex.dyjtsj.my.chat.ben.ChatBlacklistBen;
import com.calmemex.dyjtsj.my.chat.presenter.ChatPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.utils.SpaceItemDecoration;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChatBlacklistFragment extends BaseFragment<ChatView, ChatPresenter> implements ChatView {

    @BindView(R.id.et_chat_blacklist_search)
    EditText etChatBlacklistSearch;
    @BindView(R.id.rv_chat_blacklist)
    SwipeMenuRecyclerView rvChatBlacklist;
    @BindView(R.id.va_chat_blacklist)
    ViewAnimator vaChatBlacklist;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the usids from the latest response only, which are then saved under the "BLACKLIST"
     * preference.
     */
    private List<String> blacklist;
    /**
     * One-based page number for the next or current request. Page 1 means replace the rows, a
     * higher page means append them.
     */
    private int pageNo = 1;
    /**
     * Set when the next page is requested and cleared in dismissProgress, so only one page request
     * is in flight from scrolling.
     */
    private boolean loadingMore;
    private ChatBlacklistAdapter adapter;
    /**
     * Rows loaded so far, in the same order as the adapter. Swipe menu clicks read the removed row
     * from here.
     */
    private List<ChatBlacklistBen> blacklistBenList;

    public static ChatBlacklistFragment newInstance() {
        Bundle args = new Bundle();

        ChatBlacklistFragment fragment = new ChatBlacklistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_blacklist_fragment;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.chat_blacklist);
        getHoldingActivity().setTitleBack(true);
        blacklist = new ArrayList<>();
        rvChatBlacklist.setNestedScrollingEnabled(false);
        rvChatBlacklist.setLayoutManager(new LinearLayoutManager(mActivity));
        rvChatBlacklist.addItemDecoration(new SpaceItemDecoration(0, 15));
        rvChatBlacklist.setSwipeMenuCreator(mSwipeMenuCreator);
        rvChatBlacklist.setSwipeMenuItemClickListener(mMenuItemClickListener);

        // The first load asks for page 1 with a page size of 10. Later pages use the same size.
        mPresenter.getBlacklist("10", "" + pageNo);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh keeps any search text, so pulling to refresh while searching repeats the
                // search.
                request();
            }
        });

        rvChatBlacklist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A scroll state change at the bottom requests the next page, unless one is loading
                // or search results are shown; pageNo is incremented first.
                if (!loadingMore && TextUtils.isEmpty(etChatBlacklistSearch.getText().toString().trim())
                        && Utils.isVisBottom(recyclerView)) {
                    loadingMore = true;
                    mPresenter.getBlacklist("10", "" + (++pageNo));
                }
            }
        });

        etChatBlacklistSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Returning false leaves the editor's
                // default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywords = etChatBlacklistSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(keywords)) {
                        // Resetting to page 1 makes the callbacks replace the rows and lets
                        // showProgress show the loading child.
                        pageNo = 1;
                        mPresenter.searchBlacklist(keywords);
                    } else
                        Utils.showToast(getHoldingActivity(), "搜索內容不能为空");
                }
                return false;
            }
        });
    }

    /**
     * Used by pull-to-refresh and the error hint. Resets to page 1; empty search text reloads the
     * blacklist, otherwise the search is re-run.
     */
    private void request() {
        String keywords = etChatBlacklistSearch.getText().toString().trim();
        pageNo = 1;
        if (TextUtils.isEmpty(keywords)) {
            mPresenter.getBlacklist("10", "" + pageNo);
        } else
            mPresenter.searchBlacklist(keywords);
    }

    @Override
    public ChatPresenter initPresenter() {
        return new ChatPresenter(getHoldingActivity());
    }


    @Override
    public void showProgress() {
        // Only a first-page load swaps to the progress child, so the list stays visible while
        // later pages load.
        if (pageNo == 1)
            vaChatBlacklist.setDisplayedChild(2);
    }

    @Override
    public void dismissProgress() {
        // This runs after success and after errors, so clearing loadingMore here lets a later
        // scroll retry.
        swipeRefreshLayout.setRefreshing(false);
        loadingMore = false;
    }

    @Override
    public void loadDataSuccess(ChatBen value) {
        if (value.getData() != null && value.getData().size() > 0) {
            // A first page, or a first response after no rows, replaces the saved rows. Later
            // pages are appended, keeping blacklistBenList aligned with adapter positions.
            if (pageNo == 1 || blacklistBenList == null)
                blacklistBenList = new ArrayList<>(value.getData());
            else
                blacklistBenList.addAll(value.getData());
            // The list is rebuilt from this response alone. After page 3 loads, it holds only page
            // 3's usids.
            blacklist.clear();
            for (ChatBlacklistBen l : value.getData()) {
                blacklist.add(l.getUsid());
            }
            SharedPreferencesUtils.put("BLACKLIST",
                    Utils.ListToString(blacklist));
            vaChatBlacklist.setDisplayedChild(0);
            // The adapter is created once from the first data. After that, page 1 resets its data
            // and later pages are added to it.
            if (adapter == null) {
                adapter = new ChatBlacklistAdapter(value.getData(), getHoldingActivity());
                rvChatBlacklist.setAdapter(adapter);
            } else {
                if (pageNo == 1)
                    adapter.setData(value.getData());
                else
                    adapter.addData(value.getData());
            }


        } else {
            // An empty response whose message contains 操作成功 reloads from page 1. Otherwise, an
            // empty page 1 shows the empty child, and an empty later page steps pageNo back. For
            // example, if page 3 is empty, pageNo returns to 2 and the next bottom scroll asks for
            // 3 again.
            if (value.getMsg().indexOf("操作成功") != -1)
                request();
            else if (pageNo == 1)
                vaChatBlacklist.setDisplayedChild(1);
            else
                pageNo--;
        }
    }

    @Override
    public void loadDataError(Throwable e) {
        // A failed later page keeps the list and steps back, so that page is asked for again.
        if (pageNo == 1) {
            vaChatBlacklist.setDisplayedChild(3);
        } else {
            pageNo--;
        }
    }

    @Override
    public void showMessage(String msg) {
        // A response with a non-"00" flag replaces the list with the empty child on page 1, but
        // only shows a toast on later pages so loaded rows stay visible.
        if (pageNo == 1)
            vaChatBlacklist.setDisplayedChild(1);
        else
            Utils.showToast(getHoldingActivity(), msg);
    }


    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        // The error hint retries with the same rules as pull-to-refresh.
        request();
    }

    /**
     * 菜单点击事件
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed before the request, so the row slides back right away.
            menuBridge.closeMenu();

            menuBridge.getDirection();
            // adapterPosition indexes blacklistBenList, the rows loaded so far.
            int adapterPosition = menuBridge.getAdapterPosition();
            menuBridge.getPosition();

            // stype is turned into a string by concatenation. The response comes back through
            // loadDataSuccess, where a success message with no data triggers the reload.
            mPresenter.blacklistRemove(blacklistBenList.get(adapterPosition).getUsid(),
                    blacklistBenList.get(adapterPosition).getStype() + "");
        }
    };


    /**
     * 创建菜单
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // One red removal item, as wide as the 70dp dimension, is added to the right menu
            // only, and the left menu stays empty.
            int width = (int) getResources().getDimension(R.dimen.dimen_70dp);
            SwipeMenuItem closeItem = new SwipeMenuItem(mActivity)
                    .setBackgroundColor(Color.RED)
                    .setText(R.string.chat_blacklist_cancel)
                    .setTextSize(15)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            rightMenu.addMenuItem(closeItem);
        }
    };
}
