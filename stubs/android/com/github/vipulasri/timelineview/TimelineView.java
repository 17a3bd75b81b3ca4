// Stand-in for the timeline marker view (com.github.vipulasri:timelineview, not served): a dot
// with the line above it left out on the first row and the line below it left out on the last.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineType = NORMAL;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(30, 136, 229));
        paint.setStrokeWidth(4f);
    }

    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) return ONLYONE;
        if (position == 0) return START;
        if (position == totalSize - 1) return END;
        return NORMAL;
    }

    public void initLine(int viewType) {
        lineType = viewType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f, y = getHeight() / 2f, r = Math.min(getWidth(), getHeight()) / 4f;
        if (lineType == NORMAL || lineType == END) canvas.drawLine(x, 0, x, y - r, paint);
        if (lineType == NORMAL || lineType == START) canvas.drawLine(x, y + r, x, getHeight(), paint);
        canvas.drawCircle(x, y, r, paint);
    }
}
