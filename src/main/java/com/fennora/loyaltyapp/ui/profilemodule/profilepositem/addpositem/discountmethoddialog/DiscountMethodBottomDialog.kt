/*
 * Bottom sheet that lists discount methods and reports the one tapped. Once the view exists,
 * setData builds the list and hands it to DiscountMethodAdapter with statusSelected as the current
 * choice. A tapped item goes to onItemClick and then the sheet closes, so the caller should set
 * onItemClick before showing it. The close button only dismisses.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem.discountmethoddialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.DiscountMethodModel

class DiscountMethodBottomDialog(var statusSelected: String? = null) : BottomSheetDialogFragment() {

    // The system rebuilds a shown sheet after a rotation or process restore with its defaults and
    // no callback, so the rebuilt one closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.bottom_select_status, container, false)

        return rootView
    }

    var onItemClick: ((DiscountMethodModel.Data) -> Unit)? = null
    var list: MutableList<DiscountMethodModel.Data> = mutableListOf()

    /**
     * Must run after the view is inflated, because it finds the RecyclerView through requireView.
     * A null selection becomes an empty string before the adapter compares it with item ids.
     */
    fun setData() {
        // Each call replaces list with a freshly generated one instead of adding to it.
        list = DiscountMethodModel.generateDiscountMethodList(requireContext()).toMutableList()
        if (statusSelected.isNullOrEmpty()){
            statusSelected = ""
        }
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context)
        val adapter = DiscountMethodAdapter(statusSelected, list.toList(), requireContext())
        // The choice is forwarded before dismiss, so the caller receives it while the sheet is
        // still attached.
        adapter.onItemClick = {
            onItemClick?.invoke(it)
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setData()
        requireView().findViewById<ImageView>(R.id.btnClose)
            .setOnClickListener {
                dismiss()
            }
        requireView().findViewById<ImageView>(R.id.btnClose)
            .setOnClickListener {
                dismiss()
            }
    }
}
