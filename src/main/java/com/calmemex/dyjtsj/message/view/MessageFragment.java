/*
 * Lists messages of one kind in pages of ten, with pull to refresh, loading at the scroll bottom
 * and a retry hint. The kind arrives in the arguments as an index into the message_title and
 * message_type arrays; kind 1 uses the order request and every other kind the system request. Each
 * response reaches loadDataSuccess or loadDataError, which compare pageNo with 1 to choose between
 * replacing and appending rows, or between a full-screen state and stepping pageNo back.
 */
package com.calmemex.dyjtsj.message.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.message.adapter.MessageAdapter;
import com.calmemex.dyjtsj.message.ben.MessageBen;
import com.calmemex.dyjtsj.message.presenter.MessagePresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.utils.SpaceItemDecoration;
import com.calmemex.dyjtsj.shop.order.view.OrderDetailsFragment;
import com.calmemex.dyjtsj.utils.Utils;

/**
 * 消息
 */
public class MessageFragment extends BaseFragment<MessageView, MessagePresenter> implements MessageView, MessageAdapter.MessageAdapterView {
    /**
     * Kind values; below, only the value 1 is tested, written as a literal.
     */
    public static final int MESSAGE_TYPE_SYSTEM = 0;

    public static final int MESSAGE_TYPE_ORDER = 1;

    public static final int MESSAGE_TYPE_OTHER = 2;

    public static final String MESSAGE_TYPE = "MESSAGE_TYPE";
    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private MessageAdapter adapter;

    /**
     * Index into both the title and the type string arrays, so it must lie within both.
     */
    private int type;

    /**
     * Page last requested, starting at 1; the view callbacks read it to tell a first page from a
     * later one.
     */
    private int pageNo = 1;

    public static MessageFragment newInstance(int type) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MESSAGE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(MESSAGE_TYPE);
        }
    }

    @Override
    public MessagePresenter initPresenter() {
        return new MessagePresenter(getHoldingActivity());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // An index past the end of the array throws ArrayIndexOutOfBoundsException here.
        String title = getResources().getStringArray(R.array.message_title)[type];
        getHoldingActivity().setToolbarTitle(title);
        getHoldingActivity().setTitleBack(true);
        rvBaseContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBaseContent.addItemDecoration(new SpaceItemDecoration(0,15));
        if(type==1){
            mPresenter.getOrderSystemList(pageNo+"","10");
        }else {
            mPresenter.getSystemList(getBusType(),pageNo+"","10");
        }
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
                // Loads the next page once scrolling stops at the bottom; because of the
                // pre-increment, pageNo already holds the new page, so from pageNo 1 the request
                // is for "2".
                if (newState == RecyclerView.SCROLL_STATE_IDLE && Utils.isVisBottom(recyclerView)){
                    if(type==1){
                        mPresenter.getOrderSystemList((++pageNo)+"","10");
                    }else {
                        mPresenter.getSystemList(getBusType(),(++pageNo)+"","10");
                    }
                }
            }
        });

        tvMessage.setText("暂无通知");
    }

    private String getBusType() {
       return getResources().getStringArray(R.array.message_type)[type];
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recycler_view_layout;
    }

    @Override
    public void showProgress() {
        // Only a first-page load switches to child 2; later pages load without hiding the list.
        if(pageNo==1){
            vaBaseContent.setDisplayedChild(2);
        }
    }

    @Override
    public void dismissProgress() {
        // Also stops the pull to refresh spinner, since the presenter calls this on both
        // completion and error.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(MessageBen data) {
        if(data.getData()!=null&&data.getData().size()>0){
            vaBaseContent.setDisplayedChild(0);
            // The adapter is built from the first non-empty response; after that, page 1 replaces
            // its rows and later pages append to them.
            if(adapter==null){
                adapter = new MessageAdapter(getHoldingActivity(), data.getData(),type,this);

                rvBaseContent.setAdapter(adapter);
            }else {
                if(pageNo==1){
                    adapter.setData(data.getData());
                }else {
                    adapter.addData(data.getData());
                }
            }
        }else {
            if(pageNo==1){
                vaBaseContent.setDisplayedChild(1);
            }else {
                // An empty later page steps pageNo back, so pageNo 3 returns to 2 and the next
                // bottom scroll asks for 3 again.
                pageNo--;
            }
        }
    }

    @Override
    public void loadDataError(Throwable e) {
        if (pageNo == 1) {
            vaBaseContent.setDisplayedChild(3);
        } else {
            // A failed later page leaves the list on screen and steps pageNo back, as an empty
            // page does.
            pageNo--;
        }
    }

    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        request();
    }

    private void request() {
        // Resetting to 1 makes the response replace the adapter rows instead of appending to them.
        pageNo = 1;
        if(type==1){
            mPresenter.getOrderSystemList(pageNo+"","10");
        }else {
            mPresenter.getSystemList(getBusType(),pageNo+"","10");
        }
    }

    @Override
    public void systemOrOtherOnClick(int messageId) {
        addFragment(MessageDetailsFragment.newInstance(messageId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter makes the next initView build a new one for the new RecyclerView;
        // the presenter's view is detached as well.
        adapter = null;
        mPresenter.detachView();
    }

    @Override
    public void orderOnClick(String orderNumber,String orderType) {
        // The first OrderDetailsFragment argument is passed as an empty string.
        addFragment(OrderDetailsFragment.newInstance("",orderNumber,orderType));
    }
}
