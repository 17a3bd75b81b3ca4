// Stand-in for AAChartCore-Kotlin's chart view (com.github.AAChartModel:AAChartCore-Kotlin, not
// served; the library renders Highcharts in a WebView): draws the model's line chart itself on a
// Canvas, with title, subtitle, category labels under the x axis and, if enabled, value labels.
package com.github.aachartmodel.aainfographics.aachartcreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps the model it is handed and redraws, scaling every series against the largest value found
 * across all series.
 */
public class AAChartView extends View {
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AAChartModel model;

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStrokeWidth(4f);
        text.setColor(Color.DKGRAY);
        text.setTextSize(28f);
        setMinimumHeight(400);
    }

    public void aa_drawChartWithChartModel(AAChartModel model) {
        this.model = model;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (model == null) return;
        float w = getWidth(), h = getHeight(), pad = 40f, top = 110f, bottom = h - 60f;
        text.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(model.title, w / 2, 40f, text);
        canvas.drawText(model.subtitle, w / 2, 75f, text);
        line.setColor(Color.LTGRAY);
        canvas.drawLine(pad, bottom, w - pad, bottom, line);
        double max = 0;
        for (AASeriesElement s : model.series) for (Object v : s.data) max = Math.max(max, value(v));
        int n = model.categories.length;
        float step = n > 1 ? (w - 2 * pad) / (n - 1) : 0;
        for (int i = 0; i < n; i++) canvas.drawText(model.categories[i], pad + i * step, h - 20f, text);
        for (AASeriesElement s : model.series) {
            line.setColor(Color.parseColor(s.color));
            float px = 0, py = 0;
            for (int i = 0; i < s.data.length; i++) {
                double v = value(s.data[i]);
                // Zero sits on the axis line and the largest value at the top, and values that are
                // not numbers are drawn as zero; Highcharts picks its own rounded axis range
                // instead.
                float x = pad + i * step, y = (float) (bottom - (max > 0 ? v / max : 0) * (bottom - top));
                if (i > 0) canvas.drawLine(px, py, x, y, line);
                canvas.drawCircle(x, y, 6f, line);
                if (model.dataLabelsEnabled) canvas.drawText(String.valueOf(s.data[i]), x, y - 14f, text);
                px = x;
                py = y;
            }
        }
    }

    private static double value(Object v) {
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }
}
