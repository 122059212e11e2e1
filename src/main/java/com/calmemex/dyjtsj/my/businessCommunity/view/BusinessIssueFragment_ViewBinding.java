/*
 * Connects BusinessIssueFragment's four view fields to the views with matching ids inside the
 * given root view, and clears them again on unbind.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class BusinessIssueFragment_ViewBinding implements Unbinder {
    private BusinessIssueFragment target;

    @UiThread
    public BusinessIssueFragment_ViewBinding(BusinessIssueFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the view is missing or has the
        // wrong type.
        target.etBusinessIssueTitle = Utils.findRequiredViewAsType(source, R.id.et_business_issue_title, "field 'etBusinessIssueTitle'", EditText.class);
        target.etBusinessIssueContent = Utils.findRequiredViewAsType(source, R.id.et_business_issue_content, "field 'etBusinessIssueContent'", EditText.class);
        target.tvBusinessIssueNumber = Utils.findRequiredViewAsType(source, R.id.tv_business_issue_number, "field 'tvBusinessIssueNumber'", TextView.class);
        target.rvBusinessIssuePicture = Utils.findRequiredViewAsType(source, R.id.rv_business_issue_picture, "field 'rvBusinessIssuePicture'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessIssueFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views.
        target.etBusinessIssueTitle = null;
        target.etBusinessIssueContent = null;
        target.tvBusinessIssueNumber = null;
        target.rvBusinessIssuePicture = null;
    }
}
