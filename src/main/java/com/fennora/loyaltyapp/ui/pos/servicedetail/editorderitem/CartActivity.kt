/*
 * Shows an editable list of order items and hands the edited list back to whatever screen started
 * it. The list lives in CartViewModel's LiveData, and every change reaches CartAdapter through the
 * observer set up in onCreate. New items come back from ListItemActivity under request code 1 and
 * are appended through the view model. Deletions go to the adapter only after the user confirms in
 * a HapusConfirm bottom sheet. The confirm button returns the current list with RESULT_OK.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.editorderitem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.pos.additem.fragment.ListItemActivity

class CartActivity : LangActivity() {

    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll


    private lateinit var viewModel: CartViewModel
    var adapter: CartAdapter = CartAdapter(this)
    val perPage = 999
    var page = 1

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {//leave
                onBackPressed()
                true
            }
            R.id.add -> {//add
                // This reads the activity's own extras; from the next line on, the local `intent`
                // hides the activity property.
                val category = intent.getStringExtra("category")
                val intent = Intent(applicationContext, ListItemActivity::class.java)
                intent.putExtra("category", category)
                // Request code 1 must match the check in onActivityResult, or picked items are
                // ignored.
                startActivityForResult(intent, 1)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, another request code or a missing "result" extra all leave the cart
        // unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK){
            val result = data?.getParcelableExtra<ItemModelNew.Data>("result")
            if (result != null){
                viewModel.addCart(result)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.pos_cart_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_crm_edit_cart)
        val tooolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(tooolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.edit_pembelian)

        // The factory is needed because CartViewModel takes a Context. The provider keyed to this
        // activity gives back the same view model after a configuration change.
        viewModel = ViewModelProvider(this, CartViewModelFactory(applicationContext)).get(CartViewModel::class.java)
        findViewById<RecyclerView>(R.id.listView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.listView).adapter = adapter

        // The item is removed only when the sheet's confirm button fires onHapusClick. Closing or
        // cancelling the sheet keeps the item.
        adapter.setOnDeleteClick {
            HapusConfirm(it.name, object: HapusConfirm.OnOptionCLickListener {
                override fun onHapusClick() {
                    adapter.deleteItem(it)
                }
            }).show(supportFragmentManager, "ActionBottomDialog")
        }

        // Each emission replaces the adapter's whole list and redraws every row.
        viewModel.cart.observe(this) {
            adapter.setItems(it)
            adapter.notifyDataSetChanged()
        }

        findViewById<MaterialButton>(R.id.button4).setOnClickListener {
            val resultIntent = Intent()
            // If no cart was ever set, the result intent carries no "result" extra but is still
            // sent as RESULT_OK.
            viewModel.cart.value?.let {
                resultIntent.putParcelableArrayListExtra("result", java.util.ArrayList(it))
            }
            this.setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }


        // Without a "data" extra the cart starts empty, and the first added item creates the list.
        if (intent.hasExtra("data")) {
            val dt = intent.getParcelableArrayListExtra<ItemModelNew.Data>("data")
            if (dt != null) {
                viewModel.setCart(dt)
            }
        }
    }
}
