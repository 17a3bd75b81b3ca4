/*
 * Bottom sheet that shows a title, a search box and a list of strings. Typing in the box filters
 * the list given to the constructor and puts a new YearAdapter on the RecyclerView. Tapping a row
 * passes its string to onItemClick and then closes the sheet.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle2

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
import java.util.Locale

class YearBottom(val list: List<String>, val title:String = "", val hint: String="") : BottomSheetDialogFragment() {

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
     * The adapter callback reads this field only when a row is tapped, so the owner can assign it
     * at any point before the user makes a choice.
     */
    var onItemClick: ((String) -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_select_filter, container, false)
    }

    /**
     * Needs the fragment view to exist, so call it no earlier than onViewCreated; it builds a
     * fresh adapter on each call instead of updating the old one.
     */
    fun setData(list: List<String>) {
        with(view!!.findViewById<RecyclerView>(R.id.rv)) {
            layoutManager = LinearLayoutManager(this@YearBottom.context)

            val adapter = YearAdapter(requireContext(), list)
            adapter.onItemClick = {
                Log.d("trx", it)
                onItemClick?.invoke(it)
                dismiss()
            }
            view!!.findViewById<RecyclerView>(R.id.rv).adapter =adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<TextView>(R.id.textView22).text = title
        requireView().findViewById<SearchView>(R.id.sv).queryHint = hint
        // Shows the full list before any query, since filtering only runs from the search
        // listener.
        setData(list)

        // Case-insensitive substring filter over the full list
        requireView().findViewById<SearchView>(R.id.sv).setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(p0: String?): Boolean {
                // Always filters the constructor list, never the previous result, so deleting
                // characters widens the matches again; for example, "20" over ["2019", "1998",
                // "2020"] keeps "2019" and "2020", and a null query keeps everything.
                val filter = list.filter {
                    it.lowercase(Locale.getDefault()).contains((p0 ?: "").lowercase(Locale.getDefault()))
                }
                setData(filter)
                return true
            }

            // Runs on each keystroke, so the list follows typing without the user pressing submit.
            override fun onQueryTextChange(p0: String?): Boolean {
                val filter = list.filter {
                    it.lowercase(Locale.getDefault()).contains((p0 ?: "").lowercase(Locale.getDefault()))
                }
                setData(filter)
                return true
            }

        })

        // Closing by this icon dismisses the sheet without calling onItemClick.
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener { dismiss() }

    }
}
