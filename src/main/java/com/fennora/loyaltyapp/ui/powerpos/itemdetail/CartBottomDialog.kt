/*
 * Shows the carts in a bottom sheet so the user can pick one, hands the picked cart to
 * onItemClick, and closes. The list and the selected id come in through the constructor, and
 * onViewCreated runs setData to build the adapter before wiring the close icon.
 */
package com.fennora.loyaltyapp.ui.powerpos.itemdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartModel

class CartBottomDialog (
    var list: List<CartModel.Data>,
    var cartSelected: String?
) : BottomSheetDialogFragment(){

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(emptyList(), null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }
    /**
     * The host sets this before showing the sheet. The adapter's tap is forwarded here and then
     * the sheet is dismissed.
     */
    var onItemClick: ((CartModel.Data) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_select_category, container, false)
    }

    /**
     * Needs the view to exist, because it calls requireView. An empty list leaves the RecyclerView
     * without an adapter.
     */
    fun setData(){
        if(list.isEmpty()){
            return
        }
        // When no selection is given, the id becomes "0", so only a cart whose id is "0" is
        // marked.
        if(cartSelected.isNullOrEmpty()){
            cartSelected = "0"
        }
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)

        (CartBottomAdapter(cartSelected, list.toMutableList(), requireContext())).apply {
            requireView().findViewById<RecyclerView>(R.id.rv).adapter = this
            onItemClick = {
                this@CartBottomDialog.onItemClick?.invoke(it)
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setData()
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }
}
