/*
 * Shows a titled bottom sheet listing the given Religion entries and reports a tapped entry back
 * to the caller. The list and title exist only as constructor properties, so the sheet works only
 * when a caller builds it with data. The caller sets onItemClick before showing it. A tap in
 * ReligionAdapter invokes that callback and then closes the sheet.
 */
package com.fennora.loyaltyapp.ui.profilemodule.upgradeakun

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.TypeModel
import com.fennora.loyaltyapp.retrofit.model.profile.Religion

class ReligionBottom(
    val list: List<Religion>,
    val title: String
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(emptyList(), "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    interface Listener {
        fun onSelect(data: TypeModel.Data)
    }

    /**
     * Set by the caller; while it is null, tapping an entry only closes the sheet.
     */
    var onItemClick: ((Religion) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.bottom_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        view.findViewById<TextView>(R.id.textView22).text = title



        view.findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        val adapter = ReligionAdapter(requireContext(), list)
        // The caller's callback runs before dismiss, so the chosen Religion arrives while the
        // sheet is still attached.
        adapter.onItemClick = {
            Log.d("trx", it.name)
            onItemClick?.invoke(it)
            dismiss()
        }
        view.findViewById<RecyclerView>(R.id.rv).adapter = adapter

        // Closing with this button never calls onItemClick, so the caller sees no selection.
        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

    }

}
