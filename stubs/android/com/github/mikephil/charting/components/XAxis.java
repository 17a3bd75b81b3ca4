// Stand-in for MPAndroidChart's XAxis (com.github.PhilJay:MPAndroidChart:v3.1.0, not served).
package com.github.mikephil.charting.components;

/**
 * Only two of the library's five x-axis positions exist here.
 */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }
}
