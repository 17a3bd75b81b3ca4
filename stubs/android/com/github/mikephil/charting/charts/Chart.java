// Stand-in for MPAndroidChart's Chart (com.github.PhilJay:MPAndroidChart:v3.1.0, not served): a
// view holding chart data; it writes a "no data" text until data is set, and the description
// label in its corner while the description is enabled.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Shows the no-data text until data is set; after that, each draw gives the view size to the
 * viewport handler before the subclass draws.
 */
public abstract class Chart<T extends ChartData<?>> extends View implements ValueAnimator.AnimatorUpdateListener {
    protected T mData;
    protected final ComponentBase mDescription = new ComponentBase();
    protected final ComponentBase mLegend = new ComponentBase();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator(this);
    protected final float mDensity = getResources().getDisplayMetrics().density;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextSize(12f * mDensity);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public ComponentBase getDescription() {
        return mDescription;
    }

    public ComponentBase getLegend() {
        return mLegend;
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        mTextPaint.setTypeface(typeface);
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if (mData == null) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        drawChart(canvas);
        // The legend is never drawn here, unlike the library, which draws it for every chart while
        // it is enabled; only PieChart draws its own.
        if (mDescription.isEnabled()) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText("Description Label", getWidth() - 4f * mDensity, getHeight() - 4f * mDensity, mTextPaint);
        }
    }

    protected abstract void drawChart(Canvas canvas);
}
