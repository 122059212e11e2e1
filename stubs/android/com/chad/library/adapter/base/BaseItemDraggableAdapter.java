/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseItemDraggableAdapter
 * (com.chad.library.adapter.base), which no registry here serves: a RecyclerView adapter over a
 * list that inflates one item layout, lets convert() bind each item, and moves items.
 */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public abstract class BaseItemDraggableAdapter<T> extends android.support.v7.widget.RecyclerView.Adapter<BaseViewHolder> {
    private final int mLayoutResId;
    protected List<T> mData;

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /** Moves the item at from to to, shifting those between. */
    public void onItemDragMoving(int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
    }

    protected abstract void convert(BaseViewHolder helper, T item);
}
