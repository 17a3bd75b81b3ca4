/*
 * Bottom sheet that lists the items chosen for adding and lets the user close it or confirm. The
 * list comes in through the constructor and is bound to the RecyclerView once the view exists;
 * confirming only runs onSaveClick, which the caller sets before showing the sheet.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addpertaminaitem.confirmationdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModel

class ConfirmationListAddItemBottomDialog(var list:List<ItemModel.Data>):BottomSheetDialogFragment() {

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
     * When null, Save does nothing; the sheet does not dismiss itself on save, so closing it is up
     * to the callback.
     */
    var onSaveClick:  (()-> Unit)? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_list_confirm, container, false)
    }


    /**
     * Uses requireView, so it must run after the view is created, as onViewCreated does; an empty
     * list leaves the RecyclerView with no adapter.
     */
    fun setData(){
        if(list.isEmpty())return
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        val adapter = ConfirmationListAddItemAdapter(list,requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setData()
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            this.dismiss()
        }

        // Reads onSaveClick at click time, so a callback set after the view is built still takes
        // effect.
        requireView().findViewById<Button>(R.id.buttonSave).setOnClickListener {
        onSaveClick?.invoke()
        }
    }
}
