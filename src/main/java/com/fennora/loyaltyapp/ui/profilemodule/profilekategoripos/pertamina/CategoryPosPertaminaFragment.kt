/*
 * Shows the pertamina category list. The ViewModel is created in onCreate and kept across
 * configuration changes; it loads the items, and the view observes its LiveData. Each list
 * emission builds a fresh adapter, whose remove callback opens a confirmation dialog. A success
 * triggers a toast and a reload, an error opens an info dialog, and the loading flag switches
 * between a progress bar and the list. Loading starts in onCreateView and runs again in onResume,
 * and the ViewModel's subscriptions are disposed only when the fragment is finally destroyed.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos.pertamina

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.fennora.loyaltyapp.R

class CategoryPosPertaminaFragment : Fragment() {
    lateinit var viewModel: CategoryPosPertaminaViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the application context keeps the longer-lived ViewModel from holding a
        // reference to the activity.
        viewModel = ViewModelProvider(this, CategoryPosPertaminaViewModelFactory(requireContext().applicationContext)).get(CategoryPosPertaminaViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_category_pos_pertamina, container, false)

        // Observers bound to viewLifecycleOwner run only once the view is at least started, which
        // is after onCreateView has returned, so requireView() inside them finds the inflated
        // view.
        viewModel.list.observe(viewLifecycleOwner) { list ->
            val rvImage = requireView().findViewById<RecyclerView>(R.id.rv_image)
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvImage.layoutManager = layoutManager

            // A new adapter replaces the old one on every emission, so its remove callback has to
            // be set again each time, as done below.
            val adapter = CategoryPosPertaminaAdapter(list, requireContext())
            requireView().findViewById<RecyclerView>(R.id.rv_image).adapter = adapter

            adapter.onItemRemoveClick = {
                val builder = AlertDialog.Builder(requireContext())

                //set title for alert dialog
                builder.setTitle(getString(R.string.alert))
                //set message for alert dialog
                builder.setMessage(getString(R.string.delete_image))

                //positive action does nothing
                builder.setPositiveButton(android.R.string.yes){dialogInterface, which ->
                }

                //performing negative action
                builder.setNegativeButton(android.R.string.no){dialogInterface, which ->
                    dialogInterface.dismiss()
                }
                //Create the AlertDialog
                builder.show()
            }
        }

        viewModel.success.observe(viewLifecycleOwner) {
            if (it) {
                Toast.makeText(requireContext(), getString(R.string.success_delete_image), Toast.LENGTH_SHORT).show()

                // Reloading after a success refetches the list so the rows match the server again.
                viewModel.loadList()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // isEmpty() decides which text the dialog shows: the error's message when true,
            // otherwise its first error.
            if (it.isEmpty()) {
                MaterialDialog(requireContext()).show {
                    title(R.string.info)
                    message(text = it.message)
                    positiveButton {
                        dismiss()
                    }
                }
            } else {
                MaterialDialog(requireContext()).show {
                    title(R.string.info)
                    message(text = it.firstError())
                    positiveButton {
                        dismiss()
                    }
                }
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // While loading, the list is hidden behind the progress bar; the else branch
                // reverses both settings.
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_image).visibility = View.GONE
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_image).visibility = View.VISIBLE
            }
        }

        viewModel.loadList()
        return view
    }

    override fun onResume() {
        // Runs on each return to the foreground; on first display it follows the load already
        // started in onCreateView, so two requests are issued.
        viewModel.loadList()
        super.onResume()
    }

    override fun onDestroy() {
        // A configuration change keeps the same ViewModel, so disposing here would leave its
        // CompositeDisposable disposed, and every later request added to it would be cancelled at
        // once.
        if (activity?.isChangingConfigurations != true) viewModel.dispose()
        super.onDestroy()
    }

}
