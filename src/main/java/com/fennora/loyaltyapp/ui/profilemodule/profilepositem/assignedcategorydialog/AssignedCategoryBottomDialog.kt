/*
 * Shows a bottom sheet where the user picks one assigned category or the leading "all" entry. The
 * chosen id goes out through onItemClick, and then the sheet closes. onViewCreated calls setData,
 * which builds the list and binds an AssignedCategoryAdapter. That adapter's tap callback forwards
 * to this sheet's callback before dismiss. statusSelected decides which row starts with the check
 * mark.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.assignedcategorydialog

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
import com.fennora.loyaltyapp.retrofit.model.Pos.AssignedCategoryModel

class AssignedCategoryBottomDialog(var statusSelected: String? = null) : BottomSheetDialogFragment() {

    // The system rebuilds a shown sheet after a rotation or process restore with its defaults and
    // no callback, so the rebuilt one closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    var onItemClick: ((status: String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        return inflater.inflate(R.layout.bottom_select_status, container, false)
    }

    var list: List<AssignedCategoryModel.Data> = ArrayList()
    fun setData() {
        requireView().findViewById<TextView>(R.id.textView22).text = getString(R.string.pilih_status)
        val categories = AssignedCategoryModel.generateAssignedCategoryList(requireContext()).toMutableList()
        // list and categories are the same mutable list, so the entry inserted next ends up in
        // list too. list.toList() then gives the adapter a separate copy.
        list = categories
        // "All" entry with an empty id at the top
        categories.add(0, AssignedCategoryModel.Data("", getString(R.string.semua_status)))

        // A null statusSelected becomes the empty string, so it matches the id of the entry added
        // at index 0 and checks that row.
        if (statusSelected.isNullOrEmpty()) statusSelected = ""
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = AssignedCategoryAdapter(
            statusSelected, list.toList(), requireContext()
        ).apply {
            // The caller's callback gets the tapped id first, and the sheet is dismissed only
            // after it returns.
            onItemClick = {
                this@AssignedCategoryBottomDialog.onItemClick?.invoke(it)
                dismiss()
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setData runs here and not in onCreateView, because requireView throws until onCreateView
        // has returned a view.
        setData()
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

}
