/*
 * Shows one loan and pays its invoices through three view model streams: loading drives the
 * progress bar, loanDetail fills the amounts and a fresh invoice list, and invoiceDetail opens the
 * payment sheet. A row tap calls loadInvoiceDetail, whose result returns through invoiceDetail
 * into pay; pay's button starts RedeemActivity with the invoice id and the typed password.
 * loadList is called from onResume, so the first load also happens there, after onCreate has set
 * up the observers.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.riwayatdetail

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryFinanceModel
import com.fennora.loyaltyapp.retrofit.model.finance.InvoiceDetail
import com.fennora.loyaltyapp.ui.talanganmodule.repayment.RedeemActivity
import com.fennora.loyaltyapp.utils.Utils
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * One loan: its limit, used, pending and available amounts and its invoices. Paying an invoice
 * shows the invoice's bill and asks for the password, then the repayment screen pays it. The loan
 * reloads on every return, so a paid invoice shows as paid.
 */
class RiwayatActivity : LangActivity() {
    private lateinit var viewModel: RiwayatViewModel
    /**
     * Set from the intent in onCreate, before onResume first reads its id.
     */
    private lateinit var loan: HistoryFinanceModel.Data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finance_talangan_detail)
        supportActionBar?.elevation = 0f
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The caller must put the loan under "data"; without it, !! throws and the screen never
        // opens.
        loan = intent.getParcelableExtra("data")!!
        supportActionBar?.title = loan.code
        // The view model outlives a rotation; the factory gets the application context, not this
        // activity.
        viewModel = ViewModelProvider(this, RiwayatViewModelFactory(applicationContext))[RiwayatViewModel::class.java]
        val list = findViewById<RecyclerView>(R.id.rewadListView)
        list.layoutManager = LinearLayoutManager(this)

        viewModel.loading.observe(this) {
            findViewById<ProgressBar>(R.id.progressBar).visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.loanDetail.observe(this) { result ->
            val data = result.data
            ImageLoader.getInstance().displayImage(data.finance.imageUrl, findViewById<ImageView>(R.id.img))
            findViewById<TextView>(R.id.limitKredit).text = getString(R.string.text_idr, Utils.getThousandFormat(data.loanAmount))
            findViewById<TextView>(R.id.useKredit).text = getString(R.string.text_idr, Utils.getThousandFormat(data.usedLimit))
            findViewById<TextView>(R.id.pendingKredit).text = getString(R.string.text_idr, Utils.getThousandFormat(data.pendingLimit))
            findViewById<TextView>(R.id.availKredit).text = getString(R.string.text_idr, Utils.getThousandFormat(data.availableLimit))
            val invoices = data.invoices.orEmpty()
            findViewById<TextView>(R.id.textNotFound).visibility = if (invoices.isEmpty()) View.VISIBLE else View.GONE
            // Each loanDetail result replaces the adapter with a new one built on a copy of the
            // invoices.
            list.adapter = RiwayatAdapter(this, invoices.toMutableList(), data.loan.type).apply {
                // The invoice id goes as text; the chosen invoice arrives later via invoiceDetail.
                onItemClick = { viewModel.loadInvoiceDetail(it.id.toString()) }
            }
        }
        viewModel.invoiceDetail.observe(this) { result -> pay(result.data) }
    }

    private fun pay(invoice: InvoiceDetail.Data) {
        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "INV ${invoice.code}")
            customView(R.layout.bottom_sheet_finance, scrollable = true, horizontalPadding = true)
            // The password is read from the sheet's field at the moment the button is pressed.
            positiveButton(R.string.bayar) { dialog ->
                startActivity(Intent(this@RiwayatActivity, RedeemActivity::class.java).apply {
                    putExtra("loanInvoiceId", invoice.id)
                    putExtra("password", dialog.getCustomView().findViewById<EditText>(R.id.password).text.toString())
                })
            }
            negativeButton(android.R.string.cancel)
            // Ties the sheet to this activity, so the library dismisses it when the activity is
            // destroyed.
            lifecycleOwner(this@RiwayatActivity)
        }
        // The fields are filled after show(), on the view that customView inflated.
        val view = dialog.getCustomView()
        view.findViewById<TextView>(R.id.inv_text).text = "INV ${invoice.code}"
        view.findViewById<TextView>(R.id.total_tagihan).text = getString(R.string.text_idr, Utils.getThousandFormat(invoice.amount))
        view.findViewById<TextView>(R.id.dibayar).text = getString(R.string.text_idr, Utils.getThousandFormat(invoice.debitedAmount))
        // Remaining bill: an amount of 500000 with 200000 debited shows 300.000.
        view.findViewById<TextView>(R.id.sisa_tagihan).text = getString(R.string.text_idr, Utils.getThousandFormat(invoice.amount - invoice.debitedAmount))
        // Falls back to the raw server value when no display text came with the invoice; the same
        // holds for billUntil.
        view.findViewById<TextView>(R.id.valueBillFrom).text = invoice.billFromString ?: invoice.billFrom
        view.findViewById<TextView>(R.id.valueBillUntil).text = invoice.billUntilString ?: invoice.billUntil
        // The sheet's show-password toggle is hidden here.
        view.findViewById<View>(R.id.showPassword).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Reloads by the id of the loan from the intent; also runs on the first start.
        viewModel.loadList(loan.id)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The action bar's up arrow behaves like the back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // On rotation the same view model serves the recreated activity, so it is disposed of only
        // when the screen closes for good.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
