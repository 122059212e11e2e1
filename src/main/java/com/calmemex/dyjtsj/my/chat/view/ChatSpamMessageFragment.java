/*
 * Shows a paged list of spam chat messages with pull-to-refresh and load-more on scroll.
 * ChatPresenter fetches pages of 10 and answers through the ChatView callbacks. Those callbacks
 * read the shared pageIndex to decide whether a result replaces the list, extends it, or switches
 * the ViewAnimator to another child.
 */
package com.calmemex.dyjtsj.my.chat.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.chat.adapter.ChatSpamMessageAdapter;
import com.calmemex.dyjtsj.my.chat.ben.ChatBen;
import com.calmemex.dyjtsj.my.chat.presenter.ChatPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.utils.SpaceItemDecoration;
import com.calmemex.dyjtsj.utils.Utils;

public class ChatSpamMessageFragment extends BaseFragment<ChatView, ChatPresenter> implements ChatView {

    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    private ChatSpamMessageAdapter adapter;
    /**
     * Number of the page last requested, starting at 1. It goes up before a load-more request and
     * back down when that page is empty or fails, so after any response it names the last page
     * that loaded.
     */
    private int pageIndex = 1;

    public static ChatSpamMessageFragment newInstance() {
        Bundle args = new Bundle();
        ChatSpamMessageFragment fragment = new ChatSpamMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.chat_spam_message);
        getHoldingActivity().setTitleBack(true);
        rvBaseContent.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        rvBaseContent.addItemDecoration(new SpaceItemDecoration(0, 15));
        // The first load asks for page 1, before any listener is attached.
        mPresenter.getSpamMessage(String.valueOf(pageIndex), "10");
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                request();
            }
        });
        rvBaseContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only once scrolling has stopped and Utils.isVisBottom reports the
                // bottom. The pre-increment asks for page 2 after page 1, then page 3, and so on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && Utils.isVisBottom(recyclerView)) {
                    mPresenter.getSpamMessage(String.valueOf(++pageIndex), "10");
                }
            }
        });
        // The text says that there are no spam messages yet.
        tvMessage.setText("暂无垃圾消息");
    }

    /**
     * Resetting to 1 sends the response down the page-1 branches: the list is replaced, and an
     * empty or failed result gets a full-screen child.
     */
    private void request() {
        pageIndex = 1;
        mPresenter.getSpamMessage(String.valueOf(pageIndex), "10");
    }

    @Override
    public ChatPresenter initPresenter() {
        return new ChatPresenter(getHoldingActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recycler_view_layout;
    }

    @Override
    public void showProgress() {
        // Only page-1 loads show child 2, so a load-more keeps the current rows visible.
        if (pageIndex == 1) vaBaseContent.setDisplayedChild(2);
    }

    @Override
    public void dismissProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void loadDataSuccess(ChatBen data) {
        // The first non-empty result creates the adapter from that list. After that, page 1
        // replaces the rows and later pages append below them.
        if (data.getTData() != null && data.getTData().size() > 0) {
            vaBaseContent.setDisplayedChild(0);
            if (adapter == null) {
                adapter = new ChatSpamMessageAdapter(data.getTData(), getHoldingActivity());
                rvBaseContent.setAdapter(adapter);
            } else {
                if (pageIndex == 1)
                    adapter.setData(data.getTData());
                else
                    adapter.addData(data.getTData());
            }
        } else {
            // An empty first page shows child 1. An empty later page undoes the increment, so the
            // next scroll to the bottom asks for the same page again.
            if (pageIndex == 1)
                vaBaseContent.setDisplayedChild(1);
            else
                pageIndex--;
        }
    }

    @Override
    public void loadDataError(Throwable throwable) {
        // A failed later page keeps the list and steps back, so that page is asked for again.
        if (pageIndex == 1) {
            vaBaseContent.setDisplayedChild(3);
        } else {
            pageIndex--;
        }
    }

    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        // Restarts from page 1, as a pull-to-refresh does.
        request();
    }
}
