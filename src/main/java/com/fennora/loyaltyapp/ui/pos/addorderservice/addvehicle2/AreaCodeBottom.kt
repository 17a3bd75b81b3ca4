/*
 * Shows a bottom sheet where the user picks one AreaCodeModel.Data from a given list, narrowing it
 * by a case-insensitive search on each item's id. onViewCreated fills in the title and hint, shows
 * the full list through setData, and wires the search box so every text change calls setData again
 * with a filtered copy. A row tap reaches the caller through onItemClick and then closes the
 * sheet; the close button only closes it.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.AreaCodeModel

class AreaCodeBottom(
    val list: List<AreaCodeModel.Data>,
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
     * Set by the caller before a row is tapped; if it is null, a tap only closes the sheet.
     */
    var onItemClick: ((AreaCodeModel.Data)-> Unit )? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.bottom_select_filter, container, false)
    }

    /**
     * Replaces the layout manager and adapter on every call, so it may run only while the view
     * exists, since requireView throws otherwise.
     */
    fun setData(list: List<AreaCodeModel.Data>) {
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = AreaCodeAdapter(requireContext(),list).apply {
            // The qualified call reaches the sheet's callback, because inside apply an unqualified
            // onItemClick would name the adapter's own property; the caller's callback runs before
            // dismiss.
            onItemClick = {
                Log.d("trx",it.id)
                this@AreaCodeBottom.onItemClick?.invoke(it)
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<TextView>(R.id.textView22).text = title
        requireView().findViewById<SearchView>(R.id.sv).queryHint = hint
        setData(list)
        requireView().findViewById<SearchView>(R.id.sv).setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Always filters the original list rather than the shown subset, so deleting
                // characters widens the results again: with ids "B", "BK" and "D", query "b" shows
                // two rows and a null query shows all three.
                setData(list.filter {
                    it.id.lowercase().contains(query.orEmpty().lowercase())
                })
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                setData(list.filter {
                    it.id.lowercase().contains(newText.orEmpty().lowercase())
                })
                return true
            }

        })
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener{
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener{
            dismiss()
        }
    }
}
