/*
 * Bottom sheet that lists Hari items under a title using HariAdapter and hands the chosen item to
 * onItemClick before closing. The list and title arrive through the constructor, not fragment
 * arguments, so they exist only in this instance. The close icon dismisses the sheet without
 * reporting any item.
 */
package com.fennora.loyaltyapp.ui.profilemodule.bankform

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
import com.fennora.loyaltyapp.retrofit.model.profile.Hari

class HariBottom(val list: List<Hari>, val title: String) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(emptyList(), "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The adapter's lambda reads this field when a row is tapped, so a caller may assign it any
     * time before then.
     */
    var onItemClick: ((Hari) -> Unit)? = null
    interface Listener {
        fun onSelect(data: TypeModel.Data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Title and list are applied each time the view is created, from the values held in this
        // instance.
        requireView().findViewById<TextView>(R.id.textView22).text = title
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context)

        val myAdapter =
            HariAdapter(requireContext(), list)
        // The caller's callback runs first, while the sheet is still shown; dismiss() follows even
        // when no callback is set.
        myAdapter.onItemClick = {
            Log.d("trx", it.name)
            onItemClick?.invoke(it)
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = myAdapter

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }


    }

}
