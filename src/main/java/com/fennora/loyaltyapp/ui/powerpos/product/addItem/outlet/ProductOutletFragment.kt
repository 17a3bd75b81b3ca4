/*
 * Shows a product list for outlets and lets the user narrow it with two bottom-sheet pickers, one
 * for product category and one for assigned category. Both pickers read the current filter from
 * the fragment-scoped ProfilePosItemViewModel and write the chosen value back through setFilter,
 * so the view model holds the one shared filter state. The floating button opens
 * AddOutletActivity. initListener looks up views with requireView, so it can only run after
 * onCreateView has inflated the layout.
 */
package com.fennora.loyaltyapp.ui.powerpos.product.addItem.outlet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.CategoryBottomDialog
import com.fennora.loyaltyapp.ui.powerpos.category.PertaminaAdapter
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.ProfilePosItemViewModel
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.ProfilePosItemViewModelFactory
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.assignedcategorydialog.AssignedCategoryBottomDialog

class ProductOutletFragment : LangFragment() {

    private var adapter: RecyclerView.Adapter<PertaminaAdapter.ViewHolder>? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    lateinit var viewModel: ProfilePosItemViewModel
    /**
     * Used as the search text whenever a picker has to build a new Search filter; no shown code
     * assigns it.
     */
    var search: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_product_outlet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model is returned after configuration changes
        // while the fragment lives; the factory receives the application context rather than the
        // activity.
        viewModel = ViewModelProvider(this, ProfilePosItemViewModelFactory(view.context.applicationContext)).get(
            ProfilePosItemViewModel::class.java
        )

        // Inside apply the RecyclerView is the nearest receiver, so layoutManager and adapter here
        // set the list's own properties, not the fragment fields with the same names.
        requireView().findViewById<RecyclerView>(R.id.rv_product_outlet).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = ProductOutletAdapter()
        }

        requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener{
            startActivity(Intent(activity, AddOutletActivity::class.java))
        }

        initListener()
    }

    fun initListener(){
        requireView().findViewById<LinearLayout>(R.id.layoutCategoryOutlet).setOnClickListener {

            // Copies the loaded categories, or starts from an empty list if none have loaded, so
            // the view model's list is left unchanged; then it inserts an all-categories row with
            // id "0" at index 0 so that row is always first.
            val data = viewModel.categoryList.value?.toMutableList() ?: mutableListOf()
            data.add(
                0, ItemCategoryModel.Data(
                    "0",
                    getString(R.string.semua_kategory),
                    "",
                    ""
                )
            )

            var selectedCategoryId = viewModel.filter.value?.productCategoryId
            CategoryBottomDialog(data, selectedCategoryId).also {
                // If a filter exists it is changed in place and passed back to setFilter;
                // otherwise a new Search is built from the chosen id and the search text. For
                // example, picking the all-categories row stores productCategoryId "0".
                it.onItemClick = { data ->
                    val filter = viewModel.filter.value
                        ?.apply { productCategoryId = data.id }
                        ?: ItemModelNew.Search(data.id, search, "", "")
                    viewModel.setFilter(filter)
                }
            }.show(parentFragmentManager, "ActionBottomDialog")
        }

        requireView().findViewById<LinearLayout>(R.id.layoutStatusOutlet).setOnClickListener {
            var selectedAssignedCategory = viewModel.filter.value?.assignedCategory
            AssignedCategoryBottomDialog(selectedAssignedCategory).also {
                // Same pattern as the category picker, but the chosen value goes to
                // assignedCategory, and a new Search carries it as the third argument with an
                // empty category id.
                it.onItemClick = { data ->
                    val filter = viewModel.filter.value
                        ?.apply { assignedCategory = data }
                        ?: ItemModelNew.Search("", search, data, "")
                    viewModel.setFilter(filter)
                }
            }.show(parentFragmentManager, "ActionBottomDialog")
        }
    }

}
