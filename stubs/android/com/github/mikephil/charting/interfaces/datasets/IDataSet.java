// Stand-in for MPAndroidChart's IDataSet (com.github.PhilJay:MPAndroidChart:v3.1.0, not served).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/**
 * This interface lacks the library's label and min/max methods.
 */
public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    YAxis.AxisDependency getAxisDependency();

    int getColor();

    int getColor(int index);

    int getValueTextColor();

    float getValueTextSize();
}
