/*
 * Shows one category's bank accounts in a list and lets the user delete an account or make it the
 * primary one, each only after entering a password in a bottom sheet. The category and a search
 * string come in as arguments from newInstance, and onCreate hands the category to the view model.
 * onResume clears the list and asks the view model for data. LiveData observers then fill the
 * adapter, switch between the progress bar, the list and the empty-state text, and answer each
 * edit result with a dialog that restarts BankActivity. The done flag links the list observer to
 * the scroll listener: once a result arrives, no more pages are requested until the next onResume.
 */
package com.fennora.loyaltyapp.ui.profilemodule.bank.fragment

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.BankModel
import com.fennora.loyaltyapp.retrofit.model.profile.CategoryBankModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.profilemodule.bank.BankActivity

/**
 * Its arguments must be set through newInstance, because onCreate reads both argument keys from
 * them.
 */
class BankItemFragment : Fragment() {

    private lateinit var itemViewModel: BankItemViewModel
    lateinit var itemAdapter: BankItemAdapter

    /**
     * Starting list handed to the adapter when the view is built.
     */
    var items: MutableList<BankModel.Data?> = ArrayList()
    var search: String = ""
    val perPage = 20
    var page = 1
    /**
     * Set to true when a list result arrives and reset in onResume. While it is true, load-more
     * requests from the scroll listener are ignored.
     */
    var done = false

    lateinit var bankListView: RecyclerView
    lateinit var textNotFoundBank: TextView
    lateinit var progressBarBank: ProgressBar
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(ARG_SEARCH)?.let { search = it }
        val viewModelFactory = BankItemViewModelFactory(requireContext().applicationContext)
        itemViewModel = ViewModelProvider(this, viewModelFactory).get(BankItemViewModel::class.java)
        // Without a category argument, setIndex is never called and the view model keeps whatever
        // index it had before.
        arguments?.let {
            it.getParcelable<CategoryBankModel.Data>(ARG_SECTION_NUMBER)?.let {
                itemViewModel.setIndex(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_bank, container, false)
        bankListView = root.findViewById(com.fennora.loyaltyapp.R.id.bankListView)
        textNotFoundBank = root.findViewById(R.id.textNotFoundBank)
        progressBarBank = root.findViewById(R.id.progressBarBank)
        itemAdapter = BankItemAdapter(requireContext(), items)
        // The adapter passes the tapped account into this lambda as it. The lambda asks for a
        // password and sends both to delete.
        itemAdapter.onItemRemoveClick = {
            MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                title(R.string.input_password)
                customView(
                    R.layout.bottom_sheet_password,
                    scrollable = true,
                    horizontalPadding = true
                )
                // The password is read from the dialog's custom view only when the positive button
                // is pressed. The text is sent as typed, so an empty field still reaches delete.
                positiveButton(R.string.simpan) { dialog ->
                    val passwordInputEditText =
                        dialog.getCustomView().findViewById<EditText>(com.fennora.loyaltyapp.R.id.password)
                    itemViewModel.delete(it, passwordInputEditText.text.toString())
                }
                negativeButton(android.R.string.cancel)

                lifecycleOwner(viewLifecycleOwner)
                val pass = getCustomView()
                val passwordInputEditText = pass.findViewById<EditText>(com.fennora.loyaltyapp.R.id.password)
                // Checked shows the password as plain text. Unchecked puts back the password input
                // type and the masking transformation.
                pass.findViewById<CheckBox>(R.id.showPassword).setOnCheckedChangeListener { _, isChecked ->
                    passwordInputEditText.inputType =
                        if (!isChecked) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_TEXT
                    passwordInputEditText.transformationMethod =
                        if (!isChecked) PasswordTransformationMethod.getInstance() else null
                }
            }
        }
        // Same password sheet as the remove flow, but the positive button calls setPrimary instead
        // of delete.
        itemAdapter.onItemPrimaryClick = {
            MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                title(R.string.input_password)
                customView(
                    R.layout.bottom_sheet_password,
                    scrollable = true,
                    horizontalPadding = true
                )
                positiveButton(R.string.simpan) { dialog ->
                    val passwordInputEditText =
                        dialog.getCustomView().findViewById<EditText>(com.fennora.loyaltyapp.R.id.password)
                    itemViewModel.setPrimary(it, passwordInputEditText.text.toString())
                }
                negativeButton(android.R.string.cancel)

                lifecycleOwner(viewLifecycleOwner)
                val pass = getCustomView()
                val passwordInputEditText = pass.findViewById<EditText>(com.fennora.loyaltyapp.R.id.password)
                pass.findViewById<CheckBox>(R.id.showPassword).setOnCheckedChangeListener { _, isChecked ->
                    passwordInputEditText.inputType =
                        if (!isChecked) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_TEXT
                    passwordInputEditText.transformationMethod =
                        if (!isChecked) PasswordTransformationMethod.getInstance() else null
                }
            }
        }
        bankListView.adapter = itemAdapter
        val viewModelFactory = BankItemViewModelFactory(requireContext().applicationContext)
        // Uses the same owner and class as in onCreate, so ViewModelProvider returns the instance
        // already created there, with its index kept.
        itemViewModel = ViewModelProvider(this, viewModelFactory).get(BankItemViewModel::class.java)
        itemViewModel.editError.observe(viewLifecycleOwner) {
            // An empty error carries its own message, which is shown as it is. Otherwise only
            // firstError() is shown. Both dialogs cannot be cancelled, and their button closes
            // this activity and starts BankActivity again.
            if (it.isEmpty()) MaterialDialog(requireContext()).show {
                cancelable(false)
                title(R.string.info)
                message(text = it.message)
                positiveButton {
                    dismiss()
                    val intent = Intent(requireActivity(), BankActivity::class.java)
                    // finish is called before startActivity, so the new BankActivity replaces the
                    // current one.
                    activity?.finish()
                    startActivity(intent)
                }
            } else MaterialDialog(requireContext()).show {
                cancelable(false)
                title(R.string.info)
                message(text = it.firstError())
                positiveButton {
                    dismiss()
                    val intent = Intent(requireActivity(), BankActivity::class.java)
                    activity?.finish()
                    startActivity(intent)
                }
            }
        }
        // Each result replaces the adapter's items instead of adding to them. Setting done stops
        // further page loads until onResume resets it.
        itemViewModel.list.observe(viewLifecycleOwner) {
            itemAdapter.items.clear()
            done = true
            itemAdapter.addData(it.data)
            // Observers on viewLifecycleOwner get no values until the view is started. That is
            // after onCreateView returns, so scrollListener is already set up by the time this
            // line runs.
            scrollListener.setLoaded()
            // With no accounts, the list is hidden and the not-found text is shown instead.
            if (itemAdapter.itemCount == 0) {
                bankListView.visibility = View.GONE
                textNotFoundBank.visibility = View.VISIBLE
            } else {
                bankListView.visibility = View.VISIBLE
                textNotFoundBank.visibility = View.GONE
            }
        }
        setRVLayoutManager()
        setRVScrollListener()
        itemViewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                progressBarBank.visibility = View.VISIBLE
                bankListView.visibility = View.GONE
            } else {
                progressBarBank.visibility = View.GONE
                bankListView.visibility = View.VISIBLE
            }
        }

        return root
    }

    override fun onResume() {
        super.onResume()
        // Resetting done and clearing the items means every return to this screen reloads the list
        // from scratch.
        done = false

        page = 0
        itemAdapter.items.clear()
        itemAdapter.notifyDataSetChanged()
        itemViewModel.loadList()
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(requireContext())
        bankListView.layoutManager = mLayoutManager
        // Fixed size tells the RecyclerView that adapter changes do not alter its own dimensions.
        bankListView.setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(requireContext())
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        // Only loads more when the list is not finished and no load is already running. This stops
        // duplicate requests while scrolling quickly.
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                if (done) {
                    return
                }
                if (itemViewModel.loading.value == true) {
                    return
                }
                itemViewModel.loadList()
            }
        })
        bankListView.addOnScrollListener(scrollListener)
    }

    override fun onDestroy() {
        // During a configuration change the view model is kept and not disposed, so its state
        // survives the change.
        if (activity?.isChangingConfigurations != true) itemViewModel.dispose()
        super.onDestroy()
    }

    companion object {

        private const val ARG_SEARCH = "SEARC"
        private const val ARG_SECTION_NUMBER = "section_number"

        @JvmStatic
        fun newInstance(sectionNumber: CategoryBankModel.Data?, search: String): BankItemFragment {
            return BankItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SECTION_NUMBER, sectionNumber)
                    putString(ARG_SEARCH, search)
                }
            }
        }
    }
}
