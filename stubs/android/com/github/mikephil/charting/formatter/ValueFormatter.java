// Stand-in for MPAndroidChart's ValueFormatter (com.github.PhilJay:MPAndroidChart:v3.1.0, not
// served): the text of a value on a bar, a slice or an axis.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;
import java.text.DecimalFormat;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return new DecimalFormat("###,###,##0.#").format(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
