/*
 * A searchable bottom sheet over a fixed list of districts. onViewCreated sets the title and
 * search hint, shows the whole list, and then filters on every query change or submit. Each filter
 * starts from the original list, not from the last result, and calls setData, which installs a
 * fresh DistricAdapter. Tapping a row passes the district to onItemClick and closes the sheet.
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
import com.fennora.loyaltyapp.retrofit.model.finance.DistrictModel

class DistricBottom(val list : List<DistrictModel.Data>,val title : String = "",val hint : String = "") :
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
     * It is read only when a row is tapped, so the caller may assign it at any time before that.
     */
    var onItemClick : ((DistrictModel.Data)->Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_select_filter, container, false)
    }

    /**
     * Each call replaces both the layout manager and the adapter, so the previous adapter and its
     * click wiring are discarded, not updated.
     */
    fun setData(list: List<DistrictModel.Data>) {
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        val adapter = DistricAdapter(requireContext(),list)
        adapter.onItemClick = {
            Log.d("trx",it.name)
            onItemClick?.invoke(it)

            dismiss()
        }

        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.textView22).text = title
        requireView().findViewById<SearchView>(R.id.sv).queryHint = hint

        setData(list)

        requireView().findViewById<SearchView>(R.id.sv).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {

                // The match is a case-insensitive substring test on the name. For example, the
                // query "ko" keeps a district named "Kota Baru". A null query becomes "", which
                // every name contains, so the full list comes back.
                val filter = list.filter {
                    it.name.toLowerCase().contains((p0 ?: "").toLowerCase())
                }

                setData(filter)

                return true
            }

            // This runs on every keystroke, so the list narrows as the user types. Returning true
            // marks the event as handled.
            override fun onQueryTextChange(p0: String?): Boolean {

                val filter = list.filter {
                    it.name.toLowerCase().contains((p0 ?: "").toLowerCase())
                }

                setData(filter)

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
