/*
 * A GridLayoutManager whose scrolling can be switched off. Each direction scrolls only if the grid
 * allows it and the flag, initially true, is set.
 */
package com.fennora.loyaltyapp.ui

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class NoScrollGridManager(context: Context?, spanCount: Int) : GridLayoutManager(
    context, spanCount
) {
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
