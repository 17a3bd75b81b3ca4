/*
 * Shows the cart from CartViewModel in a list and keeps the subtotal and voucher label in step
 * with each cart emission, while plus, minus and confirmed delete taps go back to the view model.
 * The simulate button asks the view model for a summary, and each result it emits opens a
 * ShowRingkasan bottom sheet whose power-cash toggle simulates again. Loading drives a spinner on
 * the same button, and errors surface as a Snackbar. onResume reloads the cart, so the screen
 * refreshes whenever it returns to the foreground.
 */
package com.fennora.loyaltyapp.ui.ordermodule.ordercart

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.ordermodule.ordervoucher.OrderVoucherActivity
import com.fennora.loyaltyapp.utils.Utils

class CartActivity : LangActivity() {



    lateinit var adapter: CartAdapter

    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    lateinit var viewModel: CartViewModel
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    var page = 1

    val perPage = 10



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_cart)


        this.supportActionBar?.elevation = 0f
        this.supportActionBar?.setHomeButtonEnabled(true)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setDisplayShowHomeEnabled(true)
        this.supportActionBar?.title = getString(R.string.keranjang)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        adapter = CartAdapter()
        findViewById<RecyclerView>(R.id.listView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.listView).adapter = adapter



        // The provider is scoped to this activity, so the same view model and its LiveData values
        // outlive a configuration change; the factory receives the application context rather than
        // the activity.
        viewModel = ViewModelProvider(this, CartViewModelFactory(applicationContext)).get(CartViewModel::class.java)

        // Each emission replaces the adapter's items and rebinds the whole list. The promo label
        // is reset to the placeholder before the voucher check, so a cart with no voucher shows
        // the placeholder again instead of the old voucher name.
        viewModel.cart.observe(this) { cart ->

            adapter.setItems(cart.list)

            adapter.notifyDataSetChanged()
            Log.d("trx", cart.list.size.toString())

            findViewById<TextView>(R.id.subTotal).text = getString(
                R.string.text_idr,
                Utils.getThousandFormat(cart.getTotal())
            )
            findViewById<MaterialButton>(R.id.button4).text =getString(R.string.simulasi)
            findViewById<TextView>(R.id.textName).text = getString(R.string.pakai_promo)
            cart.voucher?.let {
                findViewById<TextView>(R.id.textName).text = it.name
            }

        }

        adapter.setOnPlusClick {
            viewModel.plusOne(it)
        }
        adapter.setOnMinusClick {
            viewModel.minusOne(it)
        }
        // Deletion only happens from the dialog's confirm callback; dismissing the dialog leaves
        // the item in the cart.
        adapter.setOnDeleteClick { item ->
            val hapusDialog = HapusConfirm(item.item.itemUnitName, object : HapusConfirm.OnOptionCLickListener {
                override fun onHapusClick() {
                    viewModel.delete(item)
                }
            })
            hapusDialog.show(
                supportFragmentManager,
                "ActionBottomDialog"
            )


        }


        // LiveData hands its last value to a new observer, so after a rotation the old result
        // would reopen the summary sheet. The flag is set only when there is saved state and a
        // stored result; it swallows that one redelivery and then clears, so the next simulate
        // shows a sheet normally.
        var restoring = savedInstanceState != null && viewModel.result.value != null
        viewModel.result.observe(this) { res ->
            Log.d("trx","sd")
            if (restoring) {
                restoring = false
                return@observe
            }
            // Every new result opens a new sheet. Toggling power cash calls simulate again, and that
            // result then opens a further sheet.
            val modalBottomSheet = ShowRingkasan(res.result,res.usePowerCash)
            modalBottomSheet.onChangePowerCash = { addPowerCash ->
                viewModel.simulate(addPowerCash)
            }
            modalBottomSheet.show(supportFragmentManager, "ActionBottomDialog")

        }

        // Null emissions are skipped. The voucher code check runs last and wins: with message "x",
        // itemVoucherId ["a"] and voucherCode ["b"], the Snackbar shows "b"; if all three are
        // absent, nothing is shown.
        viewModel.error.observe(this) {
            if (it == null) return@observe

            var msg: String? = it.message

            // field-specific errors take precedence over the general message
            if(!it.data?.itemVoucherId.isNullOrEmpty()){
               msg = it.data?.itemVoucherId!![0]
            }
            if(!it.data?.voucherCode.isNullOrEmpty()){
                msg = it.data?.voucherCode!![0]
            }
            msg?.let {
                Snackbar.make(
                    findViewById<ConstraintLayout>(R.id.pcl),
                    it,
                    Snackbar.LENGTH_SHORT
                ).show()
            }

        }

        viewModel.loading.observe(this) {
            if (it) {
                // The animator is attached before showProgress so the label swap is animated;
                // hideProgress puts the simulate text back.
                findViewById<MaterialButton>(R.id.button4).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.button4).showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            }
            else {
                findViewById<MaterialButton>(R.id.button4).hideProgress(R.string.simulasi)
            }
        }

        findViewById<MaterialButton>(R.id.button4).setOnClickListener {
            // The first simulation always runs without power cash; only the summary sheet's toggle
            // passes true.
            viewModel.simulate(false)
        }
        findViewById<MaterialCardView>(R.id.promo).setOnClickListener {
            startActivity(Intent(this,OrderVoucherActivity::class.java))
        }


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var returnVal = true
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            // The reset item is consumed without any action, because returnVal stays true.
            R.id.reset -> {

            }
            else -> returnVal = super.onOptionsItemSelected(item)
        }
        return returnVal
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        // The reload runs before super.onResume and also on first start, since onResume follows
        // onCreate. It refreshes the list and voucher label each time the screen comes back, for
        // example after OrderVoucherActivity closes.
        viewModel.reloadCart()
        super.onResume()
    }

}
