/*
 * Shows a searchable, letter-indexed list of express companies and stores the one the user picks.
 * initView sets the toolbar, starts a request through the presenter and attaches a layout manager.
 * The presenter reports back through the OrderView callbacks. There, loadDataSuccess rebuilds the
 * list: on the first result it creates the adapter, header wrapper, sticky-header decoration and
 * side index bar, and on later results it refreshes them. A search action stores the typed text in
 * companyName and requests again. Tapping an item writes the company to shared preferences and
 * removes the fragment.
 */
package com.calmemex.dyjtsj.shop.order.view;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.shop.order.adapter.OrderExpressAdapter;
import com.calmemex.dyjtsj.shop.order.ben.OrderBen;
import com.calmemex.dyjtsj.shop.order.ben.OrderExpressBen;
import com.calmemex.dyjtsj.shop.order.ben.OrderListBen;
import com.calmemex.dyjtsj.shop.order.presenter.OrderManagementPresenter;
import com.calmemex.dyjtsj.utils.HeaderRecyclerAndFooterWrapperAdapter;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.utils.ViewHolder;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;

public class OrderExpressFragment extends BaseFragment<OrderView, OrderManagementPresenter> implements OrderView, OrderExpressAdapter.OrderExpressAdapterView {
    @BindView(R.id.et_order_express_search)
    EditText etOrderExpressSearch;
    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    /**
     * Page number sent with each request. The progress and empty-state children are switched only
     * while it is 1.
     */
    private int pageIndex = 1;
    private LinearLayoutManager mManager;
    private OrderExpressAdapter adapter;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    /**
     * List rebuilt from each successful response; the adapter, index bar and decoration are all
     * pointed at it.
     */
    private ArrayList<OrderExpressBen> data;
    private SuspensionDecoration mDecoration;
    /**
     * Search filter sent with every request. It starts empty and then holds the last non-blank
     * search.
     */
    private String companyName = "";

    public static OrderExpressFragment newInstance() {
        Bundle args = new Bundle();
        OrderExpressFragment fragment = new OrderExpressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_express_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle("选择快递公司");
        getHoldingActivity().setTitleBack(true);
        request();

        // The index bar is handed this same manager instance on the first load.
        mManager = new LinearLayoutManager(getHoldingActivity());
        rvBaseContent.setLayoutManager(mManager);

        etOrderExpressSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Only the keyboard's search action triggers a query. A blank or
                    // whitespace-only entry is ignored and the previous companyName stays, so
                    // clearing the field does not reset the filter.
                    case EditorInfo.IME_ACTION_SEARCH:
                        String searchName = etOrderExpressSearch.getText().toString().trim();
                        if (!TextUtils.isEmpty(searchName)) {
                            companyName = searchName;
                            request();
                        }
                        break;
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    private void request() {
        // Numbers are sent as strings, e.g. page 1 becomes "1".
        mPresenter.getExpressList(companyName, pageIndex + "", "1000");
    }

    @Override
    public OrderManagementPresenter initPresenter() {
        return new OrderManagementPresenter(getHoldingActivity());
    }

    @Override
    public void showProgress() {
        // The animator's child 2 is shown during progress, but only for the first page.
        if (pageIndex == 1) {
            vaBaseContent.setDisplayedChild(2);
        }
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void loadDataSuccess(OrderBen data) {
        // A null or empty list shows child 1 on the first page; otherwise child 0, which holds the
        // list, is shown.
        if (data.getTData() != null && data.getTData().size() > 0) {
            vaBaseContent.setDisplayedChild(0);
            this.data = new ArrayList<>();
            for (OrderListBen ben : data.getTData()) {
                // Rows are copied into OrderExpressBen, the type that the adapter, index bar and
                // decoration all receive.
                this.data.add(new OrderExpressBen(ben.getRowNum(), ben.getEid(), ben.getExway(), ben.getEtime(), ben.getLetter()));
            }
            //如果 == null，第一次进来初始化数据
            if (adapter == null) {
                adapter = new OrderExpressAdapter(this.data, getHoldingActivity(), this);
                // Header rows of the wrapper bind their text from the item object cast to String.
                mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
                    @Override
                    protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                        holder.setText(R.id.tv_order_express, (String) o);
                    }
                };

                //绑定适配器
                rvBaseContent.setAdapter(mHeaderAdapter);

                // The decoration and index bar are given the wrapper's header count so their
                // positions line up with the rows the wrapper shifts down.
                mDecoration = new SuspensionDecoration(getHoldingActivity(), this.data);
                //如果add两个，那么按照先后顺序，依次渲染。
                rvBaseContent.addItemDecoration(mDecoration.setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()));
                rvBaseContent.addItemDecoration(new DividerItemDecoration(getHoldingActivity(), DividerItemDecoration.VERTICAL));

                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)
                        .setmLayoutManager(mManager);
                indexBar.setmSourceDatas(this.data).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()).invalidate();
                mDecoration.setmDatas(this.data);
            } else {
                //更新数据
                adapter.setData(this.data);
                // Later results reuse the same adapter, bar and decoration with the new list. The
                // wrapper is the one notified because it is the adapter attached to the
                // RecyclerView.
                indexBar.setmSourceDatas(this.data).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()).invalidate();
                mHeaderAdapter.notifyDataSetChanged();
                mDecoration.setmDatas(this.data);
            }
        } else {
            if (pageIndex == 1) {
                vaBaseContent.setDisplayedChild(1);
            }
        }
    }

    @Override
    public void loadDataError(Throwable error) {
        // Any error shows child 3 regardless of page. Tapping tv_error_hint reruns the request
        // with the current filter.
        vaBaseContent.setDisplayedChild(3);
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getHoldingActivity(), message);
    }

    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        request();
    }

    @Override
    public void requestSucceed(int requestCode, OrderBen data) {

    }

    @Override
    public void onItemClick(String company) {
        // The chosen name is stored under EXPRESS_COMPANY_NAME before the fragment removes itself,
        // so it is in place once this screen is gone.
        SharedPreferencesUtils.put("EXPRESS_COMPANY_NAME", company);
        removeFragment();
    }
}
