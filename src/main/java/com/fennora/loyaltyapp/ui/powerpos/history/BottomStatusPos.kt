/*
 * Bottom sheet that lists transaction statuses in a RecyclerView under a title. The list and title
 * come in through the constructor, and onViewCreated binds them through StatusAdapter. Tapping a
 * row sends that status to onItemClick and dismisses the sheet. An instance recreated by the
 * system has none of its constructor data, so it closes itself in onCreate.
 */
package com.fennora.loyaltyapp.ui.powerpos.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosDetailModel

class BottomStatusPos(val list: List<HistoryPosDetailModel.TransactionStatuses>, val title: String = "",
                      val hint: String = "") : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only when the system is restoring the fragment. That is
        // exactly the case where the no-argument constructor supplied an empty list.
        if (savedInstanceState != null) dismiss()
    }

    var onItemClick: ((HistoryPosDetailModel.TransactionStatuses) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.bottom_order_status, container, false)
    }

    /**
     * This needs the view to exist, because requireView throws before onCreateView has returned.
     * Each call installs a new layout manager and a new adapter.
     */
    fun setData(list: List<HistoryPosDetailModel.TransactionStatuses>) {
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context)
        val adapter = StatusAdapter(requireContext(), list)
        // The adapter's row click is chained to the sheet's own callback, and the sheet then
        // closes. This happens even when no callback was set.
        adapter.onItemClick = {
            onItemClick?.invoke(it)
            this.dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title defaults to an empty string when none was given.
        requireView().findViewById<TextView>(R.id.textView22).text = title
        setData(list)
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            this.dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            this.dismiss()
        }

    }
}
