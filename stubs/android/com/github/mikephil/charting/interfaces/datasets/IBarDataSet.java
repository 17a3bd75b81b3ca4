// Stand-in for MPAndroidChart's IBarDataSet (com.github.PhilJay:MPAndroidChart:v3.1.0, not served).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
