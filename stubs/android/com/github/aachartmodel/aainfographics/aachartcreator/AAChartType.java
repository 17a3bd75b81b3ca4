// Stand-in for AAChartCore-Kotlin's chart types (com.github.AAChartModel:AAChartCore-Kotlin, not
// served): the app draws line charts only.
package com.github.aachartmodel.aainfographics.aachartcreator;

public enum AAChartType {
    Line
}
