/*
 * A bottom sheet that lists reference statuses under an extra all-statuses row, marks the current
 * statusSelected, and passes the tapped id to its own onItemClick before closing. onViewCreated
 * runs setData, which fills the RecyclerView once the view exists. The caller sets onItemClick and
 * statusSelected before the sheet is shown.
 */
package com.fennora.loyaltyapp.ui.flip.main.referencedialog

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
import com.fennora.loyaltyapp.retrofit.model.flip.ReferenceModel

class ReferenceBottomDialog(var statusSelected: String? = null) : BottomSheetDialogFragment() {

    // The system rebuilds a shown sheet after a rotation or process restore with its defaults and
    // no callback, so the rebuilt one closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    var onItemClick: ((String) -> Unit)? = null

    var list: MutableList<ReferenceModel.Data> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_select_status, container, false)
    }

    fun setData() {
        requireView().findViewById<TextView>(R.id.textView22).text = getString(R.string.pilih_status)
        list = ReferenceModel.generateReferenceData(context = requireContext()).toMutableList()
        // The prepended row has an empty id. Together with the null-to-empty step below, this
        // makes it the checked row when no status is chosen.
        list.add(0, ReferenceModel.Data("", requireContext().getString(R.string.semua_status)))
        if (statusSelected.isNullOrEmpty()) {
            statusSelected = ""
        }
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter =
            ReferenceAdapter(
                statusSelected,
                list.toList(), requireContext()
            ).apply {
                // Forwards the id and then closes the sheet, which also happens when no outer
                // callback is set.
                onItemClick = {
                    this@ReferenceBottomDialog.onItemClick?.invoke(it)
                    dismiss()
                }
            }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setData()
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }
}
