/*
 * Shows one outlet's profile and serves as a menu to its sub-screens. The view model's outlet data
 * drives the image strip, contact list, detail rows and points card, and each emission rebuilds
 * them. A fixed grid of nine tiles maps each tile id to the activity it opens. The points card
 * opens a history screen. viewModel must be assigned in onCreate before onResume calls loadPoin,
 * and it is disposed only when the activity is really finishing.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.OutletModel
import com.fennora.loyaltyapp.ui.NoScrollGridManager
import com.fennora.loyaltyapp.ui.NoScrollLinearManager
import com.fennora.loyaltyapp.ui.profilemodule.operational.OperationalActivity
import com.fennora.loyaltyapp.ui.profilemodule.powercashhistory.RiwayatActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos.ProfileCategoryPosActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.ProfileOutletItemListActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.EditOutletActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletquota.ProfileOutletQuotaListActivity
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletuser.ProfileOutletUserListActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.ProfilePosItemActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.PosReportMainActivity
import com.fennora.loyaltyapp.utils.Utils
import java.util.Locale

class ProfileOutletActivity : LangActivity() {
    /**
     * Tile ids: each is a Category.id, and the click handler compares it against these values. The
     * values of OUTLET_ITEM and PERTAMINA_ITEM are also sent as the "typeItem" extra, so renaming
     * them changes what the item list screen receives.
     */
    private val AKUMULASI: String =  "AKUMULASI"
    private val KUOTA = "KUOTA"
    private val USER_OUTLET = "user"
    private val JAM_OPERASIONAL = "operasional"
    private val OUTLET_ITEM = "outlet"
    private val PERTAMINA_ITEM = "pertamina"
    private val POS_ITEM = "pos"
    private val EDIT_OUTLET = "edit"
    private val REPORT = "REPORT"
    private val POS_ITEM_CATEGORY = "POS_CATEGORY"


    /**
     * lateinit, so any read before the assignment in onCreate throws. onResume and onDestroy read
     * it safely because they only run after onCreate.
     */
    private lateinit var viewModel: ProfileOutletViewModel

    /**
     * Row types for the adapters below. Category.id selects the tile's action, and Detail rows
     * built here always pass a null id.
     */
    object Model {
        data class Category(
            val id: String?,
            val title: String,
            val bg: Int,
            val img: Int
        )

        data class Detail(
            val id: String?,
            val name: String,
            val value: String
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_outlet)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = ""
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        val context: Context = this

        viewModel = ViewModelProvider(
            this,
            ProfileOutletViewModelFactory(applicationContext)
        )[ProfileOutletViewModel::class.java]
        // Bound to this activity's lifecycle. Each outlet emission creates new layout managers and
        // adapters instead of updating the existing ones.
        viewModel.outlet.observe(this) {

            findViewById<RecyclerView>(R.id.rv_image).layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // When outletImages is null the adapter is null, and setting it leaves the image strip
            // empty.
            val imgAdapter = it.outletImages?.let { it1 -> ImageAdapter(it1, context) }
            findViewById<RecyclerView>(R.id.rv_image).adapter = imgAdapter



            findViewById<RecyclerView>(R.id.contactView).layoutManager = NoScrollLinearManager(context)
            val adapterLayoutManager = findViewById<RecyclerView>(R.id.contactView).layoutManager as NoScrollLinearManager
            // Scrolling is turned off and nested scrolling disabled, so the list sits inside the
            // page's own scroll and does not scroll on its own.
            adapterLayoutManager.disableScrolling()
            findViewById<RecyclerView>(R.id.contactView).isNestedScrollingEnabled = false
            val cpAdapter = it.contactPersons?.let { it1 -> ContactAdapter(it1, context) }
            findViewById<RecyclerView>(R.id.contactView).adapter = cpAdapter

            findViewById<TextView>(R.id.textNamaOutlet).text = it.outletName
            findViewById<TextView>(R.id.textView7).text = it.outletId
            // When powerCash is null, both point labels keep their previous text. Example: 125000
            // power cash gives 125000 / 50 = 2500 points, and the raw 125000 is shown in rupiah.
            if (it.powerCash != null) {
                var v = it.powerCash ?: 0
                // one point for every 50 of power cash
                findViewById<TextView>(R.id.textPoint).text =
                    Utils.getThousandFormat(v / 50) + " Poin"
                findViewById<TextView>(R.id.textPointRp).text =
                    "(Rp. " + Utils.getThousandFormat(v) + ")"
            }

            // Row order here is the display order. Missing text fields become empty strings,
            // member type is uppercased with the device locale, and the position row shows
            // longitude before latitude, separated by " - ".
            val list = listOf(
                Model.Detail(
                    null,
                    resources.getString(R.string.memberType),
                    (it.memberType ?: "").uppercase(Locale.getDefault())
                ),
                Model.Detail(null, resources.getString(R.string.alamat), it.address ?: ""),
                Model.Detail(null, resources.getString(R.string.distributor), it.distributor ?: ""),
                Model.Detail(null, resources.getString(R.string.region), it.region ?: ""),
                Model.Detail(null, resources.getString(R.string.teritori), it.territory ?: ""),
                Model.Detail(
                    null,
                    resources.getString(R.string.nomor_kontak),
                    it.contactPerson ?: ""
                ),
                Model.Detail(
                    null,
                    resources.getString(R.string.posisi_long_lat),
                    it.longitude.toString() + " - " + it.latitude
                )
            )
            // Same non-scrolling setup as the contact list.
            findViewById<RecyclerView>(R.id.promoView).layoutManager = NoScrollLinearManager(context)
            val adapterDetailLayout = findViewById<RecyclerView>(R.id.promoView).layoutManager as NoScrollLinearManager
            adapterDetailLayout.disableScrolling()
            findViewById<RecyclerView>(R.id.promoView).isNestedScrollingEnabled = false
            val adapter = DetailAdapter(list, context)
            findViewById<RecyclerView>(R.id.promoView).adapter = adapter

        }

        // Four columns, so the nine tiles below fill two rows and put one tile on a third row.
        findViewById<RecyclerView>(R.id.categoryR).layoutManager = NoScrollGridManager(context, 4)
        val adapterLayoutManager = findViewById<RecyclerView>(R.id.categoryR).layoutManager as NoScrollGridManager
        adapterLayoutManager.disableScrolling()
        findViewById<RecyclerView>(R.id.categoryR).isNestedScrollingEnabled = false
        // List order is grid order. With four columns, the first row runs from operating hours to
        // edit outlet, and the report tile sits alone on the third row.
        val list = listOf(

            Model.Category(JAM_OPERASIONAL, resources.getString(R.string.jam_operasional),R.color.bgOutletRed,  R.drawable.ic_round_access_time),
            Model.Category(USER_OUTLET, resources.getString(R.string.user_outlet),R.color.bgOutletPurple,  R.drawable.ic_round_supervised_user_circle),
            Model.Category(KUOTA, resources.getString(R.string.kuota_produk),R.color.bgOutletBlue,  R.drawable.ic_round_mdi_basket_unfill),
            Model.Category(POS_ITEM, resources.getString(R.string.pos_item),R.color.bgOutletYellow,  R.drawable.ic_pertamina_item),
            Model.Category(EDIT_OUTLET, resources.getString(R.string.edit_outlet),R.color.blue400,  R.drawable.ic_settings),
            Model.Category(OUTLET_ITEM, resources.getString(R.string.outlet_item),R.color.bgOutletGreen,  R.drawable.ic_round_mdi_basket_unfill),
            Model.Category(PERTAMINA_ITEM, resources.getString(R.string.outlet_pertamina_item),R.color.bgOutletBlue,  R.drawable.ic_pertamina_item),
            Model.Category(POS_ITEM_CATEGORY, resources.getString(R.string.pos_category),R.color.bgOutletPurple,  R.drawable.ic_pertamina_item),
            Model.Category(REPORT, resources.getString(R.string.report),R.color.bgOutletRed,  R.drawable.ic_pos_report_finance),
        )
        val adapter = CategoryAdapter(list, context)
        // The ids are distinct strings, so at most one branch runs per click, and an unmatched id
        // does nothing. Outlet and Pertamina items open the same list screen, which tells them
        // apart only through the "typeItem" extra.
        adapter.onItemClick = { data ->
            if (data.id == KUOTA) {
                val intent = Intent(this, ProfileOutletQuotaListActivity::class.java)
                startActivity(intent)
            }
            if (data.id == USER_OUTLET) {
                val intent = Intent(this, ProfileOutletUserListActivity::class.java)
                startActivity(intent)
            }
            if (data.id == JAM_OPERASIONAL) {
                val intent = Intent(this, OperationalActivity::class.java)
                startActivity(intent)
            }
            if (data.id == POS_ITEM) {
                val intent = Intent(this, ProfilePosItemActivity::class.java)
                startActivity(intent)
            }
            if (data.id == EDIT_OUTLET) {
                val intent = Intent(this, EditOutletActivity::class.java)
                startActivity(intent)
            }
            if (data.id == OUTLET_ITEM || data.id == PERTAMINA_ITEM) {
                // Passes the tile id itself, either "outlet" or "pertamina", as the item type.
                startActivity(Intent(this, ProfileOutletItemListActivity::class.java).putExtra("typeItem", data.id))
            }
            if (data.id == REPORT) {
                val intent = Intent(this, PosReportMainActivity::class.java)
                startActivity(intent)
            }
            if (data.id == POS_ITEM_CATEGORY) {
                val intent = Intent(this, ProfileCategoryPosActivity::class.java)
                startActivity(intent)
            }
        }
        // Works independently of the tiles and is set even before any outlet data arrives.
        findViewById<CardView>(R.id.cardpoint).setOnClickListener {
            startActivity(Intent(this, RiwayatActivity::class.java))
        }
        // Attached after onItemClick is assigned, so taps are handled from the first layout.
        findViewById<RecyclerView>(R.id.categoryR).adapter = adapter
    }

    /**
     * Up goes back. The history item is marked handled but does nothing. Every other item falls
     * through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed(); true
            }
            R.id.history -> {
                true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Runs on first display and again whenever the user comes back from any screen opened from
     * here, so loadPoin is called each time.
     */
    override fun onResume() {
        viewModel.loadPoin()
        super.onResume()
    }


    override fun onDestroy() {
        // isChangingConfigurations is true during recreation such as rotation. The ViewModel
        // survives that, so dispose runs only when the activity is finishing for good.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
