/*
 * Connects a HomeMyFragment to its inflated layout: the constructor looks up eleven required views
 * under the given root, stores three of them in the fragment's fields, and sends clicks on all
 * eleven to the fragment's single onViewClicked handler. Each looked-up view is also kept in a
 * field here so unbind can later detach its listener. unbind is meant to run once after the
 * constructor. It clears the fragment's view fields and every listener, and a second call throws.
 */
package com.calmemex.dyjtsj.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class HomeMyFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the fragment's fields; set to null by unbind, which is how a
     * repeated unbind is detected.
     */
    private HomeMyFragment target;

    /**
     * Each of these fields keeps one clicked view from construction until unbind, only so its
     * listener can be removed there.
     */
    private View view7f090160;
    private View view7f0903ad;
    private View view7f0903a6;
    private View view7f090161;
    private View view7f0903ac;
    private View view7f0903a7;
    private View view7f0903a8;
    private View view7f0903ab;
    private View view7f0903a9;
    private View view7f0903ae;
    private View view7f0903aa;

    /**
     * Every one of the eleven ids must exist under source, because findRequiredView throws when a
     * required view is missing. The string passed with each lookup only names the field or method
     * in that error message.
     */
    @UiThread
    public HomeMyFragment_ViewBinding(final HomeMyFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_my_photo, "field 'ivMyPhoto' and method 'onViewClicked'");
        // castView also throws if the found view is not an ImageView, so the layout type and the
        // field type must agree.
        target.ivMyPhoto = Utils.castView(view, R.id.iv_my_photo, "field 'ivMyPhoto'", ImageView.class);
        view7f090160 = view;
        // The debouncing listener ignores further clicks until the current one has been
        // dispatched, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eleven listeners call the same method, and the fragment tells them apart by
                // the id of the view passed in.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_name, "field 'tvMyName' and method 'onViewClicked'");
        target.tvMyName = Utils.castView(view, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
        view7f0903ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_authentication, "field 'tvMyAuthentication' and method 'onViewClicked'");
        target.tvMyAuthentication = Utils.castView(view, R.id.tv_my_authentication, "field 'tvMyAuthentication'", TextView.class);
        view7f0903a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, views only get click handling and are not assigned to any fragment field.
        view = Utils.findRequiredView(source, R.id.iv_my_settings, "method 'onViewClicked'");
        view7f090161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_invite, "method 'onViewClicked'");
        view7f0903ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_capital, "method 'onViewClicked'");
        view7f0903a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_chat, "method 'onViewClicked'");
        view7f0903a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_education, "method 'onViewClicked'");
        view7f0903ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_community, "method 'onViewClicked'");
        view7f0903a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_service, "method 'onViewClicked'");
        view7f0903ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_coupon, "method 'onViewClicked'");
        view7f0903aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeMyFragment target = this.target;
        // A second unbind, or one after a failed first, throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining steps, so any later unbind sees the bindings as already
        // gone.
        this.target = null;

        // Drops the fragment's references to the old view tree, so those fields read null until
        // the next binding.
        target.ivMyPhoto = null;
        target.tvMyName = null;
        target.tvMyAuthentication = null;

        // Removing each listener releases the anonymous listener's hold on the fragment; the field
        // is then nulled so this object stops holding the view.
        view7f090160.setOnClickListener(null);
        view7f090160 = null;
        view7f0903ad.setOnClickListener(null);
        view7f0903ad = null;
        view7f0903a6.setOnClickListener(null);
        view7f0903a6 = null;
        view7f090161.setOnClickListener(null);
        view7f090161 = null;
        view7f0903ac.setOnClickListener(null);
        view7f0903ac = null;
        view7f0903a7.setOnClickListener(null);
        view7f0903a7 = null;
        view7f0903a8.setOnClickListener(null);
        view7f0903a8 = null;
        view7f0903ab.setOnClickListener(null);
        view7f0903ab = null;
        view7f0903a9.setOnClickListener(null);
        view7f0903a9 = null;
        view7f0903ae.setOnClickListener(null);
        view7f0903ae = null;
        view7f0903aa.setOnClickListener(null);
        view7f0903aa = null;
    }
}
