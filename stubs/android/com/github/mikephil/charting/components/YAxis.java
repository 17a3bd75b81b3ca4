// Stand-in for MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart:v3.1.0, not served): a
// value axis that leaves 10% of its range free above the data and spaceBottom% below.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** The axis a data set is drawn against; every set here uses the left one. */
    public enum AxisDependency { LEFT }

    private float mSpaceBottom = 10f;

    public float getSpaceBottom() {
        return mSpaceBottom;
    }

    public void setSpaceBottom(float percent) {
        mSpaceBottom = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        super.calculate(dataMin, dataMax);
        float range = Math.abs(mAxisMaximum - mAxisMinimum);
        mAxisMinimum -= range / 100f * mSpaceBottom;
        mAxisMaximum += range / 100f * 10f;
    }
}
