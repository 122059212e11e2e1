/*
 * Connects DealFragment's view fields to the inflated layout. The constructor looks up each id in
 * the given root view and stores the view in the matching field, and unbind sets all those fields
 * back to null. Construction needs a layout that contains all ten ids, and unbind may be called
 * only once per binding.
 */
package com.calmemex.dyjtsj.shop.deal.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;
import com.github.mikephil.charting.charts.LineChart;

public class DealFragment_ViewBinding implements Unbinder {
  private DealFragment target;

  @UiThread
  public DealFragment_ViewBinding(DealFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from source or its view is not of the
    // stated class. The quoted field name goes into that error message.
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
    DealFragment target = this.target;
    // The target is cleared before the fields, so a second unbind fails here and does not touch
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
