/*
 * Shows a merchant's reply rate and complaint rate as two headline percentages and as a line chart
 * for each, with a row of tabs above each chart to pick a time span from R.array.index_time.
 * initView builds the tabs, asks the presenter for the headline figures at position 0 and attaches
 * tab listeners that request a series for the chosen position. Every result returns through
 * requestSucceed, whose type code routes it: 0 fills the two percentage texts, 1 the reply chart
 * and 2 the complaint chart. getData turns a result list into chart entries inside one reused
 * list, values.
 */
package com.calmemex.dyjtsj.shop.index.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.shop.index.ben.IndicatorBen;
import com.calmemex.dyjtsj.shop.index.presenter.IndicatorPresenter;
import com.calmemex.dyjtsj.utils.ChartUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家指标评分
 */
public class IndicatorFragment extends BaseFragment<IndicatorView, IndicatorPresenter>
        implements IndicatorView {

    @BindView(R.id.tv_index_reply)
    TextView tvIndexReply;// 回复率
    @BindView(R.id.tv_index_complaint)
    TextView tvIndexComplaint;// 投诉率
    @BindView(R.id.tl_index_reply)
    TabLayout tlIndexReply;
    @BindView(R.id.tl_index_complaint)
    TabLayout tlIndexComplaint;
    @BindView(R.id.chart_reply)
    LineChart chartReply;
    @BindView(R.id.chart_complaint)
    LineChart chartComplaint;
    @BindView(R.id.tv_index_lift)
    TextView tvIndexLift;
    @BindView(R.id.tv_index_right)
    TextView tvIndexRight;
    @BindView(R.id.tv_index_one)
    TextView tvIndexOne;
    @BindView(R.id.tv_index_two)
    TextView tvIndexTwo;

    /**
     * Index of the selected tab in each row; starts at 0 and is sent to the presenter as its
     * decimal string, e.g. 2 becomes "2".
     */
    private int positionReply;// 回复率
    private int positionComplaint;// 投诉率
    /**
     * getData returns this same list on every call, so each call clears what the previous call put
     * in it.
     */
    private ArrayList<Entry> values;

    public static IndicatorFragment newInstance() {
        Bundle bundle = new Bundle();
        IndicatorFragment fragment = new IndicatorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.index_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.shop_evaluation);
        getHoldingActivity().setTitleBack(true);

        tvIndexLift.setText(R.string.index_reply_rate_today);
        tvIndexRight.setText(R.string.index_complaint_rate_today);
        tvIndexOne.setText(R.string.shop_reply);
        tvIndexTwo.setText(R.string.index_complaint);

        // Both rows get the same entries in the same order, so a given position means the same
        // time span in either row.
        String[] times = getHoldingActivity().getResources().getStringArray(R.array.index_time);
        for (int i = 0; i < times.length; i++) {
            tlIndexReply.addTab(tlIndexReply.newTab().setText(times[i]));
            tlIndexComplaint.addTab(tlIndexComplaint.newTab().setText(times[i]));
        }
        // Asks for the headline figures with position 0 before either tab listener is attached.
        mPresenter.getBusReply(positionReply + "");
        tlIndexReply.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Records the chosen span, then requests the reply series for it; the data arrives
                // in requestSucceed.
                positionReply = tab.getPosition();
                mPresenter.getBusReplyList(positionReply + "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tlIndexComplaint.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Same flow for the complaint row, using its own position field.
                positionComplaint = tab.getPosition();
                mPresenter.getComplaintList(positionComplaint + "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Builds one entry per item with x equal to the item's index and y equal to its reply rate for
     * type 1 or its complaint rate for type 2; any other type returns an empty list. Example:
     * three items with reply rates 80, 90 and 100 give (0,80), (1,90) and (2,100) for type 1.
     */
    private List<Entry> getData(int type, List<IndicatorBen.DataBean> data) {
        // Created on first use and cleared on every call, so the returned list holds only the
        // entries from this call.
        if (values == null) {
            values = new ArrayList<Entry>();
        }
        values.clear();
        switch (type) {
            case 1:
                for (int i = 0; i < data.size(); i++) {
                    values.add(new Entry(i, data.get(i).getRepley()));
                }
                break;
            case 2:
                for (int i = 0; i < data.size(); i++) {
                    values.add(new Entry(i, data.get(i).getComplaint()));
                }
                break;
        }
        return values;
    }

    @Override
    public IndicatorPresenter initPresenter() {
        return new IndicatorPresenter(getHoldingActivity());
    }

    /**
     * Does nothing; this screen takes its results through requestSucceed.
     */
    @Override
    public void loadDataSuccess(IndicatorBen data) {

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
    public void loadDataError(Throwable e) {
        // The throwable is ignored; the user sees only a generic error toast.
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String msg) {
        Utils.showToast(getHoldingActivity(), msg);
    }

    @Override
    public void requestSucceed(IndicatorBen data, int type) {
        if (data.getData() != null && data.getData().size() > 0) {
            switch (type) {
                case 0:// 商家回复率/投诉率
                    // Only the first item feeds the headline; each rate gets a percent sign
                    // appended, so 95 is shown as "95%".
                    IndicatorBen.DataBean dataBean = data.getData().get(0);
                    tvIndexComplaint.setText(dataBean.getComplaint() + "%");
                    tvIndexReply.setText(dataBean.getRepley() + "%");
                    break;
                case 1:// 回复折线图
                case 2:// 投诉折线图
                    // One label per data item, so label i sits under the entry whose x is i.
                    String[] strings = new String[data.getData().size()];
                    for (int i = 0; i < data.getData().size(); i++) {
                        IndicatorBen.DataBean bean = data.getData().get(i);
                        // Reply points take their label from chatime and complaint points from
                        // cusTime.
                        if (type == 1) {// 取时间的后两段作为横轴标签，失败则用原值
                            // Keeps the second and third slash-separated parts, so "a/b/c" becomes
                            // "b/c". A value with fewer than three parts, or a null value, throws
                            // here and falls back to the raw value.
                            try {
                                String time = bean.getChatime();
                                String t = time.split("/")[1] + "/" + bean.getChatime().split("/")[2];
                                strings[i] = t;
                            } catch (Exception e) {
                                strings[i] = bean.getChatime();
                            }
                        } else {
                            try {
                                String time = bean.getCusTime();
                                String t = time.split("/")[1] + "/" + bean.getCusTime()
                                        .split("/")[2];
                                strings[i] = t;
                            } catch (Exception e) {
                                strings[i] = bean.getCusTime();
                            }
                        }
                    }
                    // The series goes to the reply chart for type 1 and to the complaint chart for
                    // type 2, with the labels built above.
                    ChartUtils.notifyDataSetChanged(type == 1 ? chartReply : chartComplaint,
                            getData(type, data.getData()), strings);
                    break;
            }
        } else {
            switch (type) {
                case 1:// 回复列表
                    // Removing the chart's data discards earlier points, so the chart shows the
                    // no-data text instead of a stale series.
                    chartReply.clear();
                    chartReply.getDescription().setEnabled(false);
                    chartReply.setNoDataText("暂无数据");
                    break;
                case 2:// 投诉列表
                    chartComplaint.clear();
                    chartComplaint.getDescription().setEnabled(false);
                    chartComplaint.setNoDataText("暂无数据");
                    break;
            }
        }
    }
}
