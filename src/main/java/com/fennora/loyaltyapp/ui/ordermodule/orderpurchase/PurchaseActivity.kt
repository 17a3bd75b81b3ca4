/*
 * Builds the order request once in onCreate from Cart.newInstance and the intent extra. It is sent
 * on the io scheduler, and the result is handled on the main thread. Both the success and failure
 * branches end in show, which swaps the spinner for the status and reveals the button. sukses
 * records the outcome for the button's handler, and the CompositeDisposable ties the request to
 * the activity so that onDestroy cancels it.
 */
package com.fennora.loyaltyapp.ui.ordermodule.orderpurchase

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ActivityOrderPurchaseBinding
import com.fennora.loyaltyapp.helper.Cart
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.order.PurchaseModel
import com.fennora.loyaltyapp.ui.ordermodule.history.riwayat.RiwayatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * Checkout: places the order for the stored cart and voucher, with power cash when the summary
 * sheet had it on ("usePowerCash"), then shows the outcome. A placed order empties the cart and
 * the button opens the order history; after a failure it goes back to the cart.
 */
class PurchaseActivity : LangActivity() {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only in the success callback; it stays false until then.
     */
    private var sukses = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOrderPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = getString(R.string.pembayaran)

        // Either way the activity closes; only after a success does the history screen open first.
        binding.button.setOnClickListener {
            if (sukses) startActivity(Intent(this, RiwayatActivity::class.java))
            finish()
        }
        // Hidden until show runs, so the button can't be pressed before a result arrives.
        binding.button.visibility = View.INVISIBLE
        val cart = Cart.newInstance(this)
        // Each cart line becomes an (item.id, jumlah) pair. The voucher code and voucher id are
        // sent as the cart holds them, and the id is null when no voucher is set.
        compositeDisposable.add(RertrofitClient.create(this).create(INodeJS::class.java).purchase(
            PurchaseModel.Body(
                false,
                intent.getBooleanExtra("usePowerCash", false),
                cart.list.map { PurchaseModel.ItemBody(it.item.id, it.jumlah) },
                cart.voucherCode,
                cart.voucher?.id
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Flipped before the button appears, so the button's handler opens history.
                sukses = true
                // The cart is emptied only when the server accepted the order. A failure leaves it
                // intact, so going back shows the same lines.
                Cart.clear(this)
                show(binding, R.string.success, it.message, R.drawable.ic_check)
            }, { e ->
                // The first field message is shown, else the general one.
                val error = (e as? HttpException)?.response()?.errorBody()?.string()?.let {
                    // Reached only for an HttpException with a body. Other failures, such as a
                    // lost connection, leave error null.
                    Gson().fromJson(it, PurchaseModel.Error::class.java)
                }
                // voucherCode is checked before itemVoucherId, so a voucher code error hides any
                // item voucher error.
                val message = error?.data?.voucherCode?.firstOrNull() ?: error?.data?.itemVoucherId?.firstOrNull()
                // Fallback example: a timeout has no body, so the throwable's own message is
                // shown, or an empty string if it has none.
                show(binding, R.string.fail, message ?: error?.message ?: e.message.orEmpty(), R.drawable.ic_close)
            }))
    }

    private fun show(binding: ActivityOrderPurchaseBinding, status: Int, message: String, image: Int) {
        binding.progressBar.visibility = View.GONE
        binding.status.text = getString(status)
        binding.message.text = message
        binding.imageView5.setImageResource(image)
        binding.button.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Disposing here stops a pending callback from reaching the views of a destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
