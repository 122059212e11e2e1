/*
 * Assigns ten of AuthenticationFragment's views from the source view and wires five of them to its
 * onViewClicked(View). Each clicked view is kept so unbind can detach its listener. Every lookup
 * is required, so a layout missing any of these ids throws during construction. The debouncing
 * listeners drop a click that follows an accepted one too closely. unbind nulls the fields and
 * listeners, and refuses a second call.
 */
package com.calmemex.dyjtsj.my.authentication.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

/**
 * Binds AuthenticationFragment's views and click handlers, in the form ButterKnife 8 generates.
 */
public class AuthenticationFragment_ViewBinding implements Unbinder {
  private AuthenticationFragment target;

  private View tvAuthenticationGetCodeView;

  private View etAuthenticationAddress1View;

  private View etAuthenticationCategoryView;

  private View btnAuthenticationCreationView;

  private View ivAuthenticationPhotoView;

  @UiThread
  public AuthenticationFragment_ViewBinding(final AuthenticationFragment target, View source) {
    // The target is kept so unbind can clear it. A non-null value also marks the binding as live.
    this.target = target;

    target.etAuthenticationName = Utils.findRequiredViewAsType(source, R.id.et_authentication_name, "field 'etAuthenticationName'", EditText.class);
    target.etAuthenticationAddress = Utils.findRequiredViewAsType(source, R.id.et_authentication_address, "field 'etAuthenticationAddress'", EditText.class);
    // The address1 and category fields are bound twice: here as EditText fields, and again below
    // for clicks. Taps on them therefore also reach onViewClicked.
    target.etAuthenticationAddress1 = Utils.findRequiredViewAsType(source, R.id.et_authentication_address1, "field 'etAuthenticationAddress1'", EditText.class);
    target.etAuthenticationCategory = Utils.findRequiredViewAsType(source, R.id.et_authentication_category, "field 'etAuthenticationCategory'", EditText.class);
    target.etAuthenticationPhone = Utils.findRequiredViewAsType(source, R.id.et_authentication_phone, "field 'etAuthenticationPhone'", EditText.class);
    target.etAuthenticationCode = Utils.findRequiredViewAsType(source, R.id.et_authentication_code, "field 'etAuthenticationCode'", EditText.class);
    target.tvAuthenticationGetCode = Utils.findRequiredViewAsType(source, R.id.tv_authentication_get_code, "field 'tvAuthenticationGetCode'", TextView.class);
    target.rvAuthenticationUploading = Utils.findRequiredViewAsType(source, R.id.rv_authentication_uploading, "field 'rvAuthenticationUploading'", RecyclerView.class);
    target.tvAuthenticationType = Utils.findRequiredViewAsType(source, R.id.tv_authentication_type, "field 'tvAuthenticationType'", TextView.class);
    // The photo view likewise gets both a field and a click handler.
    target.ivAuthenticationPhoto = Utils.findRequiredViewAsType(source, R.id.iv_authentication_photo, "field 'ivAuthenticationPhoto'", ImageView.class);
    // One local is reused for each click lookup. Each result is also stored in its own field,
    // because unbind must reach the same view after this constructor returns.
    View view;
    // The view is found a second time by id, now described as "method 'onViewClicked'", so a
    // missing id names the method in the exception message.
    view = Utils.findRequiredView(source, R.id.tv_authentication_get_code, "method 'onViewClicked'");
    tvAuthenticationGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five handlers call the same method and pass the clicked view, so the fragment can
        // tell which view was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_authentication_address1, "method 'onViewClicked'");
    etAuthenticationAddress1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_authentication_category, "method 'onViewClicked'");
    etAuthenticationCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The creation button is the only click source with no matching field on the fragment, so only
    // this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.btn_authentication_creation, "method 'onViewClicked'");
    btnAuthenticationCreationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authentication_photo, "method 'onViewClicked'");
    ivAuthenticationPhotoView = view;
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
    AuthenticationFragment target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind hits the check above, even if a step below
    // fails.
    this.target = null;

    target.etAuthenticationName = null;
    target.etAuthenticationAddress = null;
    target.etAuthenticationAddress1 = null;
    target.etAuthenticationCategory = null;
    target.etAuthenticationPhone = null;
    target.etAuthenticationCode = null;
    target.tvAuthenticationGetCode = null;
    target.rvAuthenticationUploading = null;
    target.tvAuthenticationType = null;
    target.ivAuthenticationPhoto = null;

    // Removing each listener drops that listener's reference to the fragment, so the view tree no
    // longer holds the fragment after unbind.
    tvAuthenticationGetCodeView.setOnClickListener(null);
    tvAuthenticationGetCodeView = null;
    etAuthenticationAddress1View.setOnClickListener(null);
    etAuthenticationAddress1View = null;
    etAuthenticationCategoryView.setOnClickListener(null);
    etAuthenticationCategoryView = null;
    btnAuthenticationCreationView.setOnClickListener(null);
    btnAuthenticationCreationView = null;
    ivAuthenticationPhotoView.setOnClickListener(null);
    ivAuthenticationPhotoView = null;
  }
}
