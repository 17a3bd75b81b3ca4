/*
 * Shows the list of Pertamina products and lets the user filter it by category and by assigned
 * status through two bottom-sheet dialogs. onViewCreated builds a ProfilePosItemViewModel through
 * its factory and wires the RecyclerView and the add button. It then calls initListener, which
 * must run after the view model is set because both click handlers read viewModel.filter and
 * viewModel.categoryList. Each dialog's selection is merged into the current ItemModelNew.Search
 * filter, or into a new one when none exists yet, and pushed back with setFilter.
 */
package com.fennora.loyaltyapp.ui.powerpos.product.addItem.pertamina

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

class ProductPertaminaFragment : LangFragment() {
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var adapter: RecyclerView.Adapter<PertaminaAdapter.ViewHolder>? = null
    lateinit var viewModel: ProfilePosItemViewModel
    var search = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_product_pertamina, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val factory = ProfilePosItemViewModelFactory(view.context.applicationContext)
        // Scoped to this fragment, so the view model and its filter survive configuration changes
        // but are not shared with other fragments.
        viewModel = ViewModelProvider(this, factory).get(ProfilePosItemViewModel::class.java)

        // Inside apply the receiver is the RecyclerView, so layoutManager and adapter here set the
        // RecyclerView's own properties, not the fragment fields of the same names.
        requireView().findViewById<RecyclerView>(R.id.rv_product_pertamina).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = ProductPertaminaAdapter()
        }

        requireView().findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            startActivity(Intent(activity, AddPertaminaActivity::class.java))
        }

        initListener()
    }

    fun initListener(){
        requireView().findViewById<LinearLayout>(R.id.layoutCategoryPertamina).setOnClickListener {
            // Copies the categories so the prepended entry never alters the list held by the view
            // model; with no categories loaded yet, the dialog still shows the single
            // all-categories entry.
            val data = if (viewModel.categoryList.value == null) mutableListOf() else viewModel.categoryList.value!!.toMutableList()
            // Index 0 is an all-categories choice with id "0"; choosing it stores "0" as
            // productCategoryId like any other id.
            data.add(0, ItemCategoryModel.Data("0", getString(R.string.semua_kategory), "", ""))

            // The current productCategoryId, or null when no filter exists, is handed over as the
            // preselected choice.
            val dialog = CategoryBottomDialog(data, viewModel.filter.value?.productCategoryId)
            dialog.onItemClick = {
                var filter = viewModel.filter.value
                if(filter == null){
                    // With no filter yet, a new Search carries the picked id and the current
                    // search text, leaving the other two fields empty.
                    filter = ItemModelNew.Search(it.id, search, "", "")
                }else{
                    // Mutates the Search object currently held by viewModel.filter before handing
                    // it to setFilter, so assignedCategory and the other fields of the existing
                    // filter are kept.
                    filter.productCategoryId = it.id
                }
                viewModel.setFilter(filter)
            }
            dialog.show(parentFragmentManager, "ActionBottomDialog")
        }

        requireView().findViewById<LinearLayout>(R.id.layoutStatusPertamina).setOnClickListener {
            // Passes the current assignedCategory, or null without a filter, as the preselected
            // status.
            val dialog = AssignedCategoryBottomDialog(viewModel.filter.value?.assignedCategory)
            dialog.onItemClick = {
                var filter = viewModel.filter.value
                if(filter == null){
                    // The picked value goes into the third argument, the field the else branch
                    // sets as assignedCategory, so a filter created here has an empty
                    // productCategoryId rather than the "0" of the all-categories entry.
                    filter = ItemModelNew.Search("", search, it, "")
                }else{
                    filter!!.assignedCategory = it
                }
                viewModel.setFilter(filter!!)
            }
            dialog.show(parentFragmentManager, "ActionBottomDialog")
        }
    }
}
