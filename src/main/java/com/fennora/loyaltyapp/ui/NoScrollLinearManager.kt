/*
 * A LinearLayoutManager with the same switch: either direction scrolls only when the parent allows
 * it and disableScrolling is not in effect.
 */
package com.fennora.loyaltyapp.ui

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLinearManager(context: Context?) : LinearLayoutManager(context) {
    private var scrollable = true

    fun enableScrolling() {
        scrollable = true
    }

    fun disableScrolling() {
        scrollable = false
    }

    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically() && scrollable
    }

    override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally() && scrollable
    }
}
