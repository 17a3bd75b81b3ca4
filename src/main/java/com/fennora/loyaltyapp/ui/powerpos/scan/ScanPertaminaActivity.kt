/*
 * Shows a list of cart items handed in by the launching screen, lets the user open each one in a
 * detail screen, and hands the list back on confirm. The "data" extra seeds the view model's cart.
 * The cart LiveData then fills the adapter. An item tap starts the detail screen with request code
 * 1, and its "result" is applied through adapter.editScan. Pressing button4 finishes with
 * RESULT_OK and returns the view model's current cart under "result".
 */
package com.fennora.loyaltyapp.ui.powerpos.scan

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartItemModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.ScanDetailModel
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.powerpos.scandetail.ScanPertaminaDetailActivity

class ScanPertaminaActivity : AppCompatActivity() {

    private lateinit var viewModel: ScanPertaminaViewModel
    var adapter: ScanPertaminaItemAdapter = ScanPertaminaItemAdapter(this)

    val perPage: Int = 999

    var page: Int = 1

    var dataItem: CartItemModel.CartDetails? = null

    lateinit var mLayoutManager: RecyclerView.LayoutManager

    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_pertamina)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = this.getString(R.string.scan)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The factory is needed because the view model takes a Context; the provider keeps one
        // instance per activity across configuration changes.
        viewModel =
            ViewModelProvider(this, ScanPertaminaViewModelFactory(applicationContext))[ScanPertaminaViewModel::class.java]

        findViewById<RecyclerView>(R.id.rv_scan_buy_item).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_scan_buy_item).adapter = adapter

        // Each emission replaces the adapter's whole list and redraws every row.
        viewModel.cart.observe(this, {
            adapter.setItems(it)
            adapter.notifyDataSetChanged()

        })
        // Request code 1 here must match the check in onActivityResult, or edited items are
        // ignored.
        adapter.setOnScanClick {
            val intent = Intent(applicationContext, ScanPertaminaDetailActivity::class.java)
            intent.putExtra("data", it)
            startActivityForResult(intent, 1)
        }

        intent.run {
            if (hasExtra("data")) {
                // Only a non-null parcelable list seeds the cart; without it the cart never gets a
                // value and the list stays empty.
                val items: ArrayList<CartItemModel.CartDetails>? = getParcelableArrayListExtra("data")
                items?.let {
                    viewModel.setCart(it)

                }
            }
        }

        findViewById<MaterialButton>(R.id.button4).setOnClickListener {
            val intent = Intent()

            // If the cart has no value, the result intent carries no "result" extra but is still
            // RESULT_OK; the copy is needed because the extra must be an ArrayList.
            viewModel.cart.value?.let {
                intent.putParcelableArrayListExtra("result", ArrayList(it))
            }
            setResult(RESULT_OK, intent)
            finish()
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled detail screens, other request codes and results without a "result" parcelable
        // leave the adapter unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            data?.getParcelableExtra<ScanDetailModel.Data>("result")?.let {
                adapter.editScan(it)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation goes through back handling, so the activity finishes without setResult
            // and the caller gets RESULT_CANCELED.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
            }
        }

        return super.onOptionsItemSelected(item)

    }
}
