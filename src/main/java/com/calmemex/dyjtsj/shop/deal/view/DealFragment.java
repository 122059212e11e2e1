/*
 * Shows deal statistics as two totals at the top and two line charts, each with its own row of
 * time-range tabs built from R.array.index_time. initView sets the labels, builds both tab rows,
 * sets up the charts and sends an initial getBusMoney request for tab 0. Selecting a tab sends
 * that tab's index as a string to the presenter: getOrderMoney for the reply row and getOrderCount
 * for the complaint row. Results come back through requestSucceed with a request type. Type 0
 * fills the two totals, type 1 redraws chartReply from totalMoney, and type 2 redraws
 * chartComplaint from totalCount.
 */
package com.calmemex.dyjtsj.shop.deal.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.shop.deal.ben.DealBen;
import com.calmemex.dyjtsj.shop.deal.presenter.DealPresenter;
import com.calmemex.dyjtsj.utils.ChartUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class DealFragment extends BaseFragment<DealView, DealPresenter> implements DealView {

    @BindView(R.id.tv_index_reply)
    TextView tvIndexReply;
    @BindView(R.id.tv_index_complaint)
    TextView tvIndexComplaint;
    @BindView(R.id.tl_index_reply)
    TabLayout tlIndexReply;
    @BindView(R.id.tl_index_complaint)
    TabLayout tlIndexComplaint;
    @BindView(R.id.chart_reply)
    LineChart chartReply;
    @BindView(R.id.chart_complaint)
    LineChart chartComplaint;
    /**
     * Index of the tab last selected in tlIndexComplaint. It starts at 0 and is sent as the range
     * argument for chartComplaint requests.
     */
    private int positionComplaint;
    /**
     * Index of the tab last selected in tlIndexReply. It starts at 0 and is sent as the range
     * argument for chartReply requests.
     */
    private int positionReply;
    @BindView(R.id.tv_index_lift)
    TextView tvIndexLift;
    @BindView(R.id.tv_index_right)
    TextView tvIndexRight;
    @BindView(R.id.tv_index_one)
    TextView tvIndexOne;
    @BindView(R.id.tv_index_two)
    TextView tvIndexTwo;
    /**
     * Entry buffer reused by getData. It is created on first use and cleared on every call, so it
     * holds only the points of the latest response.
     */
    private ArrayList<Entry> values;


    /**
     * Creates the fragment with an empty argument Bundle; this class reads no arguments.
     */
    public static DealFragment newInstance() {
        Bundle args = new Bundle();
        DealFragment fragment = new DealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.shop_deal_title);
        getHoldingActivity().setTitleBack(true);
        tvIndexLift.setText(R.string.shop_trading_volume);
        tvIndexRight.setText(R.string.shop_order_quantity);
        tvIndexOne.setText(R.string.shop_trading_volume1);
        tvIndexTwo.setText(R.string.shop_trading_quantity1);
        // Both tab rows get the same labels in the same order, so a tab index stands for the same
        // time range in either row.
        String[] resources = getHoldingActivity().getResources().getStringArray(R.array.index_time);
        for (int i = 0; i < resources.length; i++) {
            tlIndexReply.addTab(tlIndexReply.newTab().setText(resources[i]));
            tlIndexComplaint.addTab(tlIndexComplaint.newTab().setText(resources[i]));
        }
        ChartUtils.initChart(chartReply);
        ChartUtils.initChart(chartComplaint);
        // positionReply is still 0 at this point, so the request argument is "0".
        mPresenter.getBusMoney(positionReply + "");

        // Only onTabSelected acts, so tapping the tab that is already selected sends no new
        // request.
        tlIndexReply.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                positionReply = tab.getPosition();
                // The index is sent as text; for example, the third tab sends "2".
                mPresenter.getOrderMoney(positionReply + "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tlIndexComplaint.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                positionComplaint = tab.getPosition();
                mPresenter.getOrderCount(positionComplaint + "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_fragment;
    }

    @Override
    public DealPresenter initPresenter() {
        return new DealPresenter(getHoldingActivity());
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
    public void loadDataSuccess(DealBen data) {

    }

    @Override
    public void loadDataError(Throwable e) {
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String msg) {
        Utils.showToast(getHoldingActivity(), msg);
    }

    @Override
    public void requestSucceed(DealBen data, int requestType) {
        // When the list is null or empty, nothing is drawn. Types 1 and 2 clear their chart and
        // show the no-data text, while type 0 leaves the top totals unchanged.
        if (data.getData() != null && data.getData().size() > 0) {
            switch (requestType) {
                case 0://顶部数据
                    // Type 0 reads only the first entry: its totalMoney goes to the first total
                    // and its pageCount to the second.
                    DealBen.DataBean dataBean = data.getData().get(0);
                    tvIndexReply.setText(dataBean.getTotalMoney() + "");
                    tvIndexComplaint.setText(dataBean.getPageCount() + "");
                    break;
                case 1://订单交易额
                case 2://订单数量
                    String[] xValues = new String[data.getData().size()];
                    for (int i = 0; i < data.getData().size(); i++) {
                        DealBen.DataBean dataBean1 = data.getData().get(i);
                        try {
                            // Keeps the second and third slash-separated parts as the x label, so
                            // a/b/c becomes b/c. If the split fails, the exception is caught and
                            // the raw ordertime is used instead.
                            xValues[i] = dataBean1.getOrdertime().split("/")[1] + "/" + dataBean1.getOrdertime().split("/")[2];
                        } catch (Exception e) {
                            xValues[i] = dataBean1.getOrdertime();
                        }
                    }
                    // Type 1 goes to chartReply and type 2 to chartComplaint. The x labels and the
                    // points follow the same index order, so label i belongs to point i.
                    ChartUtils.notifyDataSetChanged(requestType == 1 ? chartReply : chartComplaint,
                            getData(data.getData(), requestType), xValues);
                    break;
            }
        }else {
            switch (requestType) {
                case 1:
                    chartReply.clear();
                    chartReply.getDescription().setEnabled(false);
                    chartReply.setNoDataText("暂无数据");
                    break;
                case 2:
                    chartComplaint.clear();
                    chartComplaint.getDescription().setEnabled(false);
                    chartComplaint.setNoDataText("暂无数据");
                    break;
            }
        }
    }

    /**
     * Builds one point per entry, with x set to the list index and y set to totalMoney for type 1
     * or totalCount for type 2. Any other type returns an empty list. The same list instance is
     * returned on every call.
     */
    private List<Entry> getData(List<DealBen.DataBean> datas, int requestType) {
        if (values == null)
            values = new ArrayList<>();
        values.clear();
        switch (requestType) {
            case 1:
                for (int i = 0; i < datas.size(); i++) {
                    values.add(new Entry(i, datas.get(i).getTotalMoney()));
                }
                break;
            case 2:
                for (int i = 0; i < datas.size(); i++) {
                    values.add(new Entry(i, datas.get(i).getTotalCount()));
                }
                break;
        }
        return values;
    }
}
