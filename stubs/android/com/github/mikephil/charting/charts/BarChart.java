// Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart:v3.1.0, not served):
// bars drawn by its renderer; grouping places the data sets' bars side by side per x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    private BarChartRenderer mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    private boolean mFitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    public BarChartRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(BarChartRenderer renderer) {
        mRenderer = renderer;
    }

    /** Widens the x axis by half a bar each side so the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    /** Moves the bars: group i starts at fromX + i * group width, each data set's bar after the previous one's. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float groupWidth = mData.getGroupWidth(groupSpace, barSpace), bar = mData.getBarWidth() + barSpace;
        for (int k = 0; k < mData.getDataSets().size(); k++) {
            IBarDataSet set = mData.getDataSets().get(k);
            for (int i = 0; i < set.getEntryCount(); i++) {
                set.getEntryForIndex(i).setX(fromX + i * groupWidth + groupSpace / 2f + k * bar + bar / 2f);
            }
        }
        invalidate();
    }

    @Override
    protected float xSpace() {
        return mFitBars ? mData.getBarWidth() / 2f : 0f;
    }

    @Override
    protected void drawData(Canvas c) {
        mRenderer.drawData(c);
    }

    @Override
    protected void drawValues(Canvas c) {
        mRenderer.drawValues(c);
    }
}
