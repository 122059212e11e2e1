/*
 * Adds fixed spacing around the items of a RecyclerView driven by a LinearLayoutManager. In a
 * vertical list every item gets top, left and right gaps, and only the last item also gets a
 * bottom gap, so the list's far end is padded like its start. Horizontal lists mirror this, with
 * the extra right gap on the last item.
 */
package com.calmemex.dyjtsj.sample.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int topBottom;

    public SpaceItemDecoration(int leftRight , int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The cast throws ClassCastException when the RecyclerView uses any layout manager that is
        // not a LinearLayoutManager or one of its subclasses.
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        if (manager.getOrientation() == LinearLayoutManager.VERTICAL) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            // With 5 items, only position 4 matches 5 - 1 and receives the bottom gap.
            if (childAdapterPosition == (layoutManager.getItemCount() - 1)) {
                outRect.bottom = topBottom;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            if (childAdapterPosition == (layoutManager.getItemCount() - 1)) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.bottom = topBottom;
        }
    }
}
