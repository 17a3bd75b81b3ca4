/*
 * Shows the outlet's images in a vertical list and lets the user delete one after a yes/no
 * confirmation, or open PetunjukOutletImageActivity to add more. All data comes from
 * EditOutletImageViewModel: the fragment observes its outlet, success, error and loading LiveData
 * and sends user actions back through doDeleteImage and loadOutlet. The ViewModel is created in
 * onActivityCreated, so it exists before onResume calls loadOutlet. Each outlet emission rebuilds
 * the list adapter from scratch.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.image

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.image.AddOutletImageForm.PetunjukOutletImageActivity

class EditOutletImageFragment : LangFragment() {

    lateinit var viewModel: EditOutletImageViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_edit_image, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment and built with the application context, so the ViewModel
        // survives configuration changes without holding a reference to the activity.
        viewModel = ViewModelProvider(
            this,
            EditOutletImageViewModelFactory(requireContext().applicationContext)
        ).get(EditOutletImageViewModel::class.java)


        // Each emission replaces the layout manager and adapter, including the cached value
        // present at start and the refresh after a delete. When the data or its outletImages is
        // null the adapter is null and the list shows nothing.
        viewModel.outlet.observe(viewLifecycleOwner, Observer { data ->


            requireView().findViewById<RecyclerView>(R.id.rv_image).layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            val adapter: EditOutletImageAdapter? =
                data?.outletImages?.let {
                    EditOutletImageAdapter(
                        it,
                        requireContext()
                    )
                }
            requireView().findViewById<RecyclerView>(R.id.rv_image).adapter = adapter

            // Removal goes through a confirmation dialog. On yes, the item's id is passed to
            // doDeleteImage; an item whose id is null does nothing. The outlet refresh that
            // follows re-enters this observer and builds a new adapter.
            adapter?.onItemRemoveClick = {


                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getString(R.string.alert))
                builder.setMessage(getString(R.string.delete_image))

                builder.setPositiveButton(android.R.string.yes) { dialog, which ->
                    it.id?.let { it1 -> viewModel.doDeleteImage(it1) }
                }

                builder.setNegativeButton(android.R.string.no) { dialog, which ->
                    dialog.dismiss()
                }

                builder.show()
            }


        })

        // Only a true value shows the toast; false is never acted on.
        viewModel.success.observe(viewLifecycleOwner, Observer {
            if (it) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.success_delete_image),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        })

        viewModel.error.observe(viewLifecycleOwner, Observer {

            // Chooses between two texts: when isEmpty() returns true the dialog shows message,
            // otherwise it shows firstError().
            if (it.isEmpty()) {
                MaterialDialog(requireContext()).show {
                    title(R.string.info)
                    message(text = it.message)
                    positiveButton { dialog ->
                        dialog.dismiss()
                    }
                }
            } else {
                MaterialDialog(requireContext()).show {
                    title(R.string.info)
                    message(text = it.firstError())
                    positiveButton { dialog ->
                        dialog.dismiss()
                    }

                }
            }

        })

        // The progress bar and the list are never visible together. loading is set only by
        // doDeleteImage, so the list is hidden only while a delete and its refresh run.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_image).visibility = View.GONE
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_image).visibility = View.VISIBLE
            }
        })

        // No result is awaited. Returning from the launched activity triggers onResume, which
        // reloads the outlet.
        requireView().findViewById<FloatingActionButton>(R.id.floatingActionButtonEditImage)
            .setOnClickListener {
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        PetunjukOutletImageActivity::class.java
                    )
                )

            }


    }


    /**
     * Reloads on every resume, so images added in another screen appear once the user comes back.
     * Relies on viewModel having been set in onActivityCreated.
     */
    override fun onResume() {
        viewModel.loadOutlet()
        super.onResume()
    }


    override fun onDestroy() {
        // A ViewModel is kept across configuration changes, so its subscriptions are disposed only
        // when the fragment is going away for good.
        if (activity?.isChangingConfigurations != true) viewModel.dispose()
        super.onDestroy()
    }

    companion object {
        fun newInstance() =
            EditOutletImageFragment()
    }
}
