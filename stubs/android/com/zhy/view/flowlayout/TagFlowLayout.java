/*
 * Stand-in for hongyang's TagFlowLayout (com.zhy.view.flowlayout), which no registry here serves:
 * a FlowLayout filled from a TagAdapter whose tags are selected and unselected by a tap.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {
    private final Set<Integer> mSelectedView = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        mSelectedView.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            @SuppressWarnings("unchecked")
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setClickable(true);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean select = !mSelectedView.contains(position);
                    if (select) {
                        mSelectedView.add(position);
                    } else {
                        mSelectedView.remove(position);
                    }
                    show(tag, select);
                }
            });
            show(tag, false);
            addView(tag);
        }
    }

    private static void show(View tag, boolean selected) {
        tag.setSelected(selected);
        // Unlike the library's TagFlowLayout, which leaves a tag's look to its own state drawable,
        // this stub paints every tag one of two fixed colours, replacing any background the
        // adapter's view had.
        tag.setBackgroundColor(selected ? 0xFFE53935 : 0xFFEEEEEE);
    }

    public Set<Integer> getSelectedList() {
        return new TreeSet<>(mSelectedView);
    }
}
