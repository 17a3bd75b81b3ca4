// Stand-in for MPAndroidChart's ILineDataSet (com.github.PhilJay:MPAndroidChart:v3.1.0, not served).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {
    LineDataSet.Mode getMode();

    boolean isDrawCirclesEnabled();

    boolean isDrawCircleHoleEnabled();

    /**
     * The library takes an entry index here.
     */
    int getCircleColor();

    int getCircleHoleColor();

    float getCircleRadius();
}
