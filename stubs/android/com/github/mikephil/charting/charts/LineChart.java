// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart:v3.1.0, not served):
// each data set as a line, straight or curved, with circles on its points and values above them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Turns each data set's points into pixels, with y scaled by the animation phase, for its path,
 * its circles and its value labels.
 */
public class LineChart extends BarLineChartBase<LineData> {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float[] pixels(ILineDataSet set) {
        float[] pts = new float[set.getEntryCount() * 2];
        for (int i = 0; i < set.getEntryCount(); i++) {
            pts[2 * i] = set.getEntryForIndex(i).getX();
            pts[2 * i + 1] = set.getEntryForIndex(i).getY() * mAnimator.getPhaseY();
        }
        mTransformer.pointValuesToPixel(pts);
        return pts;
    }

    @Override
    protected void drawData(Canvas c) {
        for (ILineDataSet set : mData.getDataSets()) {
            float[] pts = pixels(set);
            Path path = new Path();
            for (int i = 0; i < pts.length; i += 2) {
                if (i == 0) {
                    path.moveTo(pts[0], pts[1]);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float midX = (pts[i - 2] + pts[i]) / 2f;
                    // Both control points sit at the middle x, unlike the library's curve, which
                    // is weighted by the cubic intensity.
                    path.cubicTo(midX, pts[i - 1], midX, pts[i + 1], pts[i], pts[i + 1]);
                } else {
                    path.lineTo(pts[i], pts[i + 1]);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            // The stroke width is fixed at 2.5 dp, whereas the library uses the data set's line
            // width.
            mPaint.setStrokeWidth(2.5f * mDensity);
            mPaint.setColor(set.getColor());
            c.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; set.isDrawCirclesEnabled() && i < pts.length; i += 2) {
                mPaint.setColor(set.getCircleColor());
                c.drawCircle(pts[i], pts[i + 1], set.getCircleRadius(), mPaint);
                if (!set.isDrawCircleHoleEnabled()) continue;
                mPaint.setColor(set.getCircleHoleColor());
                c.drawCircle(pts[i], pts[i + 1], set.getCircleRadius() / 2f, mPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas c) {
        mPaint.setTypeface(mData.getValueTypeface());
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (ILineDataSet set : mData.getDataSets()) {
            float[] pts = pixels(set);
            mPaint.setColor(set.getValueTextColor());
            mPaint.setTextSize(set.getValueTextSize());
            for (int i = 0; i < set.getEntryCount(); i++) {
                String text = mData.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getY());
                c.drawText(text, pts[2 * i], pts[2 * i + 1] - set.getCircleRadius() - 2f * mDensity, mPaint);
            }
        }
    }
}
