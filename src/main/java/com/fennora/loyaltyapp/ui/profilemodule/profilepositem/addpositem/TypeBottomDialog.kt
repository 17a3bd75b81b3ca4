/*
 * A bottom sheet that lists the given types through TypeAdapter. It forwards the picked item
 * through onItemClick and closes itself after a pick or a tap on the close button. The views are
 * filled in onViewCreated by setData. onItemClick is read only when a row is tapped, so it can be
 * set any time before the user picks. An empty list leaves the layout unfilled.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel

class TypeBottomDialog(
    var list: MutableList<CategoryItemPosModel.Data>,
    var categoryIdSelected: String?
) :
    BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(mutableListOf(), null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }


    var onItemClick: ((CategoryItemPosModel.Data) -> Unit)? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_select_category, container, false)
    }


    fun setData() {


        // Returning here skips the title, layout manager and adapter, so the sheet shows the
        // layout's default contents.
        if (list.isEmpty())
            return

        // Replacing a null or empty id gives the adapter a non-empty value, so any row whose id is
        // "0" then shows as selected.
        if ( categoryIdSelected.isNullOrEmpty() )
            categoryIdSelected = "0"


        requireView().findViewById<TextView>(R.id.textView22).setText(getString(R.string.pilih_type))

        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context)

        // The adapter receives a copy of list, so later changes to list do not reach the rows
        // already shown.
        val adapter = TypeAdapter(categoryIdSelected, list.toMutableList(), requireContext())
        // The pick is forwarded before dismiss, so the callback runs while the fragment is still
        // attached.
        adapter.onItemClick = {
            onItemClick?.invoke(it)

            this.dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setData relies on requireView, which works only after onCreateView has returned a view.
        // Calling it here meets that condition.
        setData()

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            this.dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            this.dismiss()
        }
    }


}
