/*
 * Bottom sheet that shows a titled list of a purchase's progress steps. onViewCreated sets the
 * title, builds the list through setData and wires the close button. Picking a row passes its
 * entry to onItemClick and then dismisses the sheet. If the system rebuilds the sheet from saved
 * state, it closes itself at once.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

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
import com.fennora.loyaltyapp.retrofit.model.Pos.BookingModelNew

class StatusBottomPOS(
        val list: List<BookingModelNew.PurchaseProgresses>,
        val title: String = "",
        val hint: String = "",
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

    /**
     * Read only when a row is tapped, so it can be assigned any time before the user picks a row.
     */
    var onItemClick: ((BookingModelNew.PurchaseProgresses) -> Unit)? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottom_order_status, container, false)
    }


    /**
     * requireView throws if the view is not yet created, so this only works from onViewCreated
     * onward. Each call installs a fresh adapter with a new layout manager, which replaces the
     * shown list.
     */
    fun setData(list: List<BookingModelNew.PurchaseProgresses>) {
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter =
            StatusAdapterPOS(requireContext(), list).apply {
                // The caller's callback runs first, and then the sheet closes, so every pick ends
                // the sheet.
                onItemClick = {
                    this@StatusBottomPOS.onItemClick?.invoke(it)
                    this@StatusBottomPOS.dismiss()
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // title defaults to an empty string, which leaves the heading blank.
        requireView().findViewById<TextView>(R.id.textView22).text = title
        setData(list)
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }
}
