/*
 * Shows one Power POS product and adds it to a cart through ItemDetailViewModel. onCreate fills
 * the screen from the item extra, requests the full detail and the cart list, and wires the
 * LiveData observers. openOrder builds the order dialog; it keeps its quantity and chosen cart in
 * Ref holders that go into an ItemDetailClickListener and that handleClick changes. An order ends
 * in addToCart, which either adds to an existing cart or first creates one, and then the
 * resultCreate observer adds the item. resultAdd closes both the dialog and the screen.
 */
package com.fennora.loyaltyapp.ui.powerpos.itemdetail

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.ItemPosModel
import com.fennora.loyaltyapp.utils.Utils

import kotlin.jvm.internal.Ref

/**
 * Power POS product detail. "Add" opens the order dialog, where the quantity is set and a cart is
 * chosen; the last choice, "Keranjang n+1", opens a new cart.
 */
class ItemDetailActivity : LangActivity() {
    /**
     * Public because handleClick, in the companion object, reads activity.viewModel.
     */
    lateinit var viewModel: ItemDetailViewModel
    var item: ItemPosModel.Data? = null
    /**
     * Rebuilt on each openOrder from the loaded carts plus one placeholder with a null id. It is
     * public so handleClick can hand it to CartBottomDialog.
     */
    var carts: List<CartModel.Data> = listOf()
    /**
     * The quantity of the last addToCart call. It is kept so the resultCreate observer can add the
     * same amount to a newly created cart, and so the resultAdd toast can report it.
     */
    private var quantity = 1
    /**
     * Holds the latest dialog so the resultAdd observer can dismiss it before finishing.
     */
    private var orderDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_item_outlet)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.detail_item)
        // The application context is re-created with this activity's current configuration,
        // language included. The view model reads resources as this screen does without holding
        // the activity.
        viewModel = ViewModelProvider(this, ItemDetailViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))).get(ItemDetailViewModel::class.java)
        // Null when the extra is missing; the name, price and detail load below are then skipped.
        item = intent.getParcelableExtra("item")

        item?.let {
            findViewById<TextView>(R.id.itemUnitName).text = it.name
            // afterPrice is used when present, otherwise price. For example, price 50000 with
            // afterPrice 45000 shows the 45000 figure.
            findViewById<TextView>(R.id.currentPrice).text = "Rp. " + Utils.getThousandFormat(it.afterPrice ?: it.price) + ",-"
            // A missing id is sent as an empty string.
            viewModel.loadDetail(it.id ?: "")
        }
        viewModel.itemDetail.observe(this) {
            findViewById<TextView>(R.id.code).text = it.code
            findViewById<TextView>(R.id.txtDesc).text = it.description
            findViewById<TextView>(R.id.t3).text = if (it.currentStock ?: 0 > 0) it.currentStock.toString() else getString(R.string.stok_kosong)
        }
        viewModel.loading.observe(this) {
            findViewById<ProgressBar>(R.id.progressBar).visibility = if (it) View.VISIBLE else View.GONE
        }
        // A new cart is created first; the item goes into it once its id is known.
        viewModel.resultCreate.observe(this) {
            viewModel.addCart(CartModel.BodyAdd(it.id, item?.id, quantity))
        }
        viewModel.resultAdd.observe(this) {
            // quantity is the value addToCart stored, not the dialog's current counter.
            Toast.makeText(this, getString(R.string.berhasil_menambahkan) + " " + quantity + " " + item?.name + " " + getString(R.string.ke_keranjang), Toast.LENGTH_LONG).show()
            orderDialog?.dismiss()
            finish()
        }
        viewModel.error.observe(this) {
            // A null value shows no toast.
            if (it == null) {
                return@observe
            }
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
        findViewById<MaterialButton>(R.id.btnAdd).setOnClickListener { openOrder() }
        // Loads the carts up front for openOrder. If they have not arrived when the dialog opens,
        // it offers only the new-cart entry.
        viewModel.loadCart()
    }

    private fun openOrder() {
        // Each tap builds a new Dialog, and orderDialog always points to the latest one.
        val dialog = Dialog(this, R.style.MyDialogTheme).also { orderDialog = it }
        dialog.setContentView(R.layout.modal_pos_order)
        dialog.findViewById<TextView>(R.id.itemUnitName).text = item?.name
        dialog.findViewById<TextView>(R.id.currentPrice).text = findViewById<TextView>(R.id.currentPrice).text
        // Carts are named by their place in the list, as in the cart screen.
        carts = (viewModel.cartList.value ?: listOf()) + CartModel.Data(null, null)
        // Overwrites every name, including on the cart objects held by viewModel.cartList, because
        // plus keeps the same elements. For example, two loaded carts become Keranjang 1 and 2,
        // and the placeholder becomes Keranjang 3.
        carts.forEachIndexed { i, cart -> cart.name = "Keranjang ${i + 1}" }
        // Every opening starts at quantity 1, whatever was ordered before.
        val counter = Ref.IntRef().apply { element = 1 }
        val selected = Ref.ObjectRef<CartModel.Data?>().apply {
            // Preselects the cart chosen earlier in the view model if it is still listed;
            // otherwise the first entry, which is the placeholder when no carts loaded. The id
            // null check stops a missing selection from matching the placeholder.
            element = carts.firstOrNull { it.id != null && it.id == viewModel.cartSelected.value?.id } ?: carts.first()
        }
        dialog.findViewById<TextView>(R.id.textName).text = selected.element?.name
        dialog.findViewById<EditText>(R.id.jumlah).setText(counter.element.toString())
        val listener = ItemDetailClickListener(counter, selected, dialog.findViewById(R.id.toggleButton), this, dialog.findViewById(R.id.btnPesan))
        // One listener instance serves plus, minus, the cart row and the order button.
        listOf(R.id.button1, R.id.button2, R.id.cart, R.id.btnPesan).forEach { dialog.findViewById<View>(it).setOnClickListener(listener) }
        dialog.show()
    }

    fun addToCart(cart: CartModel.Data, quantity: Int) {
        this.quantity = quantity
        // A null id marks the placeholder. createCart runs first, and the add follows in the
        // resultCreate observer with the quantity stored just above.
        if (cart.id == null) viewModel.createCart(CartModel.BodyCreate("cart"))
        else viewModel.addCart(CartModel.BodyAdd(cart.id, item?.id, quantity))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * Plus and minus change the quantity (never below 1), the cart row opens the cart chooser
         * and the order button adds the quantity to the chosen cart.
         */
        fun handleClick(
            counter: Ref.IntRef,
            selected: Ref.ObjectRef<CartModel.Data?>,
            group: MaterialButtonToggleGroup,
            activity: ItemDetailActivity,
            button: Button,
            v: View
        ) {
            // counter and selected are holders shared by every click on the same dialog, so each
            // change is seen by the next tap.
            when (v.id) {
                // button1 adds one with no upper limit; button2 below subtracts one only above 1.
                R.id.button1 -> counter.element++
                R.id.button2 -> if (counter.element > 1) counter.element--
                R.id.cart -> CartBottomDialog(activity.carts, selected.element?.id).apply {
                    // A pick updates the dialog's selection, the view model's selected cart and
                    // the shown name. The view model choice is what the next openOrder preselects.
                    onItemClick = {
                        selected.element = it
                        activity.viewModel.setCartSelected(it)
                        v.rootView.findViewById<TextView>(R.id.textName).text = it.name
                    }
                }.show(activity.supportFragmentManager, "ActionBottomDialog")
                // button is the order button. For example, two plus taps from 1 make this add 3 to
                // the chosen cart.
                button.id -> selected.element?.let { activity.addToCart(it, counter.element) }
            }
            group.clearChecked()
            // Runs after every handled click, so the field always shows the counter and overwrites
            // any typed value.
            v.rootView.findViewById<EditText>(R.id.jumlah).setText(counter.element.toString())
        }
    }
}
