/*
 * Shows RegencyPosModel.Data entries in a bottom sheet with a title, a search box that narrows the
 * entries by name, and a close button. The caller passes the full list and sets onItemClick.
 * onViewCreated then fills the header and shows the full list. Each query change or submit filters
 * the constructor list again and rebuilds the list. Tapping an entry reports it to onItemClick and
 * then closes the sheet.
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
import com.fennora.loyaltyapp.retrofit.model.Pos.location.RegencyPosModel

import java.util.Locale

class RegencyPosBottom(
    val list: List<RegencyPosModel.Data>,
    val title:String="",
    val hint:String="",
): BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system rebuilt this fragment, so list, title, hint and
        // onItemClick hold defaults rather than the caller's values.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * When this is null, a tap still closes the sheet but reports nothing.
     */
    var onItemClick: ((RegencyPosModel.Data) -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_select_filter, container, false)
    }

    /**
     * Each call makes a new layout manager and adapter instead of updating the old ones. It must
     * run after the view exists, because requireView throws before that.
     */
    fun setData(list: List<RegencyPosModel.Data>){
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context)
        val adapter = RegencyPosAdapter(this.requireContext(),list)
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

        requireView().findViewById<SearchView>(R.id.sv).setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                // Filtering always starts from the constructor list, so deleting characters widens
                // the result again. A null or empty query keeps every entry. For example, the
                // query "BAN" becomes "ban" and keeps a name such as "Bandar".
                val filtered = this@RegencyPosBottom.list.filter {
                    it.name.lowercase(Locale.getDefault())
                        .contains((p0 ?: "").lowercase(Locale.getDefault()))
                }
                setData(filtered)
                return true
            }

            // This runs on every keystroke, so a new adapter is built while the user types.
            override fun onQueryTextChange(p0: String?): Boolean {
                val filtered = this@RegencyPosBottom.list.filter {
                    it.name.lowercase(Locale.getDefault())
                        .contains((p0 ?: "").lowercase(Locale.getDefault()))
                }
                setData(filtered)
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
