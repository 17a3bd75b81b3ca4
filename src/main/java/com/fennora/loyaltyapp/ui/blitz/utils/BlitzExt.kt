/*
 * Small helpers for null defaults, amount formatting and 1-based month labels. Each @JvmName
 * function gives Java callers a plain static form of an extension.
 */
package com.fennora.loyaltyapp.ui.blitz.utils

import android.content.Context

import com.afollestad.materialdialogs.utils.MDUtil
import com.fennora.loyaltyapp.R

import java.text.DecimalFormat

/**
 * Returns o when the receiver is null or fails additionalCheck, so 5.orDefault(0) { it > 10 }
 * gives 0.
 */
fun <T> T?.orDefault(o: T, additionalCheck: (T) -> Boolean = { true }): T {
    return if (this == null || !additionalCheck(this)) o else this
}

fun <T, A> pairOf(first: T, second: A? = null): Pair<T, A?> {
    return Pair(first, second)
}

fun convertToLocaleFormat(amount: Double, format: String = "IDR"): String {
    // With no fraction digits the value is rounded, and comma grouping becomes dots. Under a
    // locale that groups with commas, 1234567.0 gives IDR1.234.567.
    return DecimalFormat("$format###,###,###").format(amount).replace(",", ".")
}

fun getMonthDisplayName(month: Int): String {
    return BlitzConstants.MONTH_LIST[month - 1]
}

fun Context.getMonthMultiDisplayName(month: Int): String {
    // The month is 1-based, so month 1 reads index 0 of R.array.blitz_month.
    return with(MDUtil) { getStringArray(R.array.blitz_month) }[month - 1]
}

@JvmName("getMonthMultiDisplayNameOf")
fun getMonthMultiDisplayName(context: Context, month: Int): String = context.getMonthMultiDisplayName(month)

fun getMonthQuarterDisplayName(month: Int): String {
    return BlitzConstants.MONTH_LIST_QUARTER[month - 1]
}

fun String?.orReplaceEmpty(replacement: String): String {
    // Null and "" are treated the same, but a blank " " is kept.
    return if (this == null || this.isEmpty()) {
        replacement
    } else {
        this
    }
}

@JvmName("orReplaceEmptyOf")
fun orReplaceEmpty(value: String?, replacement: String): String = value.orReplaceEmpty(replacement)

fun String?.orEmpty(): String {
    if (this == null) return ""
    return this
}

@JvmName("orEmptyOf")
fun orEmpty(value: String?): String = value.orEmpty()
