/*
 * Lets the user pick a voucher for the current cart from a paged list and saves the choice into
 * the cart. The view model supplies page data, a loading flag and the selected item as LiveData.
 * The activity's observers turn these into list rows, a spinner or a loading row, and the details
 * card. Each request asks for page + 1, and page only advances when a non-empty page arrives.
 * Applying or resetting writes through Cart and then closes the screen.
 */
package com.fennora.loyaltyapp.ui.ordermodule.ordervoucher

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.Cart
import com.fennora.loyaltyapp.retrofit.model.order.VoucherModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll

class OrderVoucherActivity : LangActivity() {
    lateinit var adapter: OrderVoucherAdapter
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    private lateinit var viewModel: OrderVoucherViewModel
    var items: MutableList<VoucherModel.Data?> = mutableListOf()
    val perPage = 10
    /**
     * Counts the non-empty pages received so far. The next request is always page + 1, so the
     * first call asks for page 1.
     */
    var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_voucher_list)
        supportActionBar?.elevation = 0f

        val toolbar = supportActionBar
        toolbar?.setHomeButtonEnabled(true)
        toolbar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setDisplayShowHomeEnabled(true)
        toolbar?.title = resources.getString(R.string.pakai_promo)

        val ab = actionBar
        ab?.setHomeButtonEnabled(true)
        ab?.setDisplayShowHomeEnabled(true)

        val cart = Cart.newInstance(this)
        // The observers and the apply button below use this local adapter, which is built over
        // items and the cart total.
        val adapter = OrderVoucherAdapter(this, items, cart.getTotal())
        // The lambda reads viewModel only when an item is tapped, which happens after viewModel is
        // assigned below.
        adapter.onItemClick = {
            viewModel.setSelected(it)
        }
        findViewById<RecyclerView>(R.id.rewadListView).adapter = adapter

        viewModel = ViewModelProvider(this, OrderVoucherViewModelFactory(applicationContext))[OrderVoucherViewModel::class.java]

        // Apply default selected view and value

        val voucher = cart.voucher
        if (voucher != null) {
            // This is set before any observer exists. LiveData hands the latest value to the
            // observer once the activity starts, so the voucher saved in the cart shows as
            // selected.
            viewModel.setSelected(voucher)
        }

        val code = cart.voucherCode
        findViewById<EditText>(R.id.editTextVoucher).setText(code)


        viewModel.selected.observe(this) {
            // Selecting the item that is already selected clears the selection, so a second tap on
            // the same voucher toggles it off.
            if (adapter.selected?.id == it.id) {
                adapter.selected = null
            } else {
                adapter.selected = it
            }
            adapter.notifyDataSetChanged()

            // show selected item
            findViewById<CardView>(R.id.cardView2).visibility = View.GONE
            // The card was hidden on the line above and is shown again only while something stays
            // selected.
            adapter.selected?.let { data ->
                findViewById<CardView>(R.id.cardView2).visibility = View.VISIBLE
                if (data.method == "voucherCode") {
                    // A code-based voucher clears the field so the code must be typed again for
                    // a newly selected item; the voucher saved in the cart keeps its saved code.
                    findViewById<EditText>(R.id.editTextVoucher).setText(if (data.id == voucher?.id) code else "")
                    findViewById<EditText>(R.id.editTextVoucher).visibility = View.VISIBLE
                } else {
                    findViewById<EditText>(R.id.editTextVoucher).visibility = View.GONE
                }
            }
        }

        viewModel.list.observe(this) {
            Log.d("trx", "data found list ${it.size}")
            val list = mutableListOf<VoucherModel.Data>()
            for (data in it) {
                Log.d("trx", "data found item visible ${data.visible}")
                // Only vouchers with visible == true are listed, and a null value counts as
                // hidden.
                if (data.visible == true) {
                    list.add(data)
                }
            }
            adapter.addData(list)
            scrollListener.setLoaded()
            // An empty page leaves page unchanged, so a later load asks for the same page number
            // again.
            if (it.isNotEmpty()) {
                page++
            }
            Log.d("trx", "data found ${it.size}")
            // The not-found text appears only when the response is empty and nothing has been
            // shown yet. For example, an empty third page after two full pages keeps the existing
            // list visible.
            if (it.isEmpty() && adapter.itemCount == 0) {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        }

        setRVLayoutManager()
        setRVScrollListener()


        viewModel.loading.observe(this) {
            if (it) {
                // The progress bar covers the first load. Later pages get a loading row at the end
                // of the list instead.
                if (adapter.itemCount == 0) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                } else {
                    adapter.addLoadingView()
                }
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        }

        findViewById<MaterialButton>(R.id.button4).setOnClickListener {
            adapter.selected?.let {
                // A hidden voucher cannot be applied. The user sees the snk string as a toast and
                // stays on the screen.
                if (it.visible == true) {
                    Cart.addPromo(this, it)
                    // An unlimited voucher takes its code from relatedVoucherCode and saves no
                    // code when that is null. Other methods save whatever the text field holds,
                    // which may be empty.
                    if (it.method == "unlimited") {
                        it.relatedVoucherCode?.let { value ->
                            Cart.addKodeVoucher(this, value)
                        }
                    } else {
                        Cart.addKodeVoucher(this, findViewById<EditText>(R.id.editTextVoucher).text.toString())
                    }
                    finish()
                } else {
                    Toast.makeText(applicationContext, getString(R.string.snk), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Starts the first request with page 0 + 1 = 1 and perPage 10.
        viewModel.loadList(page + 1, perPage)

    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rewadListView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rewadListView).setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(this)

        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Loads only when done is explicitly false and nothing is loading. A null done
                // value or a request already in flight blocks another call.
                if (viewModel.done.value == false && viewModel.loading.value != true) {
                    viewModel.loadList(page + 1, perPage)
                }
            }
        })
        findViewById<RecyclerView>(R.id.rewadListView).addOnScrollListener(scrollListener)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.order_voucher, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.reset -> {
                // Reset drops the cart's voucher and leaves without choosing another one.
                Cart.resetVoucher(this)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The view model is disposed before super.onDestroy runs.
        viewModel.dispose()
        super.onDestroy()
    }

}
