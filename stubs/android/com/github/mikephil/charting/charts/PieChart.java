// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart:v3.1.0, not served):
// one slice per entry clockwise from the top, a hole with the centre text, values (and entry
// labels) on the slices, and a legend of the entries below while the legend is enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Reserves one row per entry at the bottom for the legend and fits the pie above it. It then
 * sweeps each slice by its share of the total times the animation phase.
 */
public class PieChart extends Chart<PieData> {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawHole = true, mDrawEntryLabels = true;
    private CharSequence mCenterText = "";
    private float mCenterTextSize = 12f * mDensity, mEntryLabelTextSize = 13f * mDensity;
    private int mEntryLabelColor = Color.WHITE;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    /** The sizes are in dp. */
    public void setCenterTextSize(float size) {
        mCenterTextSize = size * mDensity;
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size * mDensity;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    @Override
    protected void drawChart(Canvas c) {
        PieDataSet set = mData.getDataSet();
        float line = 14f * mDensity, legend = mLegend.isEnabled() ? set.getEntryCount() * line + line / 2f : 0f;
        float cx = getWidth() / 2f, cy = (getHeight() - legend) / 2f, r = Math.max(0f, Math.min(cx, cy) - 4f * mDensity);
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float total = 0f, angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getValue();
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / total * 360f * mAnimator.getPhaseY(), mid = (float) Math.toRadians(angle + sweep / 2f);
            mPaint.setColor(set.getColor(i));
            c.drawArc(oval, angle, sweep, true, mPaint);
            float tx = cx + (float) Math.cos(mid) * r * 0.75f, ty = cy + (float) Math.sin(mid) * r * 0.75f;
            if (mData.isDrawValuesEnabled()) {
                text(c, mData.getValueFormatter().getFormattedValue(e.getValue()), tx, ty, set.getValueTextColor(), set.getValueTextSize());
            }
            if (mDrawEntryLabels) text(c, e.getLabel(), tx, ty + mEntryLabelTextSize, mEntryLabelColor, mEntryLabelTextSize);
            angle += sweep;
        }
        // Only the hole is drawn, without the library's translucent ring around it.
        if (mDrawHole) {
            mPaint.setColor(Color.WHITE);
            c.drawCircle(cx, cy, r / 2f, mPaint);
            text(c, mCenterText.toString(), cx, cy + mCenterTextSize / 3f, Color.BLACK, mCenterTextSize);
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
        // The legend puts one entry on each row, whereas the library's default legend lays the
        // entries side by side.
        for (int i = 0; mLegend.isEnabled() && i < set.getEntryCount(); i++) {
            float y = getHeight() - legend + (i + 1) * line;
            mPaint.setColor(set.getColor(i));
            c.drawRect(4f * mDensity, y - 8f * mDensity, 12f * mDensity, y, mPaint);
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(11f * mDensity);
            c.drawText(set.getEntryForIndex(i).getLabel(), 16f * mDensity, y, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void text(Canvas c, String text, float x, float y, int color, float size) {
        mPaint.setColor(color);
        mPaint.setTextSize(size);
        mPaint.setTypeface(mData.getValueTypeface());
        c.drawText(text, x, y, mPaint);
    }
}
