// Stand-in for MPAndroidChart's PieData (com.github.PhilJay:MPAndroidChart:v3.1.0, not served):
// the one data set of a pie chart.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }
}
