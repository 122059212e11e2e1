/*
 * Renders a timeline of OrderListBen entries, each row showing the time and context text, with
 * connector lines shown or hidden by the item's position string. The base adapter supplies the row
 * layout and the list handling; this class only fills each row in convert.
 */
package com.calmemex.dyjtsj.shop.order.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.shop.order.ben.OrderListBen;

import java.util.List;

public class TimeAxisQuickAdapter extends BaseItemDraggableAdapter<OrderListBen> {

    public TimeAxisQuickAdapter(List<OrderListBen> data) {
        super(R.layout.time_axis_mb, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBen item) {
        // The other line is hidden only when position is exactly "1"; a null or empty position
        // keeps it visible.
        helper.setText(R.id.construction_detail_tv_time, item.getTime())
                .setText(R.id.construction_detail_tv_data, item.getContext())
                .setVisible(R.id.construction_detail_other_line, TextUtils.isEmpty(item.getPosition()) || !item.getPosition().equals("1"));
        View topView = helper.getView(R.id.construction_detail_top_line);
        // if this one is at the top, hide the top_line
        if (!TextUtils.isEmpty(item.getPosition()) && item.getPosition().equals("0")) {
            topView.setVisibility(View.INVISIBLE);
        } else {
            // Set back to VISIBLE explicitly because rows are recycled and may still be INVISIBLE
            // from an earlier item whose position was "0".
            topView.setVisibility(View.VISIBLE);
        }
    }
}
