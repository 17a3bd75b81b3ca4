/*
 * A bottom sheet that shows a title and a list of Hari items through HariAdapter. It forwards the
 * tapped item to onItemClick and then closes. The list and title arrive only through the
 * constructor and are not saved, so a sheet the system recreates is dismissed in onCreate. The
 * close button also dismisses without any selection.
 */
package com.fennora.loyaltyapp.ui.profilemodule.operationalform

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.TypeModel
import com.fennora.loyaltyapp.retrofit.model.profile.Hari

class HariBottom(val list: List<Hari>,val title:String) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(emptyList(), "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only on recreation, which is exactly when list and title
        // are the empty defaults.
        if (savedInstanceState != null) dismiss()
    }

    interface Listener {
        fun onSelect(data: TypeModel.Data)
    }


    /**
     * Read when a row is tapped, so the caller may set it after show() but before any tap.
     */
    var onItemClick : ((Hari)->Unit)?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireView() returns the view just built in onCreateView, the same object as the view
        // parameter.
        requireView().findViewById<TextView>(R.id.textView22).setText(title)

        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)

        val adapter = HariAdapter(requireContext(),list)
        // The callback runs before dismiss, so the caller receives the item while the sheet is
        // still attached.
        adapter.onItemClick={
            Log.d("trx",it.name)
            onItemClick?.invoke(it)

            dismiss()
        }

        requireView().findViewById<RecyclerView>(R.id.rv).adapter=adapter

        // Closing here calls no callback, so the caller gets no selection and no signal.
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

    }
}
