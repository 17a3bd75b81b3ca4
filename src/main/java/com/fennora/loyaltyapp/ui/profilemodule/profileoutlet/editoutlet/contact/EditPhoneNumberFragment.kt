/*
 * Shows the outlet's contact phone numbers in a list, lets the user delete one after a
 * confirmation dialog, and opens a separate form activity to add one. The fragment only renders
 * state: it observes the outlet, success, error and loading LiveData of EditPhoneNumberViewModel
 * and forwards deletes and reloads to it. onResume uses the viewModel field that onActivityCreated
 * assigns, and each resume refetches the outlet, so a number added in the form appears on return.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.contact

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.contact.AddPhoneNumberForm.FormAddPhoneNumberActivity

import kotlinx.android.synthetic.main.fragment_edit_phone_number.*
import kotlinx.android.synthetic.main.fragment_edit_phone_number.view.*

class EditPhoneNumberFragment : LangFragment() {

    companion object {
        fun newInstance() = EditPhoneNumberFragment()
    }

    lateinit var viewModel: EditPhoneNumberViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_phone_number, container, false);
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The factory gets the application context, so the ViewModel, which is kept across
        // configuration changes, holds no reference to an Activity.
        val viewModelFactory = EditPhoneNumberViewModelFactory(requireContext().applicationContext)
        viewModel = ViewModelProvider(this, viewModelFactory).get(EditPhoneNumberViewModel::class.java)
        // Each outlet emission rebuilds the layout manager and adapter. If the outlet or its
        // contactPersons is null, the adapter is null and the list shows nothing.
        viewModel.outlet.observe(viewLifecycleOwner, Observer {
            val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rv_contact.layoutManager = linearLayoutManager
            val adapter = it?.contactPersons?.let { it1 -> EditPhoneNumberAdapter(it1, requireContext()) }
            rv_contact.adapter = adapter

            // A contact is deleted only after the user taps yes, and contacts without an id are
            // ignored. The list then refreshes from the outlet that the ViewModel refetches after
            // the delete.
            adapter?.onItemRemoveClick = { contact ->
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getString(R.string.alert))
                builder.setMessage(getString(R.string.delete_phonenumber))
                builder.setPositiveButton(android.R.string.yes) { dialog, which ->
                    contact.id?.let { viewModel.doDeleteContact(it) }
                }
                builder.setNegativeButton(android.R.string.no) { dialog, which -> dialog.dismiss() }
                builder.show()
            }
        })

        viewModel.success.observe(viewLifecycleOwner, Observer {
            if (it) Toast.makeText(requireContext(), getString(R.string.success_delete_hp), Toast.LENGTH_SHORT).show()
        })

        viewModel.error.observe(viewLifecycleOwner, Observer {
            // When isEmpty() is true, the error's message is shown; otherwise its firstError() is
            // shown. Both cases use the same one-button dialog.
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
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            // Exactly one of the progress bar and the list is visible at any time.
            if (it) {
                requireView().progressBar.visibility = View.VISIBLE
                requireView().rv_contact.visibility = View.GONE
            } else {
                requireView().progressBar.visibility = View.GONE
                requireView().rv_contact.visibility = View.VISIBLE
            }
        })

        requireView().floatingActionButtonAddPhone.setOnClickListener {
            val intent = Intent(requireContext(),FormAddPhoneNumberActivity::class.java)
            requireContext().startActivity(intent)
        }
    }

    // This runs on first display and on every return, such as coming back from the add form.
    override fun onResume() {
        viewModel.loadOutlet()
        super.onResume()
    }

    override fun onDestroy() {
        // During a configuration change the ViewModel is kept for the recreated fragment, so its
        // subscriptions are disposed only on a real destroy.
        if (activity?.isChangingConfigurations != true) viewModel.dispose()
        super.onDestroy()
    }

}
