/*
 * Combines header rows with a wrapped adapter's items in one list. Headers take positions 0 to
 * n-1, and each inner item moves down by n. For example, with two headers, inner item 0 sits at
 * outer position 2. Each method first checks whether a position or view type belongs to a header,
 * then handles it here or passes it to the inner adapter.
 */
package com.calmemex.dyjtsj.utils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list's adapter so header rows (a layout and its data each) stand above its items.
 * The wrapped adapter's items keep their own holders and positions.
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter mInnerAdapter;
    /**
     * Each entry's element 0 is a layout resource id, which also serves as that header's view
     * type; this list must stay the same length and order as mHeaderDatas.
     */
    private final List<int[]> mHeaderLayouts = new ArrayList<>();
    private final List<Object> mHeaderDatas = new ArrayList<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        // Only a full notifyDataSetChanged on the inner adapter is passed on, and it rebinds every
        // row, headers included.
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public int getHeaderViewCount() {
        // Counts the data list, so a header counts only when its data is there too.
        return mHeaderDatas.size();
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o);

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderViewCount()) {
            // Header layout ids must differ from the inner adapter's view types; otherwise
            // onCreateViewHolder would inflate a header for an inner item.
            return mHeaderLayouts.get(position)[0];
        }
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (int[] layout : mHeaderLayouts) {
            if (layout[0] == viewType) {
                // The view type is inflated directly as the header's layout resource.
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            }
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < getHeaderViewCount()) {
            // The cast is valid because header view types only ever get the ViewHolder created
            // above.
            onBindHeaderHolder((ViewHolder) holder, position, mHeaderLayouts.get(position)[0], mHeaderDatas.get(position));
        } else {
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
        }
    }

    @Override
    public int getItemCount() {
        // Example: 2 headers and 5 inner items give 7 rows.
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }
}
