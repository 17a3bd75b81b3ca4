/*
 * Displays a manual point-of-sale cart whose id comes from the "cartId" intent extra, and lets the
 * user change quantities, edit an item's name and price, delete items, set a special discount and
 * go on to checkout. Every change goes through CartManualViewModel, and each result LiveData
 * (update, discount, item removal) calls loadList again. The list observer then rebuilds the rows,
 * the total and the discount label from that fresh result. dataItem keeps the last loaded cart and
 * is read by the removal, summary, discount and checkout handlers. The list is loaded in onCreate
 * and again on every onResume.
 */
package com.fennora.loyaltyapp.ui.powerpos.manual.cart

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.mikepenz.iconics.Iconics
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartItemModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartModel
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.ordermodule.ordercart.HapusConfirm
import com.fennora.loyaltyapp.ui.powerpos.cart.main.DiscountDialog
import com.fennora.loyaltyapp.ui.powerpos.cart.main.PurchaseConfirm
import com.fennora.loyaltyapp.ui.powerpos.cart.main.ShowRingkasan
import com.fennora.loyaltyapp.utils.Utils
import com.fennora.loyaltyapp.ui.powerpos.customer.checkcustomer.CheckCustomerActivity
import com.fennora.loyaltyapp.ui.powerpos.purchase.PurchasePosActivity

class CartManualActivity : LangActivity() {

    /**
     * Read from the "cartId" extra; while it is null, nothing is loaded and the result observers
     * skip their reloads.
     */
    var cartId: String? = null
    var page: Int = 0
    val perPage = 10
    lateinit var viewModel: CartManualViewModel
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    val adapter = CartManualAdapter()
    /**
     * Latest result from the list observer; stays null until the first load arrives, so the
     * summary card and the checkout extras depend on a finished load.
     */
    var dataItem: CartItemModel.Result? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart_manual)
        val actionBar = supportActionBar
        actionBar?.elevation = 0f
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.title = getString(R.string.keranjang)

        getActionBar()?.setHomeButtonEnabled(true)
        getActionBar()?.setDisplayShowHomeEnabled(true)

        cartId = intent.getStringExtra("cartId")

        // The factory receives a context built from the current resources configuration, so
        // anything the view model resolves from it follows this activity's configuration.
        viewModel = ViewModelProvider(this, CartManualViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))).get(
            CartManualViewModel::class.java
        )

        viewModel.list.observe(this) {
            dataItem = it
            // Every loaded result must carry cartDetails, because the !! throws when it is null.
            val cartDetails = it.data.cartDetails!!
            // Replaces the adapter's rows with a fresh mutable copy, so notifyDataSetChanged
            // redraws every row.
            adapter.items = cartDetails.toMutableList()
            adapter.notifyDataSetChanged()
            Log.d("trx", "${cartDetails.size}")
            findViewById<RecyclerView>(R.id.rv_cart_item).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rv_cart_item).adapter = adapter
            findViewById<TextView>(R.id.tv_total_price).text =
                getString(R.string.text_idr, Utils.getThousandFormat(it.data.grandTotal))
            // The amount is appended only for a non-null, non-zero discount; for example, 5000.0
            // shows the label, " - Rp. " and the formatted amount, while null or 0.0 shows the
            // bare label.
            val discount = it.data.specialDiscount
            if (discount != null && discount != 0.0) {
                findViewById<TextView>(R.id.textName).text =
                    "${getString(R.string.special_discount)} - Rp. ${Utils.getThousandFormat(discount)}"
            } else {
                findViewById<TextView>(R.id.textName).text = getString(R.string.special_discount)
            }
        }

        // Plus and minus send the whole row with requested changed by one, and the reload comes
        // through resultUpdate; no lower bound is applied here, so a row at 1 sends 0.
        adapter.onPlusClick = {
            viewModel.updateCart(
                CartModel.BodyUpdateCalculator(
                    it.id, it.productName, it.requested + 1, it.price
                )
            )
        }
        adapter.onMinusClick = {
            viewModel.updateCart(
                CartModel.BodyUpdateCalculator(
                    it.id, it.productName, it.requested - 1, it.price
                )
            )
        }
        // Only the confirm callback of HapusConfirm deletes; closing the sheet any other way
        // leaves the item in place.
        adapter.onDeleteClick = {
            val bottomDialog = HapusConfirm(it.productName, object : HapusConfirm.OnOptionCLickListener {
                override fun onHapusClick() {
                    viewModel.deleteCartItem(it.id)
                }
            })
            bottomDialog.show(supportFragmentManager, "ActionBottomDialog")
        }
        // The edit sheet returns a new name and price, while the quantity is kept at the row's
        // current requested value.
        adapter.onEditClick = {
            val bottomDialog = BottomEditPos(it.productName, it.price.toString())
            bottomDialog.onFinishClick = { name, price ->
                bottomDialog.dismiss()
                viewModel.updateCart(CartModel.BodyUpdateCalculator(it.id, name, it.requested, price.toInt()))
            }
            bottomDialog.show(supportFragmentManager, "ActionBottomDialog")
        }
        // dataItem still holds the list from before the removal, so a size of 1 there means the
        // cart is now empty.
        viewModel.resultRemove.observe(this) {
            if (cartId != null) {
                // Removing the last remaining item deletes the whole cart
                if (dataItem?.data?.cartDetails?.size == 1) {
                    viewModel.deleteCart(dataItem!!.data?.id ?: "")
                } else {
                    viewModel.loadList(cartId!!)
                }
            }
        }

        viewModel.resultUpdate.observe(this) {
            if (cartId != null) {
                viewModel.loadList(cartId!!)
            }
        }

        viewModel.resultDiscount.observe(this) {
            if (cartId != null) {
                viewModel.loadList(cartId!!)
            }
        }

        // The toast uses an application-wide context because finish() runs right after it.
        viewModel.resultRemoveCart.observe(this) {
            Toast.makeText(Iconics.applicationContext, getString(R.string.success_delete_cart), Toast.LENGTH_LONG)
                .show()
            finish()
        }

        // A field message for "requested" (the first entry) takes priority over the general
        // message, so quantity errors show their specific text.
        viewModel.error.observe(this) {
            it?.let {
                if (it.data?.requested?.isNotEmpty() == true) {
                    Toast.makeText(this, it.data?.requested?.get(0) ?: "", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        if (cartId != null) {
            viewModel.loadList(cartId!!)
        }

        // The summary sheet opens only once a loaded cart has at least one item.
        findViewById<CardView>(R.id.cardView2).setOnClickListener {
            if (dataItem?.data?.cartDetails?.isNotEmpty() == true) {
                val bottomDialog = ShowRingkasan(dataItem!!)
                bottomDialog.show(supportFragmentManager, "ActionBottomDialog")
            }
        }

        // The emptiness check reads the adapter's rows, not dataItem. onHapusClick opens
        // CheckCustomerActivity and onBatalClick opens PurchasePosActivity, and both pass the
        // loaded cart's id.
        findViewById<MaterialButton>(R.id.btnBeli).setOnClickListener {
            if (adapter.items.isNotEmpty()) {
                val optionsBottomDialog = PurchaseConfirm(object :
                    PurchaseConfirm.OnOptionCLickListener {
                    override fun onHapusClick() {
                        val intent = Intent(this@CartManualActivity, CheckCustomerActivity::class.java)
                        intent.putExtra("cartId", dataItem?.data?.id)
                        startActivity(intent)
                    }

                    override fun onBatalClick() {
                        val intent = Intent(this@CartManualActivity, PurchasePosActivity::class.java)
                        intent.putExtra("cartId", dataItem?.data?.id)
                        startActivity(intent)
                    }
                })
                optionsBottomDialog.show(supportFragmentManager, "ActionBottomDialog")
            } else {
                Toast.makeText(Iconics.applicationContext, getString(R.string.cart_empty), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // The dialog is prefilled with the current discount, or 0.0 before any load; the new value
        // is sent with the id from the view model's current list value.
        findViewById<ConstraintLayout>(R.id.discount).setOnClickListener {
            val bottom = DiscountDialog(dataItem?.data?.specialDiscount ?: 0.0)
            bottom.onFinishClick = {
                bottom.dismiss()
                viewModel.discountCart(CartModel.Discount(viewModel.list.value?.data?.id, it))
            }
            bottom.show(supportFragmentManager, "ActionBottomDialog")
        }
    }

    /**
     * Home behaves like back; the reset item is consumed and does nothing else.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.reset -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The view model outlives configuration changes, so it is disposed only when the activity is
     * really finishing.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    /**
     * Reloading on each resume makes the cart current again after returning from the checkout
     * screens.
     */
    override fun onResume() {
        if (cartId != null) {
            viewModel.loadList(cartId!!)
        }
        super.onResume()
    }
}
