/*
 * Stand-in for mcxtzhang's SuspensionDecoration (com.mcxtzhang.indexlib), which no registry here
 * serves: draws the index letter as a header above the first item of each letter.
 */
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Draws the letter headers only in onDraw, above each group's first row, and has no onDrawOver.
 * So, unlike the library, no header stays pinned to the top of the list while scrolling, and the
 * colours and sizes are fixed rather than set through setters.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private List<? extends BaseIndexPinyinBean> mDatas;
    private int headerViewCount;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        titleHeight = (int) (30 * context.getResources().getDisplayMetrics().density);
        backgroundPaint.setColor(0xFFEEEEEE);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().density);
    }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    private boolean startsGroup(int position) {
        if (position < 0 || mDatas == null || position >= mDatas.size()) {
            return false;
        }
        BaseIndexPinyinBean bean = mDatas.get(position);
        if (!bean.isShowSuspension()) {
            return false;
        }
        return position == 0 || !bean.getBaseIndexTag().equals(mDatas.get(position - 1).getBaseIndexTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerViewCount;
        outRect.set(0, startsGroup(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child) - headerViewCount;
            if (startsGroup(position)) {
                int bottom = child.getTop();
                c.drawRect(parent.getPaddingLeft(), bottom - titleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, backgroundPaint);
                c.drawText(mDatas.get(position).getBaseIndexTag(), parent.getPaddingLeft() + titleHeight / 2f,
                        bottom - titleHeight / 3f, textPaint);
            }
        }
    }
}
