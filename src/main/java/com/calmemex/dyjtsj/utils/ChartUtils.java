package com.calmemex.dyjtsj.utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Sets up the figure charts and fills them with points and their x labels.
 */
public class ChartUtils {

    public static void initChart(LineChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("暂无数据");
    }

    public static void notifyDataSetChanged(LineChart chart, List<Entry> values, String[] xValues) {
        chart.setData(values, xValues);
    }
}
