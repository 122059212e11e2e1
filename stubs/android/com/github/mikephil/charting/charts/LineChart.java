/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), which no registry here
 * serves: a view that draws a line through its entries, scaled to its size, with the x labels
 * underneath, or its no-data text while it has none.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws only one stroked path, with the labels under it and the caption, and no axes, grid, legend
 * or point values, unlike MPAndroidChart's LineChart, which draws axes and a legend. setData here
 * takes raw entries and a label array rather than a LineData object.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Entry> entries = new ArrayList<>();
    private String[] labels = new String[0];
    private String noDataText = "No chart data available.";

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.rgb(229, 57, 53));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4f);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(28f);
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void clear() {
        entries = new ArrayList<>();
        labels = new String[0];
        invalidate();
    }

    public void setData(List<Entry> entries, String[] labels) {
        this.entries = new ArrayList<>(entries);
        this.labels = labels == null ? new String[0] : labels;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (entries.isEmpty()) {
            canvas.drawText(noDataText, 16, getHeight() / 2f, textPaint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = -Float.MAX_VALUE;
        for (Entry e : entries) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        float left = 40, right = getWidth() - 40, top = 40, bottom = getHeight() - 60;
        float spanX = maxX == minX ? 1 : maxX - minX;
        float spanY = maxY == minY ? 1 : maxY - minY;
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float x = left + (e.getX() - minX) / spanX * (right - left);
            float y = bottom - (e.getY() - minY) / spanY * (bottom - top);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            if (i < labels.length && labels[i] != null) {
                canvas.drawText(labels[i], x - 20, getHeight() - 16, textPaint);
            }
        }
        canvas.drawPath(path, linePaint);
        if (description.isEnabled()) {
            canvas.drawText(description.getText(), right - 120, top, textPaint);
        }
    }
}
