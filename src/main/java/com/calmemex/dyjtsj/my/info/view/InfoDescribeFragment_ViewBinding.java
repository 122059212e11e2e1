/*
 * ButterKnife binding for InfoDescribeFragment: the constructor looks up the three annotated views
 * in the given layout and assigns them to the fragment's fields, and unbind clears them.
 */
package com.calmemex.dyjtsj.my.info.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class InfoDescribeFragment_ViewBinding implements Unbinder {
  private InfoDescribeFragment target;

  @UiThread
  public InfoDescribeFragment_ViewBinding(InfoDescribeFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.etDescribeContent = Utils.findRequiredViewAsType(source, R.id.et_describe_content, "field 'etDescribeContent'", EditText.class);
    target.cbDescribe = Utils.findRequiredViewAsType(source, R.id.cb_describe, "field 'cbDescribe'", CheckBox.class);
    target.tvDescribeCode = Utils.findRequiredViewAsType(source, R.id.tv_describe_code, "field 'tvDescribeCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDescribeFragment target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDescribeContent = null;
    target.cbDescribe = null;
    target.tvDescribeCode = null;
  }
}
