/*
 * Binds the ten views of IndicatorFragment's layout into its fields and releases them again. The
 * constructor looks up each id in the inflated source view and casts it to the field's type;
 * unbind then nulls the same fields and may run only once per binding.
 */
package com.calmemex.dyjtsj.shop.index.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * 商家指标评分
 */
public class IndicatorFragment_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
	 */
	private IndicatorFragment target;

	@UiThread
	public IndicatorFragment_ViewBinding(IndicatorFragment target, View source) {
		this.target = target;

		// The lookup throws if the id is missing or has another view type, and the quoted field
		// name goes into that error message.
		target.tvIndexReply = Utils.findRequiredViewAsType(source, R.id.tv_index_reply, "field 'tvIndexReply'", TextView.class);
		target.tvIndexComplaint = Utils.findRequiredViewAsType(source, R.id.tv_index_complaint, "field 'tvIndexComplaint'", TextView.class);
		target.tlIndexReply = Utils.findRequiredViewAsType(source, R.id.tl_index_reply, "field 'tlIndexReply'", TabLayout.class);
		target.tlIndexComplaint = Utils.findRequiredViewAsType(source, R.id.tl_index_complaint, "field 'tlIndexComplaint'", TabLayout.class);
		target.chartReply = Utils.findRequiredViewAsType(source, R.id.chart_reply, "field 'chartReply'", LineChart.class);
		target.chartComplaint = Utils.findRequiredViewAsType(source, R.id.chart_complaint, "field 'chartComplaint'", LineChart.class);
		target.tvIndexLift = Utils.findRequiredViewAsType(source, R.id.tv_index_lift, "field 'tvIndexLift'", TextView.class);
		target.tvIndexRight = Utils.findRequiredViewAsType(source, R.id.tv_index_right, "field 'tvIndexRight'", TextView.class);
		target.tvIndexOne = Utils.findRequiredViewAsType(source, R.id.tv_index_one, "field 'tvIndexOne'", TextView.class);
		target.tvIndexTwo = Utils.findRequiredViewAsType(source, R.id.tv_index_two, "field 'tvIndexTwo'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		IndicatorFragment target = this.target;
		// A second unbind throws instead of passing silently, so each binding is released exactly
		// once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping the view references stops the fragment from holding the old view tree after its
		// views go away.
		target.tvIndexReply = null;
		target.tvIndexComplaint = null;
		target.tlIndexReply = null;
		target.tlIndexComplaint = null;
		target.chartReply = null;
		target.chartComplaint = null;
		target.tvIndexLift = null;
		target.tvIndexRight = null;
		target.tvIndexOne = null;
		target.tvIndexTwo = null;
	}
}
