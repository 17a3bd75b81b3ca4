/*
 * Shows one point-of-sale purchase, passed in as the intent extra "item", and lets the user pay it
 * in cash or by QRIS, cancel it, or open its invoice. onCreate sets up the button listeners and
 * the LiveData observers on RiwayatDetailViewModel. onResume fills the header from the extra and
 * asks the view model for the full detail. Each detail emission redraws the screen and decides
 * which action buttons show. A cash payment stores the amount sent in payAmount, so the pay
 * observer can work out change against the grand total.
 */
package com.fennora.loyaltyapp.ui.powerpos.history.detail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.HistoryPurchaseStatus
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosModel
import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.DeliveredConfirm
import com.fennora.loyaltyapp.ui.powerpos.history.BottomPosPayment
import com.fennora.loyaltyapp.ui.powerpos.history.BottomStatusPos
import com.fennora.loyaltyapp.ui.powerpos.invoice.InvoiceActivity
import com.fennora.loyaltyapp.ui.powerpos.qris.QrisActivity
import com.fennora.loyaltyapp.utils.Utils

class HistoryPosDetailActivity : AppCompatActivity() {
    lateinit var radioGroup: RadioGroup
    lateinit var radioButton: RadioButton
    lateinit var viewModel: RiwayatDetailViewModel
    /**
     * Amount most recently sent to viewModel.pay, read back by the pay observer to compute change.
     * It is set only on the cash paths, so it keeps its previous value, or 0.0, otherwise.
     */
    var payAmount = 0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_pos_detail)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = ""
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        // The factory gets the application context rather than the activity. The view model
        // outlives configuration changes, which is why onDestroy disposes it only when the
        // activity is not being recreated.
        viewModel = ViewModelProvider(this, RiwayatDetailViewModelFactory(applicationContext)).get(RiwayatDetailViewModel::class.java)
        // The extra is nullable. The pay paths unwrap it with !!, while the cancel and error paths
        // check it for null first.
        val param = intent.getParcelableExtra<HistoryPosModel.Data>("item")

        findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener {
            val dialog = BottomSheetDialog(this@HistoryPosDetailActivity)

            val view = layoutInflater.inflate(R.layout.bottom_cancel_transaction, null)

            val btnLanjutkan = view.findViewById<Button>(R.id.btnTidak)
            val btnBatal = view.findViewById<Button>(com.fennora.loyaltyapp.R.id.btnSimpan)

            btnLanjutkan.setOnClickListener {
                dialog.dismiss()
            }

            btnBatal.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(view)

            dialog.show()
        }
        // Pay first opens the BottomPosPayment chooser. The string "TUNAI" opens the cash sheet,
        // and any other choice starts QrisActivity with the same item.
        findViewById<MaterialButton>(R.id.btnPay).setOnClickListener {

            val dialog = BottomSheetDialog(this@HistoryPosDetailActivity)

            val view = layoutInflater.inflate(R.layout.bottom_pos_bayar, null)

            val btnUang = view.findViewById<Button>(R.id.btnUangPas)
            val btnLanjutkan = view.findViewById<Button>(com.fennora.loyaltyapp.R.id.btnSimpan)
            val nominal = view.findViewById<EditText>(R.id.et_outlet_category)

            val sheet = BottomPosPayment()
            sheet.onItemClick = {
                if (it=="TUNAI"){
                    dialog.setContentView(view)

                    dialog.show()

                    // These listeners are set each time cash is chosen, and each set replaces the
                    // one before, so repeated choices do not stack payments.
                    btnUang.setOnClickListener {
                        dialog.dismiss()

                        // Exact change: after confirmation it pays grandTotal itself. The pay
                        // observer then computes 0 change and shows only the success title.
                        val actionBottomDialog: DeliveredConfirm =
                            DeliveredConfirm(
                                getString(R.string.pehatian),
                                getString(R.string.bayar_pas),
                                object : DeliveredConfirm.OnOptionCLickListener {
                                    override fun onConfirmClick() {
                                        viewModel.pay(param!!.id,param.grandTotal)
                                        payAmount = param.grandTotal
                                    }
                                }
                            )

                        actionBottomDialog.show(supportFragmentManager,"ActionBottomDialog")
                    }

                    btnLanjutkan.setOnClickListener {
                        try {
                            val amount = nominal.text.toString().toDouble()
                            if (amount<=0){
                                return@setOnClickListener
                            }
                            viewModel.pay(param!!.id,amount)
                            payAmount = amount
                            // The sheet closes only after the payment request has been sent.
                            dialog.dismiss()
                        } catch (e: Exception) {
                            // invalid amount input is ignored
                        }

                    }
                }else{
                    val navigate = Intent(this@HistoryPosDetailActivity,QrisActivity::class.java)

                    navigate.putExtra("item",param)
                    startActivity(navigate)
                }

            }

            sheet.show(supportFragmentManager, "BottomPaymentMethod")

        }

        findViewById<MaterialButton>(R.id.btnInvoice).setOnClickListener {
            val navigate = Intent(this@HistoryPosDetailActivity,InvoiceActivity::class.java)

            navigate.putExtra("item",param)
            startActivity(navigate)
        }

        viewModel.pay.observe(this){
            // Change is the amount paid minus the grand total. For example, paying 50000 on a
            // 42000 total gives 8000, which is shown as "Rp 8.000,-"-style text through
            // Utils.getThousandFormat. An exact payment gives 0.0 and a title-only dialog.
            val amount = payAmount - param?.grandTotal!!

            if (amount!=0.0){
                MaterialDialog(this).show {
                    title(R.string.success)
                    message(text = getString(R.string.changeMoney) +" Rp "+Utils.getThousandFormat(amount)+",-")
                }
            }else{
                MaterialDialog(this).show {
                    title(R.string.success)
                }
            }

            // Reloading after payment brings in the new status, and the detail observer then hides
            // Pay and Cancel.
            viewModel.loadDetail(param!!.id)
        }
        // Every emission rebuilds the list with a fresh RingkasanAdapter and rewrites all the
        // totals. Discount and voucher are shown with a leading minus sign.
        viewModel.historyDetail.observe(this) {
            Log.d("trx","test")
            findViewById<TextView>(R.id.date).text = it.createdAt
            findViewById<TextView>(R.id.orderNumber).text = it.code
            findViewById<TextView>(R.id.grandTotal1).text = Utils.getThousandFormat(it.grandTotal)
            findViewById<RelativeLayout>(R.id.status).background.setTint(it.currentProgress.getBackgroundColor())
            findViewById<TextView>(R.id.tv_status).setTextColor(it.currentProgress.getCodeColor())
            findViewById<TextView>(R.id.tv_status).text = getString(it.currentProgress.getStatusName())
            val adapter = RingkasanAdapter(this)

            adapter.items = it.purchaseProducts
            adapter.notifyDataSetChanged()
            findViewById<RecyclerView>(R.id.rv_item).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rv_item).adapter = adapter
            findViewById<TextView>(R.id.subtotal).text = Utils.getThousandFormat(it.subtotal).toString()
            findViewById<TextView>(R.id.diskon).text = "-"+Utils.getThousandFormat(it.claimedDiscount)
            findViewById<TextView>(R.id.voucher).text = "-"+Utils.getThousandFormat(it.specialDiscount)
            findViewById<TextView>(R.id.grandTotal).text = "${Utils.getThousandFormat(it.grandTotal)} IDR"


            // All three action buttons are hidden first, then shown again by status. NEW shows Pay
            // and Cancel, PAID shows Invoice, and any other status leaves none visible.
            findViewById<ConstraintLayout>(R.id.cldetail).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.btnPay).visibility = View.GONE
            findViewById<MaterialButton>(R.id.btnCancel).visibility = View.GONE
            findViewById<MaterialButton>(R.id.btnInvoice).visibility = View.GONE

            if(it.currentProgress == HistoryPurchaseStatus.NEW){
                findViewById<MaterialButton>(R.id.btnPay).visibility = View.VISIBLE
                findViewById<MaterialButton>(R.id.btnCancel).visibility = View.VISIBLE
            }
            if(it.currentProgress == HistoryPurchaseStatus.PAID){
                findViewById<MaterialButton>(R.id.btnInvoice).visibility = View.VISIBLE
            }
            // The listener is replaced on each emission, so the bottom sheet always lists the
            // transactionStatuses of the latest detail.
            findViewById<TextView>(R.id.statusHistory).setOnClickListener { _ ->
                val actionBottomDialog: BottomStatusPos =
                    BottomStatusPos(
                        it.transactionStatuses,getString(R.string.riwayat_status_transaksi))
                actionBottomDialog.onItemClick = { selectedItem ->

                }
                actionBottomDialog.show(supportFragmentManager,"ActionBottomDialog")
            }
        }

        // Cancel asks for confirmation first. The cancel request is sent only when the intent
        // carried an item.
        findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener {
            val actionBottomDialog: DeliveredConfirm = DeliveredConfirm(
                getString(R.string.konfirmasi).toString(), getString(R.string.konfirmasi_cancel).toString(),
                object : DeliveredConfirm.OnOptionCLickListener {
                    override fun onConfirmClick() {
                        if (param!=null) {
                            viewModel.cancel(param.id)
                        }
                    }
                }
            )
            actionBottomDialog.show(supportFragmentManager, "ActionBottomDialog")

        }
        // True swaps the button text for a spinner. False hides Cancel outright instead of
        // restoring its label.
        viewModel.loadingCancel.observe(this){
            if (it){
                findViewById<MaterialButton>(R.id.btnCancel).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.btnCancel).showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            }else{
                findViewById<MaterialButton>(R.id.btnCancel).visibility = View.GONE
            }
        }

        // Unlike Cancel, Pay gets its label back when loading ends. Its visibility is left to the
        // detail observer.
        viewModel.loadingPayment.observe(this){
            if (it){
                findViewById<MaterialButton>(R.id.btnPay).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.btnPay).showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            }else{
                findViewById<MaterialButton>(R.id.btnPay).hideProgress(R.string.bayar)

            }
        }

        // A failed payment shows the first error and reloads the detail, so the buttons and status
        // match the current server state. payAmount is left as it was.
        viewModel.payError.observe(this){
            MaterialDialog(this).show {
                title(R.string.gagal)
                message(text = it.firstError())
            }
            if (param!=null) {

                viewModel.loadDetail(param.id)
            }
        }
    }
    /**
     * This runs on first start and again on every return, for example back from QrisActivity or
     * InvoiceActivity. So the detail is refetched each time the screen comes back.
     */
    override fun onResume() {
        invalidateOptionsMenu()
        super.onResume()

        val param = intent.getParcelableExtra<HistoryPosModel.Data>("item")

        // btnPilihBayar is hidden on every resume, and nothing in this activity shows it again.
        findViewById<MaterialButton>(R.id.btnPilihBayar).visibility = View.GONE
        if (param!=null) {
            // The header is filled straight from the extra so it is not blank while loadDetail is
            // still running. The detail observer later overwrites these same fields.
            findViewById<TextView>(R.id.date).text = param.createdAt
            findViewById<TextView>(R.id.orderNumber).text = param.code
            findViewById<TextView>(R.id.grandTotal1).text = Utils.getThousandFormat(param.grandTotal)
            findViewById<RelativeLayout>(R.id.status).background.setTint(param.currentProgress.getBackgroundColor())
            findViewById<TextView>(R.id.tv_status).setTextColor(param.currentProgress.getCodeColor())
            findViewById<TextView>(R.id.tv_status).text = getString(param.currentProgress.getStatusName())
            viewModel.loadDetail(param.id)
        }

    }
    /**
     * The toolbar up arrow behaves exactly like the back button. Any other menu item goes to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Unless the activity is only being recreated, the view model is disposed before it is torn down.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }


}
