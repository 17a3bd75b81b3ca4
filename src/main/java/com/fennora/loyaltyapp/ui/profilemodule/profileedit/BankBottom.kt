/*
 * A bottom sheet lists banks under a title and search hint, filters them as the user types, and
 * passes the tapped bank to onItemClick before closing. onViewCreated fills the views and calls
 * setData with the full list. Each query builds a new adapter over a filtered copy, so the
 * constructor's list itself never changes.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileedit

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.BankModel
import kotlinx.android.synthetic.main.bottom_select_filter.*

class BankBottom(val list: List<BankModel.Data>, val title: String = "", val hint: String = "") : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Non-null state means the system rebuilt the sheet with an empty list and no callback, so
        // it closes at once.
        if (savedInstanceState != null) dismiss()
    }
    // Only read when a row is tapped, so it may be set any time before then.
    var onItemClick: ((BankModel.Data) -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottom_select_filter, container, false)
    }

    // rv comes from the inflated view, so this only works from onViewCreated on; each call
    // replaces the previous adapter.
    fun setData(list: List<BankModel.Data>){
        rv.layoutManager =
            LinearLayoutManager(context)
        val adapter = BankAdapter(requireContext(), list)
        adapter.onItemClick = {
            Log.d("trx", it.name)
            onItemClick?.invoke(it)
            dismiss()
        }
        rv.adapter = adapter

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        textView22.text= title
        sv.queryHint = hint
        setData(list)
        sv.setOnQueryTextListener(object :SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(p0: String?): Boolean {
                // The match is a case-insensitive substring test. For example, "ank" keeps "Bank
                // One". A null query becomes "", which every name contains, so clearing the box
                // shows the full list again.
                setData(list.filter { it.name.toLowerCase().contains((p0 ?: "").toLowerCase()) })
                return true
            }

            override fun onQueryTextChange(p0: String?): Boolean {
                setData(list.filter { it.name.toLowerCase().contains((p0 ?: "").toLowerCase()) })
                return true
            }

        })
        btnClose.setOnClickListener {
            dismiss()
        }
        btnClose.setOnClickListener {
            dismiss()
        }
    }
    }
