// Stand-in for MPAndroidChart's Transformer (com.github.PhilJay:MPAndroidChart:v3.1.0, not
// served): turns chart values into pixels of the content area.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float mXMin, mScaleX, mYMin, mScaleY;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        RectF content = mViewPortHandler.getContentRect();
        mXMin = xChartMin;
        mYMin = yChartMin;
        mScaleX = deltaX == 0f ? 0f : content.width() / deltaX;
        mScaleY = deltaY == 0f ? 0f : content.height() / deltaY;
    }

    /** Maps x, y pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        RectF content = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = content.left + (pts[i] - mXMin) * mScaleX;
            pts[i + 1] = content.bottom - (pts[i + 1] - mYMin) * mScaleY;
        }
    }

    /** Maps a rect of values, its top and bottom first scaled by the animation phase. */
    public void rectToPixelPhase(RectF r, float phaseY) {
        float[] pts = {r.left, r.top * phaseY, r.right, r.bottom * phaseY};
        pointValuesToPixel(pts);
        r.set(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]));
    }
}
