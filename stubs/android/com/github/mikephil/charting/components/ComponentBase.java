// Stand-in for MPAndroidChart's ComponentBase (com.github.PhilJay:MPAndroidChart:v3.1.0, not
// served), here also standing for the chart's Description and Legend: a part that can be switched off.
package com.github.mikephil.charting.components;

public class ComponentBase {
    protected boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
