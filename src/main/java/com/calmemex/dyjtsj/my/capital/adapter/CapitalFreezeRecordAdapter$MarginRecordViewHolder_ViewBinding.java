/*
 * Binds the four text views of a CapitalFreezeRecordAdapter row to that holder's fields, and
 * clears them in unbind. Each lookup fails when the id is missing under the row, or when the view
 * found is not a TextView.
 */
package com.calmemex.dyjtsj.my.capital.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.dyjtsj.R;

public class CapitalFreezeRecordAdapter$MarginRecordViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it becomes null once unbind has run.
     */
    private CapitalFreezeRecordAdapter.MarginRecordViewHolder target;

    @UiThread
    public CapitalFreezeRecordAdapter$MarginRecordViewHolder_ViewBinding(CapitalFreezeRecordAdapter.MarginRecordViewHolder target, View source) {
        this.target = target;

        // The quoted field name appears only in the error thrown when a lookup fails.
        target.tvMarginRecordItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_margin_record_item_title, "field 'tvMarginRecordItemTitle'", TextView.class);
        target.tvMarginRecordItemTime = Utils.findRequiredViewAsType(source, R.id.tv_margin_record_item_time, "field 'tvMarginRecordItemTime'", TextView.class);
        target.tvMarginRecordItemType = Utils.findRequiredViewAsType(source, R.id.tv_margin_record_item_type, "field 'tvMarginRecordItemType'", TextView.class);
        target.tvMarginRecordItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_margin_record_item_price, "field 'tvMarginRecordItemPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CapitalFreezeRecordAdapter.MarginRecordViewHolder target = this.target;
        if (target == null) {
            // Unbinding twice throws instead of repeating the clear.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the holder keeps no reference to its row's text views.
        target.tvMarginRecordItemTitle = null;
        target.tvMarginRecordItemTime = null;
        target.tvMarginRecordItemType = null;
        target.tvMarginRecordItemPrice = null;
    }
}
