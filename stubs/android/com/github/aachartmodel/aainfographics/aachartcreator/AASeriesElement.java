// Stand-in for AAChartCore-Kotlin's series (com.github.AAChartModel:AAChartCore-Kotlin, not
// served): the values of one line and its colour.
package com.github.aachartmodel.aainfographics.aachartcreator;

public class AASeriesElement {
    Object[] data = new Object[0];
    String color = "#000000";

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }
}
