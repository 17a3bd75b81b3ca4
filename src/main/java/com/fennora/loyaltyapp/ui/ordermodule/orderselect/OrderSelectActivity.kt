/*
 * Builds a selection screen with a hidden main panel, a fixed four-column grid of categories, and
 * a total that appears once the view model emits a result. onCreate gets OrderSelectViewModel from
 * its factory and observes result, loading and error. It then installs click handlers that read
 * viewModel.result.value, and only after that calls simulate(). The summary panel and the grid
 * tiles both depend on that result, so taps do nothing until it exists. onDestroy releases the
 * view model unless the activity is being recreated.
 */
package com.fennora.loyaltyapp.ui.ordermodule.orderselect

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.reward.RewardModel
import com.fennora.loyaltyapp.ui.NoScrollGridManager
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.ordermodule.orderpurchase.PurchaseActivity
import com.fennora.loyaltyapp.utils.Utils

class OrderSelectActivity : LangActivity() {
    /**
     * Category holds an id, a title, a colour resource and a drawable resource, but
     * CategoryAdapter draws only img.
     */
    object Model{
        data class Category(
            val id: String?,
            val title: String,
            val bg: Int,
            val img: Int,

            ){}

        data class Detail(
            val id: String?,
            val name: String,
            val value: String,
        )

    }
    private lateinit var viewModel: OrderSelectViewModel

    var items: List<RewardModel.Data> = arrayListOf()

    val perPage = 10

    var page = 1
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_select)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.pembayaran)


        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        val factory =
            OrderSelectViewModelFactory(
                context = applicationContext,
            )

        viewModel =
            ViewModelProvider(this, factory).get(OrderSelectViewModel::class.java)



        // The main panel starts hidden, and only the result observer makes it visible, so the
        // total never appears before a result exists.
        findViewById<ConstraintLayout>(R.id.mainL).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

        // Each observer is tied to this activity's lifecycle. Values emitted while the activity is
        // stopped are held, and the latest one is delivered once it starts.
        viewModel.result.observe(this, {
            Log.d("trx", "seharuse tampil")
            findViewById<ConstraintLayout>(R.id.mainL).visibility = View.VISIBLE
            // The formatted grand total is placed between the "Rp. " prefix and the ",-" suffix.
            findViewById<TextView>(R.id.textTotal).text = "Rp. "+Utils.getThousandFormat(it.data.grandTotal)+",-"
        })

        // This observer changes only the progress bar; the main panel's visibility is left to the
        // result observer.
        viewModel.loading.observe(this, {
            if (it) {

                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

            } else {

                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
        })

        // An error changes only the not-found text. If no result arrived earlier, the main panel
        // stays hidden.
        viewModel.error.observe(this, {
            findViewById<TextView>(R.id.textNotFound).text=it.message
        })

        // Opens the ShowRingkasan bottom sheet with the current result. A tap before the first
        // result is ignored because result.value is still null.
        findViewById<ConstraintLayout>(R.id.layoutRingkasan).setOnClickListener {
            var purchase = viewModel.result.value
            purchase?.let {

                ShowRingkasan(it).show(supportFragmentManager, "ActionBottomDialog")
            }
        }
        // Span 4 puts the four categories in one row. Disabling scrolling in the layout manager
        // and turning off nested scrolling keep the grid from scrolling on its own.
        findViewById<RecyclerView>(R.id.brv).layoutManager= NoScrollGridManager(this, 4)
        (findViewById<RecyclerView>(R.id.brv).layoutManager as NoScrollGridManager).disableScrolling()
        findViewById<RecyclerView>(R.id.brv).setNestedScrollingEnabled(false)
        val cat1=resources.getString(R.string.jam_operasional)
            val cat2=resources.getString(R.string.user_outlet)
            val cat3=resources.getString(R.string.kuota_produk)
            val cat4=resources.getString(R.string.akumulasi_diskon)
        var categories= arrayOf(
            Model.Category(
                id = "1",
                title = cat1,
                bg = R.color.bgOutletRed,
                img = R.drawable.mandiri,

                ),
            Model.Category(
                id = "2",
                title = cat2,
                bg = R.color.bgOutletPurple,
                img = R.drawable.bca,

                ),
            Model.Category(
                id = "3",
                title = cat3,
                bg = R.color.bgOutletBlue,
                img = R.drawable.bri,

                ),
            Model.Category(
                id = "4",
                title = cat4,
                bg = R.color.bgOutletGreen,
                img = R.drawable.bni,

                ),
        )

        var finalCat = categories.toList()

        var adapter = CategoryAdapter(finalCat, this)

        // The tapped Category is shadowed by the inner it and never used. Every tile opens
        // PurchaseActivity with the same result's data.id as the "id" extra, and nothing happens
        // until a result exists.
        adapter.onItemClick = {
            var purchase = viewModel.result.value
            purchase?.let {
                var intent = Intent(this, PurchaseActivity::class.java)
                intent.putExtra("id", it.data.id)
                startActivity(intent)
            }

        }
        findViewById<RecyclerView>(R.id.brv).adapter = adapter

        // This is called last so that the observers and click handlers are already in place when
        // results, loading or errors start arriving.
        viewModel.simulate()

    }

    /**
     * Home and history both return true, so the event counts as handled; any other item id is
     * passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Navigate up to parent activity
                onBackPressed()

            }
            R.id.history -> {
                // Consumed without any action
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onDestroy() {
        // Releases the view model's work before the activity finishes being destroyed, unless the
        // view model is kept for a configuration change.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }


}
