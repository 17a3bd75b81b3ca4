/*
 * A one-method callback, onLoadMore, that takes no arguments and returns nothing.
 */
package com.fennora.loyaltyapp.ui

interface OnLoadMoreListener {
    fun onLoadMore()
}
