/*
 * Shows a bottom sheet listing provinces by name, filters it live from the search box, and returns
 * the tapped province to the caller. The caller passes the full list, a title and a hint, and sets
 * onItemClick. Once the view exists, onViewCreated fills the header and calls setData, and each
 * query change calls setData again with a filtered copy. A row tap hands the province to
 * onItemClick and then dismisses the sheet.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addaddress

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
import com.fennora.loyaltyapp.retrofit.model.Pos.location.ProvincePosModel

class ProvincePosBottom(
    val list: List<ProvincePosModel.Data>,
    val title: String = "",
    val hint: String = ""
): BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onItemClick is an unsaved field, so after recreation nothing would receive a choice
        // anyway.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The adapter callback looks this up when a row is tapped, so assigning it after show still
     * works; a null value means a tap just closes the sheet.
     */
    var onItemClick : ((ProvincePosModel.Data) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottom_select_filter, container, false)
    }

    /**
     * Each call installs a new ProvincePosAdapter built from the given list. requireView and
     * requireContext throw outside the view's lifetime, so this works only between onViewCreated
     * and view destruction.
     */
    fun setData(list: List<ProvincePosModel.Data>){

        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = ProvincePosAdapter(
            requireContext(),
            list
        ).apply {
            // Calls the caller first, then dismiss, so the callback runs while the fragment is
            // still attached.
            onItemClick = {
                Log.d("trx", it.name)
                this@ProvincePosBottom.onItemClick?.invoke(it)
                this@ProvincePosBottom.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.textView22).text = title
        requireView().findViewById<SearchView>(R.id.sv).queryHint = hint
        // Starts with every province listed.
        setData(list)
        // Filtering always starts from the constructor list, so a shorter query brings back rows
        // that a longer one hid. The match is a lowercase contains test on name: "west" matches
        // "West Ridge" and "Midwest" but not "Northland". A null or empty query becomes "", which
        // keeps everything.
        requireView().findViewById<SearchView>(R.id.sv).setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(p0: String?): Boolean {
                setData(list.filter {
                    it.name.toLowerCase().contains(p0?.toLowerCase().orEmpty())
                })
                // true tells SearchView the submit was handled here.
                return true
            }

            override fun onQueryTextChange(p0: String?): Boolean {
                setData(list.filter {
                    it.name.toLowerCase().contains(p0?.toLowerCase().orEmpty())
                })
                return true
            }

        })
        // Dismisses without calling onItemClick, so the caller sees no selection.
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

}
