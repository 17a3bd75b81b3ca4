package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.ubahstatusitemdialog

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

/**
 * itemId is only carried through so it can be passed back with the chosen status.
 */
class UbahStatusItemBottomDialog(var itemId: String, var statusSelected: String) : BottomSheetDialogFragment () {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this("", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    var onItemClick: ((String, String) -> Unit)? = null
    var list = listOf<StatusModel.Data>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_select_status, container, false)
    }

    /**
     * requireView() throws until the view exists, so this must run from onViewCreated or later.
     */
    fun setData() {
        list = StatusModel.generateStatusList(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        // statusSelected decides which row starts checked.
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = UbahStatusItemAdapter(statusSelected, list.toList(), requireContext()).apply {
            // The outer callback receives (itemId, status) before the sheet closes, so one pick
            // both reports and dismisses.
            onItemClick = {
                this@UbahStatusItemBottomDialog.onItemClick?.invoke(itemId, it)
                dismiss()
            }
        }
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
