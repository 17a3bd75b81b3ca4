/*
 * Shows the reward categories in a bottom sheet as a four-column grid, and opens either the reward
 * list for a tapped category or the power cash screen. onViewCreated builds a RewardViewModel
 * through RewardViewModelFactory, wires the close button and observes the view model's category
 * data. Each emission builds a fresh CategoryAdapterAll whose click callbacks start an activity
 * and then dismiss the sheet. A sheet that the system recreates from saved state closes itself in
 * onCreate.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.reward

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.NoScrollGridManager
import com.fennora.loyaltyapp.ui.rewardmodule.reward.powercash.PowerCashRewardActivity
import com.fennora.loyaltyapp.ui.rewardmodule.rewardlists.RewardListActivity
import android.content.ContextWrapper

class BottomSheetCategory(context: Context): BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(ContextWrapper(null))

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RewardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottom_category, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle only arrives when the system recreates the fragment, so this is the
        // check that closes such a sheet.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The provider is scoped to this fragment, so the view model is kept only as long as this
        // sheet's ViewModelStore.
        val rewardFactory = RewardViewModelFactory(requireContext().applicationContext)
        viewModel = ViewModelProvider(
            this,
            rewardFactory
        ).get(RewardViewModel::class.java)

        requireView().findViewById<ImageView>(R.id.btnCloseCategory).setOnClickListener {
            dismiss()
        }

        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
        viewModel.category.observe(this, Observer {
            // The layout manager is replaced on every emission and then read back as
            // NoScrollGridManager so disableScrolling can be called on it.
            requireView().findViewById<RecyclerView>(R.id.categoryRBottom).layoutManager =
                NoScrollGridManager(getContext(), 4)
            val layoutManager =
                (requireView().findViewById<RecyclerView>(R.id.categoryRBottom).layoutManager as NoScrollGridManager)
            layoutManager.disableScrolling()
            requireView().findViewById<RecyclerView>(R.id.categoryRBottom).isNestedScrollingEnabled =
                false
            // A new adapter replaces the old one on every emission, and its callbacks are attached
            // before it is set on the RecyclerView.
            val categoryAdapter = CategoryAdapterAll(it, requireContext())
            // The category's name goes out as "title" and its id as "id", with fromPowerCash
            // false; the sheet is dismissed right after the activity starts.
            categoryAdapter.onItemClick = {  data ->
                val intent = Intent(requireContext(), RewardListActivity::class.java)
                intent.putExtra("title", data.name)
                intent.putExtra("id", data.id)
                intent.putExtra("fromPowerCash", false)
                startActivity(intent)
                dismiss()
            }

            // The power cash cell carries no category data, only fromPowerCash set to true.
            categoryAdapter.onPowerCashClick = {
                val intent = Intent(requireContext(), PowerCashRewardActivity::class.java)
                intent.putExtra("fromPowerCash", true)
                startActivity(intent)
                dismiss()
            }
            requireView().findViewById<RecyclerView>(R.id.categoryRBottom).adapter = categoryAdapter
        })
    }
}
