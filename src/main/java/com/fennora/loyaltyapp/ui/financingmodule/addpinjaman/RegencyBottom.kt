/*
 * Shows regencies in a bottom sheet with a title, a search box and a close button, and hands the
 * picked regency to onItemClick. onViewCreated sets the title and hint, shows the whole list and
 * wires up search. Each query change or submit filters the constructor's list and swaps in a fresh
 * RegencyAdapter. Tapping a row first calls onItemClick, then dismisses the sheet.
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
import com.fennora.loyaltyapp.retrofit.model.finance.RegencyModel

class RegencyBottom(val list: List<RegencyModel.Data>, val title: String = "", val hint : String = "") :
    BottomSheetDialogFragment() {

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
     * Looked up at tap time, so it can be assigned after the sheet is shown; when null, a tap
     * still dismisses the sheet.
     */
    var onItemClick: ((data: RegencyModel.Data) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_select_filter, container, false);
    }

    /**
     * Only valid once the view exists, because requireView throws otherwise. Both the layout
     * manager and the adapter are replaced on each call, so the list starts again at the top.
     */
    fun setData(list: List<RegencyModel.Data>) {

        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter =
            RegencyAdapter(requireContext(), list).apply {
                // The caller's callback runs before dismiss is called, so it receives the choice
                // first.
                onItemClick = {
                    Log.d("trx",it.name)
                    this@RegencyBottom.onItemClick?.invoke(it)
                    dismiss()
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.textView22).text = title
            requireView().findViewById<SearchView>(R.id.sv).queryHint = hint
        setData(list)
        requireView().findViewById<SearchView>(R.id.sv)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(p0: String?): Boolean {
                    // Filtering always starts from the full constructor list, not the last result,
                    // so deleting characters widens the match again. Lowercasing both sides makes
                    // "BAR" find "Barat".
                    setData(list.filter { it.name.toLowerCase().contains(p0?.toLowerCase() ?: "") })
                    return true
                }

                override fun onQueryTextChange(p0: String?): Boolean {
                    setData(list.filter { it.name.toLowerCase().contains(p0?.toLowerCase() ?: "") })
                    return true
                }

            })

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

    }


}
