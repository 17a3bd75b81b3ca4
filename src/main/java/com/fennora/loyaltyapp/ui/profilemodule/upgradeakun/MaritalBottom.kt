/*
 * A bottom sheet that shows a title and a list of Marital entries so the user can pick one.
 * onViewCreated sets the title, builds a MaritalAdapter on the list and links the adapter's tap
 * callback to this sheet's onItemClick, then closes the sheet after a pick. The link reads
 * onItemClick only when a row is tapped, so the caller can set it any time before that. The close
 * button dismisses without reporting anything.
 */
package com.fennora.loyaltyapp.ui.profilemodule.upgradeakun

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
import com.fennora.loyaltyapp.retrofit.model.profile.Marital

class MaritalBottom(
    val list: List<Marital>, val title : String
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(emptyList(), "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh show the state is null, so the sheet stays open and uses the list and title
        // it was built with.
        if (savedInstanceState != null) dismiss()
    }
    /**
     * This gets the chosen entry, and the sheet dismisses itself right after calling it.
     */
    var onItemClick: ((Marital) -> Unit)? = null

    interface Listener {
         fun onSelect(data: TypeModel.Data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.textView22).setText(title)
        // requireContext below throws if the fragment is not attached, which cannot happen once
        // its view exists.
        view.findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        val adapter = MaritalAdapter(requireContext(),list)
        // It forwards the pick first and then dismisses, so one tap closes the sheet even when
        // onItemClick is null.
        adapter.onItemClick = {
            Log.d("trx",it.name)
            onItemClick?.invoke(it)
            dismiss()
        }
        view.findViewById<RecyclerView>(R.id.rv).adapter = adapter

        // This closes the sheet without calling onItemClick, so the caller gets no value.
        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            this.dismiss()
        }

        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            this.dismiss()
        }
    }
}
