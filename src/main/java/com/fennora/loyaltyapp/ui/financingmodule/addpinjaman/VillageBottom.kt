/*
 * A bottom sheet lists villages under a search box, and picking one hands it to onItemClick and
 * closes the sheet. onViewCreated fills in the title and hint, then calls setData with the full
 * list. Each query change or submit calls setData again with the matching subset. Each of those
 * calls builds a new VillageAdapter and layout manager, so the list is rebuilt from scratch rather
 * than updated in place. Because setData works through requireView, it may only run between
 * onCreateView and onDestroyView.
 */
package com.fennora.loyaltyapp.ui.financingmodule.addpinjaman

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
import com.fennora.loyaltyapp.retrofit.model.finance.VillageModel

class VillageBottom(val list:List<VillageModel.Data>, val title: String = "", val hint: String = "") : BottomSheetDialogFragment() {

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
     * The caller sets this before showing the sheet. It receives the village the user picked.
     */
    var onItemClick: ((VillageModel.Data) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_select_filter, container, false)
    }

    /**
     * requireView throws outside the view's lifetime. Replacing the adapter on every call also
     * resets the scroll position to the top.
     */
    fun setData(list:List<VillageModel.Data>){
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        val  adapter = VillageAdapter(requireContext(),list)
        // The picked entry is forwarded to the sheet's own callback before dismiss, so the caller
        // gets it even though the sheet closes right after.
        adapter.onItemClick = {
            Log.d("trx",it.name)
            onItemClick?.invoke(it)
            this.dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.textView22).text = title
        requireView().findViewById<SearchView>(R.id.sv).queryHint =hint

        // The list starts out unfiltered, before any query has been typed.
        setData(list)
        // Case-insensitive filtering of the list by name on every query change
        requireView().findViewById<SearchView>(R.id.sv).setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                setData(list.filter {
                    it.name.toLowerCase().contains((p0?:"").toLowerCase())
                })
                // Returning true marks the submit as handled, so SearchView skips its default
                // search action.
                return true
            }

            override fun onQueryTextChange(p0: String?): Boolean {
                // A null query becomes "", which every name contains, so clearing the box restores
                // the full list. For example, "ja" matches both "Jati" and "Kajar".
                setData(list.filter {
                    it.name.toLowerCase().contains((p0?:"").toLowerCase())
                })
                return true
            }

        })

        // Closing this way dismisses the sheet without calling onItemClick.
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            this.dismiss()
        }

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            this.dismiss()
        }

    }
}
