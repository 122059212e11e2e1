/*
 * Attaches CapitalManagementCardAddFragment to its layout. Plain fields are found and cast in one
 * step. A view that is both a field and a click source is found once, cast into its field, kept in
 * a view field, and given a debouncing listener that passes the clicked view to onViewClicked.
 * btn_authentication_complete gets only a listener. unbind nulls all eight fragment fields, then
 * detaches and drops the four listeners, and it throws if the bindings were already cleared.
 */
package com.calmemex.dyjtsj.my.capital.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class CapitalManagementCardAddFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It is null after unbind.
   */
  private CapitalManagementCardAddFragment target;

  private View view2131297081;

  private View view2131297080;

  private View view2131296314;

  private View view2131296309;

  @UiThread
  public CapitalManagementCardAddFragment_ViewBinding(
      final CapitalManagementCardAddFragment target, View source) {
    this.target = target;

    View view;
    target.etCardAddCode = Utils.findRequiredViewAsType(source, R.id.et_card_add_code, "field 'etCardAddCode'", EditText.class);
    // The lookup message names both the field and the method, so an error about a missing id
    // points to both uses of the view.
    view = Utils.findRequiredView(source, R.id.tv_card_add_type, "field 'tvCardAddType' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before storing it. A view of another type
    // fails with an error that names the field.
    target.tvCardAddType = Utils.castView(view, R.id.tv_card_add_type, "field 'tvCardAddType'", TextView.class);
    // The same view is kept untyped only so that unbind can detach its listener.
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCardAddName = Utils.findRequiredViewAsType(source, R.id.et_card_add_name, "field 'etCardAddName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_card_add_id, "field 'tvCardAddId' and method 'onViewClicked'");
    target.tvCardAddId = Utils.castView(view, R.id.tv_card_add_id, "field 'tvCardAddId'", TextView.class);
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCardAddIdCode = Utils.findRequiredViewAsType(source, R.id.et_card_add_id_code, "field 'etCardAddIdCode'", EditText.class);
    target.etCardAddPhone = Utils.findRequiredViewAsType(source, R.id.et_card_add_phone, "field 'etCardAddPhone'", EditText.class);
    target.etCardAddAuthCode = Utils.findRequiredViewAsType(source, R.id.et_card_add_auth_code, "field 'etCardAddAuthCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_card_add_get_auth_code, "field 'btnCardAddGetAuthCode' and method 'onViewClicked'");
    target.btnCardAddGetAuthCode = Utils.castView(view, R.id.btn_card_add_get_auth_code, "field 'btnCardAddGetAuthCode'", Button.class);
    view2131296314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A listener-only binding, because the fragment has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_authentication_complete, "method 'onViewClicked'");
    view2131296309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy lets the nulling below go ahead after this.target has been cleared.
    CapitalManagementCardAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCardAddCode = null;
    target.tvCardAddType = null;
    target.etCardAddName = null;
    target.tvCardAddId = null;
    target.etCardAddIdCode = null;
    target.etCardAddPhone = null;
    target.etCardAddAuthCode = null;
    target.btnCardAddGetAuthCode = null;

    // Each view field is kept only until its listener is removed, and then it is nulled.
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
  }
}
