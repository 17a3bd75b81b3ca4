// Stand-in for MPAndroidChart's Entry (com.github.PhilJay:MPAndroidChart:v3.1.0, not served): one
// x, y point.
package com.github.mikephil.charting.data;

public class Entry {
    private float mX;
    private final float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public void setX(float x) {
        mX = x;
    }

    public float getY() {
        return mY;
    }
}
