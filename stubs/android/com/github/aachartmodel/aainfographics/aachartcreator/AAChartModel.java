// Stand-in for AAChartCore-Kotlin's chart model (com.github.AAChartModel:AAChartCore-Kotlin, not
// served): what AAChartView draws, set through the library's chained setters.
package com.github.aachartmodel.aainfographics.aachartcreator;

/**
 * Keeps the settings that AAChartView reads, and each chained setter stores its value and returns
 * the model.
 */
public class AAChartModel {
    AAChartType chartType = AAChartType.Line;
    String[] categories = new String[0];
    String title = "";
    String subtitle = "";
    boolean dataLabelsEnabled;
    AASeriesElement[] series = new AASeriesElement[0];

    public AAChartModel chartType(AAChartType chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    public AAChartModel subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AAChartModel dataLabelsEnabled(boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }
}
