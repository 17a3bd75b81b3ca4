/*
 * Shows a list of POS categories for an outlet and lets the user add, rename and delete them
 * through dialogs that call the view model. onCreate builds the view model. onCreateView
 * subscribes to its list, success, error and loading streams, then asks for the first load. Each
 * successful change shows a toast and reloads the list, so the recycler is rebuilt from fresh data
 * rather than updated in place. onDestroy disposes the view model unless the activity is only
 * changing configuration.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos.outlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel
import kotlinx.android.synthetic.main.fragment_category_pos_outlet.view.*

class CategoryPosOutletFragment : Fragment() {

    lateinit var floatAdd: FloatingActionButton

    lateinit var viewModel: CategoryPosOutletViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory receives a context built from the application context with the current
        // resource configuration, not the fragment's own context.
        viewModel = ViewModelProvider(this, CategoryPosOutletViewModelFactory(requireContext().applicationContext.createConfigurationContext(requireContext().resources.configuration))).get(
            CategoryPosOutletViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_category_pos_outlet, container, false)
        floatAdd = view.findViewById(R.id.floatingActionButtonEditImage)

        // Each emission creates a new layout manager and adapter, so the remove and edit callbacks
        // must be attached again to every new adapter.
        viewModel.list.observe(viewLifecycleOwner) {
            val verticalLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Calling requireView() is valid here because observers tied to viewLifecycleOwner
            // only deliver after onCreateView has returned the view.
            requireView().rv_image.layoutManager = verticalLayoutManager
            val adapter = CategoryPosOutletAdapter(it, requireContext())
            requireView().rv_image.adapter = adapter
            // Deletion asks for confirmation first. Choosing "no" only closes the alert, so no
            // request is sent.
            adapter.onItemRemoveClick = { data ->
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getString(R.string.alert))
                builder.setMessage(getString(R.string.delete_category))
                builder.setPositiveButton(android.R.string.yes) { _, _ ->
                    viewModel.deleteProductType(data.id)
                }
                builder.setNegativeButton(android.R.string.no) { dialog, _ ->
                    dialog.dismiss()
                }
                builder.show()
            }
            // The edit dialog opens with the current name filled in. On finish it closes and sends
            // the new name together with the item's id.
            adapter.onItemEditClick = { data ->
                val dialog = EditCategoryDialog(data.name)
                dialog.onFinishClick = { name ->
                    dialog.dismiss()
                    viewModel.editProductType(
                        CategoryItemPosModel.Body(name),
                        data.id
                    )
                }
                dialog.show(parentFragmentManager, "ActionBottomDialog")
            }
        }
        // Only a true value shows the toast and reloads the list. A false value is ignored.
        viewModel.success.observe(viewLifecycleOwner) {
            if (it) {
                Toast.makeText(requireContext(), getString(R.string.success), Toast.LENGTH_SHORT)
                    .show()
                viewModel.loadList()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            val title = R.string.info
            // When isEmpty() is true the dialog shows the error's message, otherwise it shows
            // firstError(). Both branches use the same title and a dismiss button.
            if (it.isEmpty()) {
                MaterialDialog(requireContext()).title(title).message(text = it.message).positiveButton {
                    it.dismiss()
                }.show()
            } else {
                MaterialDialog(requireContext()).title(title).message(text = it.firstError())
                    .positiveButton {
                        it.dismiss()
                    }.show()
            }
        }
        // While loading, the progress bar replaces the list. When loading is false, the list is
        // shown again.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                requireView().progressBar.visibility = View.VISIBLE
                requireView().rv_image.visibility = View.GONE
            } else {
                requireView().progressBar.visibility = View.GONE
                requireView().rv_image.visibility = View.VISIBLE
            }
        }

        // On first display this load runs and then the one in onResume runs too, so the list is
        // requested twice.
        viewModel.loadList()

        floatAdd.setOnClickListener {
            val dialog = AddCategoryDialog()
            dialog.onFinishClick = { name ->
                dialog.dismiss()
                viewModel.addProductType(
                    CategoryItemPosModel.Body(name)
                )
            }
            // The add dialog and the edit dialog use the same fragment tag.
            dialog.show(parentFragmentManager, "ActionBottomDialog")
        }

        return view
    }

    override fun onResume() {
        viewModel.loadList()
        super.onResume()
    }

    override fun onDestroy() {
        // The != true check also covers a null activity, so a detached fragment is treated as
        // being finally destroyed and the view model is disposed.
        if (activity?.isChangingConfigurations != true) viewModel.dispose()
        super.onDestroy()
    }

}
