package com.calmemex.dyjtsj.sample.pictureSelector;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that lets its list grow to all its rows inside a scrolling page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
