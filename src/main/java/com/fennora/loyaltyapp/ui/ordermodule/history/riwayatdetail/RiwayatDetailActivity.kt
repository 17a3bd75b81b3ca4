/*
 * Shows the detail screen for one order. The header is filled at once from the list row passed in
 * the "item" intent extra, and onResume asks the view model for the full detail. The detail
 * observer then rebuilds the totals, the line items and the action buttons that depend on the
 * order's status. Each action opens a confirmation sheet or dialog whose listener gets the
 * activity and the order. The view model reports back through LiveData, which drives progress
 * indicators, result dialogs and reloads. For approved orders paid by transfer, a panel with a
 * six-hour countdown replaces the payment picker, and onDestroy cancels that countdown.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.Cart
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.order.HistoryDetailModel
import com.fennora.loyaltyapp.retrofit.model.order.HistoryOrderModel
import com.fennora.loyaltyapp.retrofit.model.order.ItemModel
import com.fennora.loyaltyapp.ui.ordermodule.OrderPurchaseStatus
import com.fennora.loyaltyapp.ui.ordermodule.ordercart.CartActivity
import com.fennora.loyaltyapp.utils.copyToClipboard
import com.fennora.loyaltyapp.utils.htmlFormat
import com.fennora.loyaltyapp.utils.rupiahFormat
import com.fennora.loyaltyapp.utils.toDate
import com.fennora.loyaltyapp.utils.Utils
import java.util.Calendar
import java.util.Date

class RiwayatDetailActivity : LangActivity() {
    data class Bank(val name: String)

    /**
     * Assigned in onCreate before any observer is registered. Every observer and click handler
     * below reads it, so nothing may touch it earlier.
     */
    lateinit var viewModel: RiwayatDetailViewModel
    /**
     * Holds the progress dialog opened by loadingCheckStatusPayment, so that the later false event
     * can dismiss the same instance.
     */
    var dialog: ProgressDialog? = null
    /**
     * Only one countdown exists at a time. setupPaymentInnstruction cancels the old one before it
     * builds a new one, and onDestroy cancels whatever is left.
     */
    private var paymentTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_riwayat_detail)
        supportActionBar?.setElevation(0f)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")

        viewModel = ViewModelProvider(
            this, RiwayatDetailViewModelFactory(applicationContext)
        ).get(RiwayatDetailViewModel::class.java)

        // Runs on every detail emission, including the reload that each onResume triggers, so
        // every view it touches is set again from the latest data.
        viewModel.detail.observe(this, Observer {
            Log.d("trx", "test")

            findViewById<TextView>(R.id.date).text = it.date
            findViewById<TextView>(R.id.orderNumber).text = it.orderNumber
            findViewById<TextView>(R.id.orderKode).text = "#${it.code}"
            findViewById<TextView>(R.id.grandTotal1).text =
                Utils.getThousandFormat(it.grandTotal)

            findViewById<RelativeLayout>(R.id.status).background.setTint(
                it.purchaseStatus.getBackgroundColor()
            )
            findViewById<TextView>(R.id.tv_status).setTextColor(it.purchaseStatus.getCodeColor())
            findViewById<TextView>(R.id.tv_status).text = getString(it.purchaseStatus.getStatusName())

            // A new adapter is built for each emission and holds only the current items, so a
            // reload never appends to old rows.
            RingkasanAdapter(this)
                .let { adapter ->
                    adapter.items = it.items
                    adapter.notifyDataSetChanged()

                    findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
                    findViewById<RecyclerView>(R.id.rv).adapter = adapter
                }

            findViewById<TextView>(R.id.subtotal).text = Utils.getThousandFormat(it.total).toString()
            findViewById<TextView>(R.id.diskon).text =
                "-" + Utils.getThousandFormat(it.discountTotal)

            // When voucherTotal is null the voucher text is not touched, so it keeps whatever the
            // layout or an earlier emission put there.
            it.voucherTotal?.let { data ->
                findViewById<TextView>(R.id.voucher).text =
                    "-" + Utils.getThousandFormat(data)
            }
            findViewById<TextView>(R.id.powerCash).text =
                "-" + Utils.getThousandFormat(
                    it.powerCash.use
                )
            findViewById<TextView>(R.id.grandTotal).text =
                Utils.getThousandFormat(it.grandTotal) + " IDR"

            // A null additionalCost is shown as 0 instead of leaving the field blank.
            findViewById<TextView>(R.id.additionalCost).also { textView ->
                textView.text = Utils.getThousandFormat(it.additionalCost ?: 0).toString()
            }

            // Every action button is hidden first and then shown again only for the statuses
            // below. Without this step, a status change after a reload would leave stale buttons
            // on screen.
            findViewById<ConstraintLayout>(R.id.cldetail).visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.btnPilihBayar).visibility = View.GONE
            findViewById<MaterialButton>(R.id.btnCancel).visibility = View.GONE
            findViewById<MaterialButton>(R.id.btnReBuy).visibility = View.GONE
            findViewById<Button>(R.id.btnDelivered).visibility = View.GONE
            findViewById<MaterialButton>(R.id.btnEditOrder).visibility = View.GONE

            findViewById<Button>(R.id.btnDelivered).visibility =
                if (it.purchaseStatus == OrderPurchaseStatus.DELIVERED) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // A NEW order can be cancelled or edited. An APPROVED order can also be paid and have
            // its payment status checked. REJECTED, EXPIRED and RECEIVED orders only offer buying
            // again, and DELIVERED orders only show the delivered button set above.
            if (it.purchaseStatus == OrderPurchaseStatus.NEW) {
                findViewById<MaterialButton>(R.id.btnCancel).visibility = View.VISIBLE
                findViewById<MaterialButton>(R.id.btnEditOrder).visibility = View.VISIBLE
            }

            if (it.purchaseStatus == OrderPurchaseStatus.APPROVED) {
                findViewById<MaterialButton>(R.id.btnPilihBayar).visibility = View.VISIBLE
                findViewById<MaterialButton>(R.id.btnCancel).visibility = View.VISIBLE
                findViewById<MaterialButton>(R.id.btnEditOrder).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.status_check).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.status_check).background.setTint(
                    Color.parseColor("#056B9F")
                )
            }

            if (it.purchaseStatus == OrderPurchaseStatus.REJECTED) {
                findViewById<MaterialButton>(R.id.btnReBuy).visibility = View.VISIBLE
            }

            if (it.purchaseStatus == OrderPurchaseStatus.EXPIRED) {
                findViewById<MaterialButton>(R.id.btnReBuy).visibility = View.VISIBLE
            }

            if (it.purchaseStatus == OrderPurchaseStatus.RECEIVED) {
                findViewById<MaterialButton>(R.id.btnReBuy).visibility = View.VISIBLE
            }

            // The listener is bound again on each emission, so the sheet always lists the
            // transaction statuses of the latest detail.
            findViewById<TextView>(R.id.textView53).setOnClickListener { _ ->
                StatusBottom(
                    it.transactionStatuses,
                    getString(R.string.riwayat_status_transaksi)
                )
                    .also { statusBottom ->
                        statusBottom.onItemClick = TransactionStatusesCallback
                        statusBottom
                            .show(supportFragmentManager, "ActionBottomDialog")
                    }
            }

            findViewById<LinearLayout>(R.id.lin_instruction).visibility = View.GONE

            // Approved DOKU payments show the transfer instructions instead of the payment picker
            if (it.purchaseStatus == OrderPurchaseStatus.APPROVED) {
                // Only the first payment request is checked. If the list is null or empty, the
                // panel stays hidden and the payment picker stays as set above.
                if (!it.paymentRequests.isNullOrEmpty()) {
                    if (it.paymentRequests[0].paymentProvider == "DOKU") {
                        findViewById<LinearLayout>(R.id.lin_instruction).visibility = View.VISIBLE
                        findViewById<MaterialButton>(R.id.btnPilihBayar).visibility = View.GONE
                        setupPaymentInnstruction(it)
                    }
                }
            }
        })

        // While any request runs, all five action buttons are disabled. The spinner uses INVISIBLE
        // rather than GONE, so it keeps its space and the layout does not jump.
        viewModel.loading.observe(this, Observer {

            findViewById<MaterialButton>(R.id.btnPilihBayar).isEnabled = !it
            findViewById<MaterialButton>(R.id.btnCancel).isEnabled = !it
            findViewById<MaterialButton>(R.id.btnReBuy).isEnabled = !it
            findViewById<MaterialButton>(R.id.btnEditOrder).isEnabled = !it
            findViewById<Button>(R.id.btnDelivered).isEnabled = !it
            if (it) {
                findViewById<ProgressBar>(R.id.progressBar3).visibility = View.VISIBLE
            } else {
                findViewById<ProgressBar>(R.id.progressBar3).visibility = View.INVISIBLE
            }
        })

        // May be null when the extra is missing. The handlers below either guard with a null check
        // or pass it on as it is.
        val item = intent.getParcelableExtra<HistoryOrderModel.Data>("item")

        findViewById<MaterialButton>(R.id.btnPilihBayar).setOnClickListener {

            // The payment sheet is keyed by the order id, and its click handler gets both the
            // activity and the list row.
            PaymentMethod(item!!.id)
                .also { paymentMethod ->
                    paymentMethod.onItemClick = PaymentOptionClick(this, item)
                    paymentMethod
                        .show(supportFragmentManager, "BottomPaymentMethod")
                }
        }
        // A responseCode of "000" picks the success title. Any other code, or a missing one, picks
        // the failure title, and the server message is shown either way.
        viewModel.ktpResult.observe(this, Observer {
            MaterialDialog(this)
                .also { d ->
                    d.title(if (it.responseCode ==  "000") R.string.success else R.string.gagal)
                    d.message(text = it.responseMsg)
                    d.show()
                }
        })


        viewModel.payLoanResult.observe(this, Observer {
            MaterialDialog(this)
                .also { d ->
                    d.title(R.string.success)
                    d.message(text = it.message)
                    d.positiveButton(text = "Ok")
                    // The dismiss callback gets the order and the activity, so whatever it does
                    // runs only after the user closes the success dialog.
                    d.onDismiss(ReloadDetailFirst(item, this))
                    d.show()
                }
        })

        viewModel.payLoanError.observe(this, Observer {
            MaterialDialog(this)
                .also { d ->
                    d.title(R.string.gagal)
                    // Shows the first message from the first non-empty field error list, checked
                    // in this order: purchaseId, loanSubmissionId, loanTenureDays. If all three
                    // are null or empty, the general message is used. For example, when purchaseId
                    // is empty and loanSubmissionId is ["x"], the message is "x".
                    when {
                       it.data?.purchaseId.isNullOrEmpty().not() -> {
                           d.message(text = it.data?.purchaseId!![0])
                       }
                       it.data?.loanSubmissionId.isNullOrEmpty().not() -> {
                           d.message(text = it.data?.loanSubmissionId!![0])
                       }
                       it.data?.loanTenureDays.isNullOrEmpty().not() -> {
                           d.message(text = it.data?.loanTenureDays!![0])
                       }
                       else -> {
                           d.message(text = it.message)
                       }
                    }
                    d.positiveButton(text = "Ok")
                    d.onDismiss(ReloadDetailSecond(item, this))
                    d.show()
                }
        })
        // Delivery is not sent straight away. The confirmation sheet's listener gets the activity
        // and the order and acts only after the user agrees.
        findViewById<Button>(R.id.btnDelivered).setOnClickListener {
            DeliveredConfirm(
                getString(R.string.konfirmasi),
                getString(R.string.konfirmasi_barang_diterima),
                DeliveredConfirmListener(this, item)
            )
                .also { deliveredConfirm ->
                    deliveredConfirm.show(supportFragmentManager, "ActionBottomDialog")
                }

        }

        findViewById<ConstraintLayout>(R.id.status_check).setOnClickListener {
            // The check runs only when the intent carried an order. Without one, the click does
            // nothing.
            item?.let { it1 -> viewModel.checkStatusPayment(it1.id) }
        }

        // Values fed by startCounter. While the value is above 1, a grey timer replaces the check
        // label. At 1 or below, the else branch shows the check button again, so a value of 1
        // already counts as done.
        viewModel.timer.observe(this, Observer {
            if (it > 1) {
                val minutes = it / 60
                val seconds = it % 60

                findViewById<ConstraintLayout>(R.id.status_check_timer).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_check_status).visibility = View.GONE

                // The whole remaining wait in seconds goes into the text, for example 75 shows 75.
                findViewById<TextView>(R.id.tv_check_status_timer).text = getString(
                    R.string.text_counter_check_payment, it
                )

                findViewById<ConstraintLayout>(R.id.status_check_timer).background.setTint(
                    Color.parseColor("#A5ADBA")
                )
            } else {
                findViewById<ConstraintLayout>(R.id.status_check_timer).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_check_status).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.status_check).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.status_check).background.setTint(
                    Color.parseColor("#056B9F")
                )
            }
        })

        findViewById<MaterialButton>(R.id.btnReBuy).setOnClickListener {
            // Works from the loaded detail, not the list row. Before the first detail arrives the
            // click does nothing.
            viewModel.detail.value?.also { data ->


                Cart.newInstance(this).run {

                    // Each detail line becomes a cart item with that line's quantity. The price is
                    // the line's price, not the item's current catalogue price, and a null image
                    // becomes an empty string.
                    data.items.forEach {

                        this.addItem(
                            ItemModel.Data(
                                id = it.item.id,
                                itemCompanyName = it.item.company,
                                itemCategoryName = it.item.category,
                                itemUnitName = it.item.unit,
                                image = it.item.image ?: "",
                                name = it.item.name,
                                description = it.item.description,
                                packageDescription = it.item.packageDescription,
                                currentPrice = it.price,
                                maxStock = it.item.maxStock
                            ), it.quantity
                        )
                    }
                    this.save()
                    // Set on the cart object after save() is called. The cart activity opened
                    // below is expected to read it from the same Cart.
                    this.refereceId = data.id

                }

                // This detail screen is finished and the cart opens, so going back from the cart
                // skips this screen.
                finish()
                startActivity(Intent(this, CartActivity::class.java))

            }
        }

        findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener {
            DeliveredConfirm(
                getString(R.string.konfirmasi),
                getString(R.string.konfirmasi_cancel),
                CancelConfirmListener(item, this)
            )
                .also { deliveredConfirm ->
                    deliveredConfirm.show(supportFragmentManager, "ActionBottomDialog")
                }
        }

        findViewById<MaterialButton>(R.id.btnEditOrder).setOnClickListener {
            // Like buy-again, this needs the loaded detail, which is handed to the confirmation
            // listener together with the order and the activity.
            viewModel.detail.value?.let {data ->
                DeliveredConfirm(
                    getString(R.string.konfirmasi),
                    getString(R.string.konfirmasi_cancel),
                    ReorderConfirmListener(item, this, data)
                ).also { deliveredConfirm ->
                    deliveredConfirm.show(supportFragmentManager, "ActionBottomDialog")
                }
            }
        }

        // On true the button turns into a spinner. On false the cancel button is hidden, not
        // restored, so it stays gone until the next detail emission shows it again.
        viewModel.loadingCancel.observe(this, Observer { cancel ->
            if (cancel) {
                findViewById<MaterialButton>(R.id.btnCancel).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.btnCancel).showProgress(ProgressButtonLoading)
            } else {
                findViewById<MaterialButton>(R.id.btnCancel).visibility = View.GONE
            }
        })

        // Unlike cancel, the delivered button gets its label back from R.string.terima_barang when
        // loading ends.
        viewModel.loadingDelivered.observe(this, Observer { loading ->
            if (loading) {
                findViewById<Button>(R.id.btnDelivered).attachTextChangeAnimator()
                findViewById<Button>(R.id.btnDelivered).showProgress(ProgressButtonLoadingAlt)
            } else {
                findViewById<Button>(R.id.btnDelivered).hideProgress(R.string.terima_barang)
            }
        })

        // After the failure dialog the detail is loaded again, so the screen shows the order's
        // actual status instead of the state it had before the attempt.
        viewModel.deliveredError.observe(this, Observer {
            it.also { error ->
                MaterialDialog(this)
                    .also { d ->
                        d.title(R.string.gagal)
                        d.message(text = error.message)
                        d.show()
                    }
                item?.let { it1 -> viewModel.loadDetail(it1.id) }
            }

        })

        viewModel.deliveredResult.observe(this, Observer {
            it.also { res ->


                MaterialDialog(this)
                    .also { d ->
                        d.title(R.string.success)
                        d.message(text = res.message)
                        d.show()
                    }
            }

        })

        // The dialog is indeterminate and has an empty title. Only the dialog stored in the field
        // is dismissed, so a second true event replaces that reference.
        viewModel.loadingCheckStatusPayment.observe(this, Observer { loading ->
            if (loading) {
                dialog =

                    ProgressDialog.show(this, "", this.getString(R.string.check), true)
            } else {
                dialog?.dismiss()
            }
        })

        // As with the delivered error, the detail is reloaded after the dialog. This only happens
        // when the intent carried an order.
        viewModel.checkStatusPaymentError.observe(this, Observer {
            it.also { error ->
                MaterialDialog(this)
                    .also { d ->
                        d.title(R.string.gagal)
                        d.message(text = error.message)
                        d.show()
                    }
                item?.let { it1 -> viewModel.loadDetail(it1.id) }
            }

        })

        viewModel.checkStatusPaymentResult.observe(this, Observer {
            it.also { res ->
                MaterialDialog(this)
                    .also { d ->
                        d.title(R.string.success)
                        d.message(text = res.message)
                        d.show()
                    }
            }

            // The counter starts only after a successful check. The timer observer above then
            // blocks the check button until the count runs down.
            viewModel.startCounter(this)
        })

        // Requested once per creation, not in onResume, so coming back to this screen does not
        // fetch these lists again.
        viewModel.loadListFinance(1, 50)

        viewModel.loadDaysOption()
    }

    override fun onResume() {
        // The options menu is rebuilt on every return to this screen, before the rest of the
        // resume work.
        invalidateOptionsMenu()
        super.onResume()

        // The extra is read again here because onResume is where the detail request is sent. Each
        // return to the screen loads fresh data.
        val item = intent.getParcelableExtra<HistoryOrderModel.Data>("item")
        // Hidden until the detail arrives. The detail observer decides whether it shows.
        findViewById<MaterialButton>(R.id.btnPilihBayar).visibility = View.GONE
        item?.let {
            // These header fields and the status badge are filled from the list row right away.
            // The detail observer overwrites them with server values when they arrive.
            findViewById<TextView>(R.id.date).text = it.date
            findViewById<TextView>(R.id.orderNumber).text = it.orderNumber
            findViewById<TextView>(R.id.orderKode).text = "#${it.code}"

            findViewById<RelativeLayout>(R.id.status).background.setTint(
                it.purchaseStatus.getBackgroundColor()
            )
            findViewById<TextView>(R.id.tv_status).setTextColor(it.purchaseStatus.getCodeColor())
            findViewById<TextView>(R.id.tv_status).text = getString(it.purchaseStatus.getStatusName())

            viewModel.loadDetail(it.id)
        }
    }

    private fun setupPaymentInnstruction(data: HistoryDetailModel.Data) {
        // Placeholder showing zeros. It stays when the payment request has no creation time,
        // because no timer is built then.
        findViewById<TextView>(R.id.tv_counter).text = "Selesaikan Pembayaran Anda Dalam<br><br><b>0 Jam : 0 Menit : 0 Detik</b>".htmlFormat()

        var date: Date? = null
        if (data.paymentRequests?.get(0)?.createdAt != null) {
            // The time is parsed with the pattern shown. The meaning of the boolean flag depends
            // on toDate.
            date = data.paymentRequests?.get(0)?.createdAt!!.toDate("yyyy-MM-dd HH:mm:ss", true)
        }

        // The payment deadline is six hours after the payment request was created
        val cal = Calendar.getInstance()
        date?.let { cal.time = it }
        cal.add(Calendar.HOUR_OF_DAY, 6)

        // For example, a request created at 10:00 and read at 13:30 leaves 2.5 hours, which is
        // 9,000,000 ms. With no date, the calendar starts from now, but the timer below is then
        // null.
        var timeLeftInMilliSeconds = cal.time.time - Calendar.getInstance().time.time

        // The detail observer can call this method again after each reload. Cancelling first stops
        // two timers from writing to the same counter text.
        paymentTimer?.cancel()
        // If the deadline has already passed, the time left is zero or negative.
        // CountDownTimer.start then calls onFinish straight away, and the zero text is shown.
        paymentTimer = if (date == null) null else object : CountDownTimer(timeLeftInMilliSeconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeftInMilliSeconds = millisUntilFinished
                // Splits the remaining seconds into hours, minutes and seconds. For example,
                // 3,725,000 ms is 3725 s, which gives 1 hour, (3725 % 3600) / 60 = 2 minutes and
                // 3725 % 60 = 5 seconds.
                val hours = (timeLeftInMilliSeconds / 1000) / 3600
                val min = ((timeLeftInMilliSeconds / 1000) % 3600) / 60
                val seconds = (timeLeftInMilliSeconds / 1000) % 60

                findViewById<TextView>(R.id.tv_counter).text = (
                    "Selesaikan Pembayaran Anda Dalam" +
                        "<br><br>" +
                        "<b>" +
                        "$hours Jam" +
                        " : " +
                        "$min Menit" +
                        " : " +
                        "$seconds Detik" +
                        "<b>" +
                        ""
                ).htmlFormat()
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.tv_counter).text = (
                    "Selesaikan Pembayaran Anda Dalam" +
                        "<br>" +
                        "0 Jam : " +
                        "0 Menit : " +
                        "0 Detik" +
                        ""
                ).htmlFormat()
            }
        }
        paymentTimer?.start()

        // Bound only when the panel is shown. If the first request's channel has no page, the
        // click does nothing.
        findViewById<Button>(R.id.btn_instruction).setOnClickListener {
            data.paymentRequests!![0].paymentChannel?.page?.let { code ->
                showPaymentInstructionModal(code)
            }
        }

        // The account name field shows the outlet name stored in preferences, not a value from the
        // payment request.
        val storage = PreferencesHelper(this)

        findViewById<TextInputEditText>(R.id.et_method).setText(
            data.paymentRequests!![0].paymentChannel?.name
        )
        findViewById<TextInputEditText>(R.id.et_norek).setText(data.paymentRequests!![0].recipient)

        findViewById<TextInputEditText>(R.id.et_namerek).setText(storage.outletName)

        // The field shows the amount formatted as rupiah, but tapping it copies the raw grandTotal
        // string, so the user pastes plain digits.
        findViewById<TextInputEditText>(R.id.et_nominal).setText(
            data.grandTotal.toString().rupiahFormat()
        )

        findViewById<TextInputEditText>(R.id.et_nominal).setOnClickListener {
            copyToClipboard(data.grandTotal.toString())

            Toast.makeText(
                this, getString(R.string.nominal_tersalin), Toast.LENGTH_SHORT
            ).show()
        }

        findViewById<TextInputEditText>(R.id.et_norek).setOnClickListener {
            copyToClipboard(data.paymentRequests?.get(0)?.recipient.toString())

            Toast.makeText(
                this, getString(R.string.nomor_rekening_tersalin), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Up navigation acts like the back button. The ic_group menu item opens the cart without
     * finishing this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.ic_group -> {
                startActivity(Intent(this, CartActivity::class.java))
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // On rotation the view model outlives this activity, so it is disposed of only when the
        // activity is really going away.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        // The timer is cancelled here so that its callbacks do not update the views of a destroyed
        // activity.
        paymentTimer?.cancel()
        paymentTimer = null
        super.onDestroy()
    }

    /**
     * The sheet's view is inflated without a parent and then given to the dialog. The close button
     * dismisses that same dialog.
     */
    private fun showPaymentInstructionModal(htmlCode: String) {
        val view = layoutInflater.inflate(R.layout.bottomsheet_webview, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)

        view.findViewById<TextView>(R.id.tv_title).text = getString(R.string.instruksi_pembayaran)
        view.findViewById<ImageButton>(R.id.btn_close).setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<WebView>(R.id.wv_content).also {
            // The page given by the payment channel is rendered as an inline HTML string with
            // JavaScript and zoom enabled, so it is shown without any network URL.
            it.settings.javaScriptEnabled = true
            it.settings.setSupportZoom(true)
            it.loadData(htmlCode, "text/html; charset=utf-8", "UTF-8")
        }

        dialog.show()
    }
}
