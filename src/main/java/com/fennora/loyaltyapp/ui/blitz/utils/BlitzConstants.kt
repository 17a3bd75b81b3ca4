/*
 * Holds shared constants for the blitz screens: numeric and string literals, a date display
 * pattern, four code strings, and month and quarter label lists.
 */
package com.fennora.loyaltyapp.ui.blitz.utils

object BlitzConstants {
    const val EMPTY_STRING = ""
    const val DATE_DISPLAY_FORMAT = "dd-MMM-yyyy, HH:mm:ss"
    const val ZERO = 0
    const val ZERO_DOUBLE = 0.0
    const val ONE = 1
    const val TWO_THOUSAND = 2000
    const val HUNDRED = 100
    const val SPACE_STRING = " "

    const val FASTRON = "FASTRON"
    const val ENDURO = "ENDURO"
    const val MEDITRAN = "MEDITRAN"
    const val NHT = "NHT"

    /**
     * Index 0 is January, so callers pass a month from 1 to 12 minus one.
     */
    val MONTH_LIST = listOf("Januari", "Februari", "Maret", "April",
        "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember")

    /**
     * There are four entries, one per quarter, so only values 1 to 4 are in range after
     * subtracting one.
     */
    val MONTH_LIST_QUARTER = listOf("January - March", "April - June", "July - September",
        "October - December")
}
