// Stand-in for MPAndroidChart's IndexAxisValueFormatter (com.github.PhilJay:MPAndroidChart:v3.1.0,
// not served): axis value i shows the i-th text; other values show nothing.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= mValues.size() || index != (int) value || mValues.get(index) == null) return "";
        return mValues.get(index);
    }
}
