/*
 * Presents a status filter as a bottom sheet. The list comes from StatusModel.generateStatusList,
 * with an entry for all statuses put first. setData builds the list, normalizes the current
 * selection and attaches a StatusAdapter to the RecyclerView. A tap reports the chosen status
 * string through onItemClick and then dismisses the sheet. When the sheet is recreated from saved
 * state, it dismisses itself.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.filterstatusdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.StatusModel

class StatusBottomDialog(var statusSelected : String? = null) : BottomSheetDialogFragment() {

    // The system rebuilds a shown sheet after a rotation or process restore with its defaults and
    // no callback, so the rebuilt one closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Receives "" when the leading entry is chosen, otherwise that entry's status value.
     */
    var onItemClick: ((statusSelected: String) -> Unit)? = null
    var list : MutableList<StatusModel.Data> = mutableListOf()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_select_status, container, false)
        return view
    }



    fun setData() {
        // The list is reassigned, not appended to, so calling setData again does not add a second
        // leading entry.
        list = StatusModel.generateStatusList(requireContext()).toMutableList()
        // "all statuses" entry with an empty status value
        list.add(0, StatusModel.Data("",requireContext().getString(R.string.semua_status)))

        if(statusSelected.isNullOrEmpty()){
            // Turning null into "" lets StatusAdapter's equality check mark the leading entry when
            // nothing has been chosen yet.
            statusSelected = ""
        }
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        // toList() gives the adapter its own copy, so later changes to list do not alter the rows
        // shown.
        val adapter = StatusAdapter(statusSelected, list.toList(), requireContext())
        adapter.onItemClick = {
            onItemClick?.invoke(it)
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setData()
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }


}
