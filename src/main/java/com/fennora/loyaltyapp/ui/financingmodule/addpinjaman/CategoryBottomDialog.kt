/*
 * A bottom sheet that lists item categories through a CategoryAdapter and reports the one the user
 * taps. onViewCreated calls setData, which does nothing for an empty list and otherwise turns a
 * missing selected id into "0" before building the adapter. A tap calls onItemClick, then closes
 * the sheet.
 */
package com.fennora.loyaltyapp.ui.financingmodule.addpinjaman

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemCategoryModel
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.filtercategorydialog.CategoryAdapter

/**
 * Both parameters have defaults, so Kotlin also generates a no-argument constructor, and the
 * system uses it when it rebuilds the sheet.
 */
class CategoryBottomDialog(var list : List<ItemCategoryModel.Data> = emptyList(),var categoryIdSelected: String? = null) :
    BottomSheetDialogFragment() {

    // The system rebuilds a shown sheet after a rotation or process restore with its defaults and
    // no callback, so the rebuilt one closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }


    /**
     * The adapter's lambda reads this property only when a row is tapped, so a callback assigned
     * after the sheet opens is still used.
     */
    var onItemClick : ((ItemCategoryModel.Data)->Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_select_category, container, false)
    }

    fun setData() {

        // If the list is empty, the method returns before a layout manager or adapter is attached,
        // so the RecyclerView shows nothing.
        if (list.isEmpty()){
            return
        }else if (categoryIdSelected.isNullOrEmpty()){
            // Both null and "" become "0" before being passed to the adapter as the selected id.
            categoryIdSelected = "0"
        }

        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        val adapter = CategoryAdapter(categoryIdSelected,list.toMutableList(),requireContext())
        adapter.onItemClick = { item ->
            onItemClick?.invoke(item)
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
