// Stand-in for MPAndroidChart's AxisBase (com.github.PhilJay:MPAndroidChart:v3.1.0, not served):
// an axis's range, label spacing, formatter and colours.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private int mTextColor = Color.BLACK, mAxisLineColor = Color.GRAY, mGridColor = Color.GRAY;
    private Typeface mTypeface;
    private ValueFormatter mValueFormatter = new ValueFormatter();
    private boolean mDrawGridLines = true, mDrawAxisLine = true, mCenterAxisLabels, mGranularityEnabled;
    private boolean mCustomAxisMin, mCustomAxisMax;
    private float mGranularity = 1f;
    private int mLabelCount = 6;
    protected float mAxisMinimum, mAxisMaximum;

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isCenterAxisLabels() {
        return mCenterAxisLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    /** Sets the range from the data's, keeping a minimum or maximum set by hand; an empty range is widened by one each way. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max == min) {
            max += 1f;
            min -= 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** The step between labels over a visible range: range / label count, at least the granularity, rounded up to 1, 2, 3... times a power of ten. */
    public float interval(float range) {
        float raw = range / mLabelCount;
        if (mGranularityEnabled) raw = Math.max(raw, mGranularity);
        if (raw <= 0f) return 1f;
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        return (float) Math.ceil(raw / magnitude - 1e-4f) * magnitude;
    }
}
