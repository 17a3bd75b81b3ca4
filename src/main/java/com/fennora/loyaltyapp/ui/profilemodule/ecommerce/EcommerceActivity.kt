/*
 * Shows four e-commerce services (booking, home, product delivery and e-voucher) and lets the user
 * request or toggle each one. onCreate wires the screen in a fixed order: it gets the
 * EcommerceViewModel, asks it to load the services, registers observers and then attaches
 * listeners. Each ecommerce emission rewrites names, status texts, switch states, visibility and
 * info-button targets for all four services, while error and result emissions each open a
 * MaterialDialog. Request buttons and switches build an EcommerceServiceModel.Body from the latest
 * ecommerce value, and updatingSwitches stops switch changes made while rendering from being sent
 * back through serviceSwitch.
 */
package com.fennora.loyaltyapp.ui.profilemodule.ecommerce

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.EcommerceServiceModel
import com.fennora.loyaltyapp.ui.financingmodule.info.InfoActivity
import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.DeliveredConfirm

class EcommerceActivity : LangActivity() {
    /**
     * Assigned in setupViewModel, which must run before loadService, observeViewModel or any
     * listener reads it; an earlier read throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: EcommerceViewModel
    /**
     * True only while the ecommerce observer assigns isChecked. Switch calls its
     * OnCheckedChangeListener for programmatic changes too, so the listeners check this flag and
     * return early rather than echoing loaded state back as a serviceSwitch call.
     */
    private var updatingSwitches = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ecommerce)
        // Flattens the action bar and shows the up arrow, which onOptionsItemSelected handles as
        // android.R.id.home.
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = this.resources?.getString(R.string.ecommerce)
        actionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        setupViewModel()

        // get request
        viewModel.loadService()
        observeViewModel()
        // Listeners are attached after setContentView so findViewById finds the buttons and
        // switches. They read viewModel.ecommerce when clicked, not now, so it does not matter
        // that data may not have arrived yet.
        setupListeners()
    }

    private fun setupViewModel() {
        // The factory receives a context with this screen's configuration, not the screen; the
        // ViewModelProvider returns the same EcommerceViewModel on configuration changes.
        viewModel = ViewModelProvider(this, EcommerceViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))).get(EcommerceViewModel::class.java)
    }

    /**
     * All observers use this activity as lifecycle owner, so they are tied to this instance and
     * are registered again by the next instance after a configuration change.
     */
    private fun observeViewModel() {
        viewModel.loading.observe(this) { loading ->
        }

        // Each error emission builds a new dialog titled with R.string.gagal that shows the
        // message carried by the error.
        viewModel.error.observe(this) { errorData ->
            val dialog = MaterialDialog(this)
            dialog.title(R.string.gagal)
            dialog.message(text = errorData.message)
            dialog.show()

        }

        // Each result emission builds its own dialog titled with R.string.success and shows the
        // result's message.
        viewModel.result.observe(this) { resultData ->
            val dialog = MaterialDialog(this)
            dialog.title(R.string.success)
            dialog.message(text = resultData.message)
            dialog.show()

        }

        viewModel.ecommerce.observe(this) { resultData ->

            val bookingTermUrl = resultData.bookingService.termUrl
            val homeTermUrl = resultData.homeService.termUrl
            val deliveryTermUrl = resultData.productDelivery.termUrl
            val voucherTermUrl = resultData.eVoucher.termUrl

            val booking = findViewById<TextView>(R.id.textNameBooking)
            booking.text = resultData.bookingService.categoryString

            val home = findViewById<TextView>(R.id.textNameHome)
            home.text = resultData.homeService.categoryString

            val delivery = findViewById<TextView>(R.id.textNameDelivery)
            delivery.text = resultData.productDelivery.categoryString

            val voucher = findViewById<TextView>(R.id.textNameVoucher)
            voucher.text = resultData.eVoucher.categoryString

            val bookingStatus = findViewById<TextView>(R.id.statusBooking)
            bookingStatus.text = resultData.bookingService.applianceStatus

            val homeStatus = findViewById<TextView>(R.id.statusHome)
            homeStatus.text = resultData.homeService.applianceStatus

            val deliveryStatus = findViewById<TextView>(R.id.statusDelivery)
            deliveryStatus.text = resultData.productDelivery.applianceStatus

            val voucherStatus = findViewById<TextView>(R.id.statusVoucher)
            voucherStatus.text = resultData.eVoucher.applianceStatus
            // An applianceStatus of exactly "void" overrides the status text just set with
            // R.string.ajukan_layanan. Other values, such as "approved", stay as received.
            if (resultData.bookingService.applianceStatus == "void"){
                findViewById<TextView>(R.id.statusBooking).text = getString(R.string.ajukan_layanan)
            }
            if (resultData.homeService.applianceStatus == "void"){
                findViewById<TextView>(R.id.statusHome).text = getString(R.string.ajukan_layanan)
            }
            if (resultData.productDelivery.applianceStatus == "void"){
                findViewById<TextView>(R.id.statusDelivery).text = getString(R.string.ajukan_layanan)
            }
            if (resultData.eVoucher.applianceStatus == "void"){
                findViewById<TextView>(R.id.statusVoucher).text = getString(R.string.ajukan_layanan)
            }


            // Only programmatic isChecked assignments belong between this line and the reset
            // below, because switch listener calls made in that window are dropped.
            updatingSwitches = true
            val bookingSwitch = findViewById<Switch>(R.id.switchBooking)
            bookingSwitch.isChecked = resultData.bookingService.isServiceOn

            val homeSwitch = findViewById<Switch>(R.id.switchHome)
            homeSwitch.isChecked = resultData.homeService.isServiceOn

            val deliverySwitch = findViewById<Switch>(R.id.switchDelivery)
            deliverySwitch.isChecked = resultData.productDelivery.isServiceOn

            val voucherSwitch = findViewById<Switch>(R.id.switchVoucher)
            voucherSwitch.isChecked = resultData.eVoucher.isServiceOn
            updatingSwitches = false

            // The status chooses which controls are shown. "void" or "rejected" shows the request
            // button, "requested" hides both the button and the switch, and "approved" shows the
            // switch. For example, a booking status of "requested" sets buttonReqBooking and
            // switchBooking to GONE. Any other status changes no visibility, so those views keep
            // their layout default or their state from the previous emission.
            if (resultData.bookingService.applianceStatus == "void" || resultData.bookingService.applianceStatus == "rejected") {
                findViewById<Button>(R.id.buttonReqBooking).visibility = View.VISIBLE
            } else if (resultData.bookingService.applianceStatus == "requested") {
                findViewById<Button>(R.id.buttonReqBooking).visibility = View.GONE
                findViewById<Switch>(R.id.switchBooking).visibility = View.GONE

            } else if (resultData.bookingService.applianceStatus == "approved") {
                findViewById<Switch>(R.id.switchBooking).visibility = View.VISIBLE
            }

            // The same status rules apply to the home service's button and switch.
            if (resultData.homeService.applianceStatus == "void" || resultData.homeService.applianceStatus == "rejected") {
                findViewById<Button>(R.id.buttonReqHome).visibility = View.VISIBLE
            } else if (resultData.homeService.applianceStatus == "requested") {
                findViewById<Button>(R.id.buttonReqHome).visibility = View.GONE
                findViewById<Switch>(R.id.switchHome).visibility = View.GONE
            } else if (resultData.homeService.applianceStatus == "approved") {
                findViewById<Switch>(R.id.switchHome).visibility = View.VISIBLE
            }

            // The same status rules apply to the product delivery button and switch.
            if (resultData.productDelivery.applianceStatus == "void" || resultData.productDelivery.applianceStatus == "rejected") {
                findViewById<Button>(R.id.buttonReqDelivery).visibility = View.VISIBLE
            } else if (resultData.productDelivery.applianceStatus == "requested") {
                findViewById<Button>(R.id.buttonReqDelivery).visibility = View.GONE
                findViewById<Switch>(R.id.switchDelivery).visibility = View.GONE
            } else if (resultData.productDelivery.applianceStatus == "approved") {
                findViewById<Switch>(R.id.switchDelivery).visibility = View.VISIBLE
            }

            // The same status rules apply to the e-voucher button and switch.
            if (resultData.eVoucher.applianceStatus == "void" || resultData.eVoucher.applianceStatus == "rejected") {
                findViewById<Button>(R.id.buttonReqVoucher).visibility = View.VISIBLE
            } else if (resultData.eVoucher.applianceStatus == "requested") {
                findViewById<Button>(R.id.buttonReqVoucher).visibility = View.GONE
                findViewById<Switch>(R.id.switchVoucher).visibility = View.GONE
            } else if (resultData.eVoucher.applianceStatus == "approved") {
                findViewById<Switch>(R.id.switchVoucher).visibility = View.VISIBLE

            }

            val infoBooking = findViewById<AppCompatImageButton>(R.id.btnInfoBooking)
            val infoHome = findViewById<AppCompatImageButton>(R.id.btnInfoHome)
            val infoDelivery = findViewById<AppCompatImageButton>(R.id.btnInfoDelivery)
            val infoVoucher = findViewById<AppCompatImageButton>(R.id.btnInfoVoucher)
            // Each info click starts InfoActivity with that service's term URL under the extra key
            // "url".
            infoBooking.setOnClickListener { bookingInfo ->
                val intent = Intent(this, InfoActivity::class.java)
                intent.putExtra("url", bookingTermUrl)
                startActivity(intent)
            }

            infoHome.setOnClickListener { homeInfo ->
                val intent = Intent(this, InfoActivity::class.java)
                intent.putExtra("url", homeTermUrl)
                startActivity(intent)
            }

            infoDelivery.setOnClickListener { deliveryInfo ->
                val intent = Intent(this, InfoActivity::class.java)
                intent.putExtra("url", deliveryTermUrl)
                startActivity(intent)
            }

            infoVoucher.setOnClickListener { voucherInfo ->
                val intent = Intent(this, InfoActivity::class.java)
                intent.putExtra("url", voucherTermUrl)
                startActivity(intent)
            }

        }


    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * The up arrow goes back through onBackPressed. The history item is reported as handled so the
     * superclass does not process it, and any other item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.history -> {
                true
            }

            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // isChangingConfigurations is true during rotation and similar recreations, when
        // ViewModelProvider hands the same view model to the next instance. Calling dispose only
        // when it is false keeps that retained instance usable.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    // Request buttons ask for confirmation before applying; switches toggle the service
    private fun setupListeners() {
        findViewById<Button>(R.id.buttonReqBooking).setOnClickListener { bookingReq ->
            val title = getString(R.string.pehatian)
            val message =
                getString(R.string.approval_tnc) + " " + getString(R.string.booking_service) + " ? \n" + (getString(
                    R.string.approval_tnc2
                ))
            // The confirmation is a DeliveredConfirm bottom sheet shown under the tag
            // "ActionBottomDialog". Nothing is sent unless onConfirmClick runs.
            DeliveredConfirm(title, message, object : DeliveredConfirm.OnOptionCLickListener {
                override fun onConfirmClick() {
                    val services = viewModel.ecommerce.value?.bookingService
                    // A request sends the service's category with false, so the service is
                    // requested in the off state. The category is read from the latest ecommerce
                    // value at confirm time, and the !! throws NullPointerException if nothing has
                    // been loaded yet.
                    val body = EcommerceServiceModel.Body(services!!.category, false)
                    viewModel.applyService(body)
                }

            }).show(supportFragmentManager, "ActionBottomDialog")
        }
        // This follows the booking flow, with R.string.home_service in the message and
        // homeService's category in the body.
        findViewById<Button>(R.id.buttonReqHome).setOnClickListener { homeReq ->
            val title = getString(R.string.pehatian)
            val message =
                getString(R.string.approval_tnc) + " " + getString(R.string.home_service) + " ? \n" + (getString(
                    R.string.approval_tnc2
                ))
            DeliveredConfirm(title, message, object : DeliveredConfirm.OnOptionCLickListener {
                override fun onConfirmClick() {
                    val services = viewModel.ecommerce.value?.homeService
                    val body = EcommerceServiceModel.Body(services!!.category, false)
                    viewModel.applyService(body)
                }

            }).show(supportFragmentManager, "ActionBottomDialog")
        }
        // This follows the booking flow, with R.string.product_delivery in the message and
        // productDelivery's category in the body.
        findViewById<Button>(R.id.buttonReqDelivery).setOnClickListener { deliReq ->
            val title = getString(R.string.pehatian)
            val message =
                getString(R.string.approval_tnc) + " " + getString(R.string.product_delivery) + " ? \n" + (getString(
                    R.string.approval_tnc2
                ))
            DeliveredConfirm(title, message, object : DeliveredConfirm.OnOptionCLickListener {
                override fun onConfirmClick() {
                    val services = viewModel.ecommerce.value?.productDelivery
                    val body = EcommerceServiceModel.Body(services!!.category, false)
                    viewModel.applyService(body)
                }

            }).show(supportFragmentManager, "ActionBottomDialog")
        }
        // This follows the booking flow, with R.string.e_voucher in the message and eVoucher's
        // category in the body.
        findViewById<Button>(R.id.buttonReqVoucher).setOnClickListener { voucherReq ->
            val title = getString(R.string.pehatian)
            val message =
                getString(R.string.approval_tnc) + " " + getString(R.string.e_voucher) + " ? \n" + (getString(
                    R.string.approval_tnc2
                ))
            DeliveredConfirm(title, message, object : DeliveredConfirm.OnOptionCLickListener {
                override fun onConfirmClick() {
                    val services = viewModel.ecommerce.value?.eVoucher
                    val body = EcommerceServiceModel.Body(services!!.category, false)
                    viewModel.applyService(body)
                }

            }).show(supportFragmentManager, "ActionBottomDialog")
        }

        // Every checked change made by the user sends the new state with the category to
        // serviceSwitch; assignments made while showing loaded data are not sent.
        findViewById<Switch>(R.id.switchBooking).setOnCheckedChangeListener { bookSwitch, isChecked ->
            if (updatingSwitches) return@setOnCheckedChangeListener
            val services = viewModel.ecommerce.value?.bookingService
            // Unlike a request, a switch sends its new isChecked state. Turning booking off sends
            // false and turning it on sends true, with bookingService's category, and
            // serviceSwitch is called without any confirmation.
            val body = EcommerceServiceModel.Body(services!!.category, isChecked)
            viewModel.serviceSwitch(body)
        }

        // The home switch follows the same pattern, reading homeService from the current ecommerce
        // value when toggled.
        findViewById<Switch>(R.id.switchHome).setOnCheckedChangeListener { HomeSwitch, isChecked ->
            if (updatingSwitches) return@setOnCheckedChangeListener
            val services = viewModel.ecommerce.value?.homeService
            val body = EcommerceServiceModel.Body(services!!.category, isChecked)
            viewModel.serviceSwitch(body)
        }

        // The delivery switch reads productDelivery's category from the current ecommerce value.
        findViewById<Switch>(R.id.switchDelivery).setOnCheckedChangeListener { DeliSwitch, isChecked ->
            if (updatingSwitches) return@setOnCheckedChangeListener
            val services = viewModel.ecommerce.value?.productDelivery
            val body = EcommerceServiceModel.Body(services!!.category, isChecked)
            viewModel.serviceSwitch(body)
        }

        // The voucher switch reads eVoucher's category from the current ecommerce value. Like the
        // other switches, it needs loaded data or the !! throws.
        findViewById<Switch>(R.id.switchVoucher).setOnCheckedChangeListener { VoucherSwitch, isChecked ->
            if (updatingSwitches) return@setOnCheckedChangeListener
            val services = viewModel.ecommerce.value?.eVoucher
            val body = EcommerceServiceModel.Body(services!!.category, isChecked)
            viewModel.serviceSwitch(body)
        }

    }
}
