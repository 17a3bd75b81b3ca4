/*
 * Inflates fragment_category_pertamina, then, once the view exists, gives its list a vertical
 * LinearLayoutManager and a new PertaminaAdapter. This fragment passes the adapter no data and
 * keeps no state.
 */
package com.fennora.loyaltyapp.ui.powerpos.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.R

/**
 * Pertamina counterpart of CategoryOutletFragment: the fixed Pertamina category list.
 */
class CategoryPertaminaFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_category_pertamina, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvCategory: RecyclerView = view.findViewById(R.id.rv_category_pertamina)
        // The host activity is used as the context for the layout manager, which stacks rows
        // vertically.
        rvCategory.layoutManager = LinearLayoutManager(activity)
        // A new adapter is created each time the view is created.
        rvCategory.adapter = PertaminaAdapter()
    }
}
