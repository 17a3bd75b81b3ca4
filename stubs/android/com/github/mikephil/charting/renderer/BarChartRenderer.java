// Stand-in for MPAndroidChart's BarChartRenderer (com.github.PhilJay:MPAndroidChart:v3.1.0, not
// served): draws each bar data set as rectangles and writes the values above the bars.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Every entry is drawn, without the library's skipping of bars outside the content area, and bars
 * are scaled only by the y phase, not the x phase.
 */
public class BarChartRenderer {
    protected BarDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void drawData(Canvas c) {
        for (int i = 0; i < mChart.getBarData().getDataSets().size(); i++) {
            drawDataSet(c, mChart.getBarData().getDataSets().get(i), i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float halfWidth = mChart.getBarData().getBarWidth() / 2f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            mBarRect.set(e.getX() - halfWidth, e.getY(), e.getX() + halfWidth, 0f);
            trans.rectToPixelPhase(mBarRect, mAnimator.getPhaseY());
            mRenderPaint.setColor(dataSet.getColor(i));
            c.drawRect(mBarRect, mRenderPaint);
        }
    }

    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        // Only one chart-wide flag is read, not the per-set flag and visible-count limit the
        // library checks.
        if (!data.isDrawValuesEnabled()) return;
        mValuePaint.setTypeface(data.getValueTypeface());
        for (IBarDataSet set : data.getDataSets()) {
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize());
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                // Negative values are written just above zero, where the library puts their text
                // below the bar end.
                float[] pt = {e.getX(), Math.max(e.getY(), 0f) * mAnimator.getPhaseY()};
                trans.pointValuesToPixel(pt);
                if (pt[0] < mViewPortHandler.getContentRect().left || pt[0] > mViewPortHandler.getContentRect().right) continue;
                c.drawText(data.getValueFormatter().getBarLabel(e), pt[0], pt[1] - mValuePaint.getTextSize() / 3f, mValuePaint);
            }
        }
    }
}
