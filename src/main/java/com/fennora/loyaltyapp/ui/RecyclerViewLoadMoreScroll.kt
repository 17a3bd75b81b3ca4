package com.fennora.loyaltyapp.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls the listener once when a downward scroll shows the last item; setLoaded allows the next
 * call. Positions come from the list's own layout manager, the given one standing in only where
 * the list has none of that kind.
 */
class RecyclerViewLoadMoreScroll(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private var loading = false
    private var onLoadMoreListener: OnLoadMoreListener? = null

    fun setLoaded() {
        loading = false
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        onLoadMoreListener = listener
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || loading) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: layoutManager
        if (manager.findLastVisibleItemPosition() + 1 >= manager.itemCount) {
            loading = true
            onLoadMoreListener?.onLoadMore()
        }
    }
}
