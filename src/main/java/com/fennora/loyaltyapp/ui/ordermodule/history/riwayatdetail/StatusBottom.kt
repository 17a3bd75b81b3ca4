/*
 * Bottom sheet that shows a title and a list of transaction statuses through StatusAdapter. Once
 * its view exists it sets the title and fills the list. Tapping a status passes it to this sheet's
 * onItemClick and then dismisses the sheet. The close button also dismisses it.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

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
import com.fennora.loyaltyapp.retrofit.model.order.HistoryDetailModel

class StatusBottom(
    val list: List<HistoryDetailModel.TransactionStatuses>,
    val title: String = "",
    val hint: String = ""
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    var onItemClick: ((HistoryDetailModel.TransactionStatuses) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_order_status, container, false)
    }

    /**
     * Uses requireView, so it must only run after onCreateView has returned a view. Each call
     * replaces both the layout manager and the adapter.
     */
    fun setData(list: List<HistoryDetailModel.TransactionStatuses>) {

        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context)
        val adapter = StatusAdapter(requireContext(), list).apply {
            // The sheet's own onItemClick is read when the tap happens, so it can be set any time
            // before the user taps. The sheet is closed after the callback runs.
            onItemClick = {
                this@StatusBottom.onItemClick?.invoke(it)
                dismiss()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<TextView>(R.id.textView22).text = title
        // Fills the list from the constructor's list. When the system recreates the sheet with the
        // no-argument constructor, that list is empty.
        setData(list)
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }


    }

}
