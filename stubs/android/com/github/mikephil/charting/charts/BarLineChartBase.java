// Stand-in for MPAndroidChart's BarLineChartBase (com.github.PhilJay:MPAndroidChart:v3.1.0, not
// served): a chart on an x axis and a left and right y axis, with grid lines and labels. It shows at
// most the visible x range at a time, from the left, and while drag is enabled a finger moves it
// along; pinch zoom is not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    private boolean mDragEnabled = true, mScaleEnabled = true;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE, mVisibleXRangeMinimum;
    private float mViewStart = Float.NaN, mVisibleRange = 1f, mLastTouchX;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return mTransformer;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
    }

    /** Extra x room each side of the data. */
    protected float xSpace() {
        return 0f;
    }

    protected abstract void drawData(Canvas c);

    protected abstract void drawValues(Canvas c);

    @Override
    protected void drawChart(Canvas c) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) xMin = xMax = yMin = yMax = 0f;
        mXAxis.calculate(xMin - xSpace(), xMax + xSpace());
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
        float xRange = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        mVisibleRange = Math.max(Math.min(xRange, mVisibleXRangeMaximum), Math.min(xRange, mVisibleXRangeMinimum));
        if (Float.isNaN(mViewStart)) mViewStart = mXAxis.getAxisMinimum();
        mViewStart = Math.max(mXAxis.getAxisMinimum(), Math.min(mViewStart, mXAxis.getAxisMaximum() - mVisibleRange));

        mTextPaint.setTextSize(10f * mDensity);
        float pad = 4f * mDensity, text = mTextPaint.getTextSize();
        mTextPaint.setTypeface(mAxisLeft.getTypeface());
        float left = mAxisLeft.isEnabled() ? mTextPaint.measureText(mAxisLeft.getValueFormatter().getFormattedValue(mAxisLeft.getAxisMaximum())) + 2 * pad : pad;
        float right = mAxisRight.isEnabled() ? mTextPaint.measureText(mAxisRight.getValueFormatter().getFormattedValue(mAxisRight.getAxisMaximum())) + 2 * pad : pad;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xLabels = mXAxis.isEnabled() ? text + 2 * pad : pad;
        mViewPortHandler.restrainViewPort(left, bottom ? text + pad : xLabels + text, right, bottom ? xLabels : pad);
        mTransformer.prepareMatrixValuePx(mViewStart, mVisibleRange, mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());

        RectF content = mViewPortHandler.getContentRect();
        drawYAxis(c, mAxisLeft, content, true);
        drawYAxis(c, mAxisRight, content, false);
        drawXAxis(c, content, bottom);
        c.save();
        c.clipRect(content);
        drawData(c);
        c.restore();
        if (mData.isDrawValuesEnabled()) drawValues(c);
    }

    private void drawYAxis(Canvas c, YAxis axis, RectF content, boolean left) {
        if (!axis.isEnabled()) return;
        float step = axis.interval(axis.getAxisMaximum() - axis.getAxisMinimum());
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? content.left : content.right, labelX = x + (left ? -1 : 1) * 4f * mDensity;
        for (float v = (float) Math.ceil(axis.getAxisMinimum() / step) * step; v <= axis.getAxisMaximum(); v += step) {
            float[] pt = {0f, v};
            mTransformer.pointValuesToPixel(pt);
            if (axis.isDrawGridLinesEnabled()) line(c, axis.getGridColor(), content.left, pt[1], content.right, pt[1]);
            mTextPaint.setColor(axis.getTextColor());
            c.drawText(axis.getValueFormatter().getFormattedValue(v), labelX, pt[1] + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
        if (axis.isDrawAxisLineEnabled()) line(c, axis.getAxisLineColor(), x, content.top, x, content.bottom);
    }

    private void drawXAxis(Canvas c, RectF content, boolean bottom) {
        if (!mXAxis.isEnabled()) return;
        AxisBase axis = mXAxis;
        float step = axis.interval(mVisibleRange), offset = axis.isCenterAxisLabels() ? step / 2f : 0f;
        float y = bottom ? content.bottom : content.top;
        float labelY = bottom ? y + mTextPaint.getTextSize() + 4f * mDensity : y - 4f * mDensity;
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (float v = (float) Math.ceil((mViewStart - offset) / step) * step; v + offset <= mViewStart + mVisibleRange; v += step) {
            float[] pt = {v + offset, 0f};
            mTransformer.pointValuesToPixel(pt);
            if (axis.isDrawGridLinesEnabled()) line(c, axis.getGridColor(), pt[0], content.top, pt[0], content.bottom);
            mTextPaint.setColor(axis.getTextColor());
            c.drawText(axis.getValueFormatter().getFormattedValue(v), pt[0], labelY, mTextPaint);
        }
        if (axis.isDrawAxisLineEnabled()) line(c, axis.getAxisLineColor(), content.left, y, content.right, y);
    }

    private void line(Canvas c, int color, float x1, float y1, float x2, float y2) {
        mTextPaint.setColor(color);
        c.drawLine(x1, y1, x2, y2, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mDragEnabled || mData == null) return super.onTouchEvent(event);
        RectF content = mViewPortHandler.getContentRect();
        if (event.getAction() == MotionEvent.ACTION_MOVE && content.width() > 0f) {
            mViewStart -= (event.getX() - mLastTouchX) * mVisibleRange / content.width();
            invalidate();
        }
        mLastTouchX = event.getX();
        return true;
    }
}
