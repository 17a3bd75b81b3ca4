/*
 * Presents a bottom sheet of reference categories, headed by a catch-all entry, and reports the
 * picked id through onItemClick before closing itself. After the view is inflated, onViewCreated
 * calls setData. setData builds the list, normalizes statusSelected and installs a fresh
 * ReferenceAdapter whose click callback forwards to this dialog's own callback. setData looks
 * views up through view, so it only works from onViewCreated onward.
 */
package com.fennora.loyaltyapp.ui.history.referencedialog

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
import com.fennora.loyaltyapp.retrofit.model.flip.ReferenceHistoryPointModel
import java.util.ArrayList

class ReferenceBottomDialog(var statusSelected: String? = null) : BottomSheetDialogFragment() {

    // The system rebuilds a shown sheet after a rotation or process restore with its defaults and
    // no callback, so the rebuilt one closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    var onItemClick: ((String) -> Unit)? = null
    /**
     * setData replaces list on every call, so entries added to it beforehand are discarded.
     */
    var list: MutableList<ReferenceHistoryPointModel.Data> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.bottom_select_status, container, false)


    fun setData() {
        view!!.findViewById<TextView>(R.id.textView22).text =
            getString(R.string.pilih_kategory)
        list = ReferenceHistoryPointModel.generateReferenceData(requireContext()).toMutableList()
        // The catch-all entry is inserted at index 0, so it always sits at the top; with N
        // generated entries the adapter gets N + 1 rows.
        list.add(0, ReferenceHistoryPointModel.Data("", requireContext().getString(R.string.semua_kategory)))

        // A null selection becomes the catch-all entry's id, so opening the dialog with nothing
        // chosen checks the first row.
        if (statusSelected.isNullOrEmpty()) {
            statusSelected = ""
        }

        view!!.findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(
            context
        )
        // The adapter gets a read-only copy of list, so later changes to list do not reach the
        // shown rows.
        val adapter = ReferenceAdapter(statusSelected, list.toList(), requireContext())
        // The id is forwarded before dismiss runs, so the receiver gets it while the sheet is
        // still showing.
        adapter.onItemClick = {
            onItemClick?.invoke(it)
            dismiss()
        }
        view!!.findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setData runs here because view is non-null only once onCreateView has returned.
        setData()
        this.view!!.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            this.dismiss()
        }
        this.view!!.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            this.dismiss()
        }
    }

}
