/*
 * Shows one service booking on a point-of-sale screen and lets an owner or mechanic move it
 * through its order states. The booking comes from the "customerData" extra. onCreate seeds
 * ServiceViewModel and asks it to load the detail, and from then on every screen update flows from
 * the view model's LiveData through the observers set in initObserve. Picker screens started with
 * startActivityForResult return their choices in onActivityResult, which passes them to the view
 * model, whose LiveData then redraws the views. The save button dispatches on role and order
 * status to a view-model action or a bottom-sheet dialog.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.BookingModel
import com.fennora.loyaltyapp.retrofit.model.Pos.AddBookingModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.MechanicModelNew
import com.fennora.loyaltyapp.retrofit.model.ResultModel
import com.fennora.loyaltyapp.ui.NoScrollLinearManager
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.PayBottomDialog
import com.fennora.loyaltyapp.ui.pos.servicedetail.editorderitem.CartActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.selectmechanic.MechanicActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.selectmultiplemechanic.MultipleMechanicActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.setaddtionalpricedialog.AdditionalPriceDialog
import com.fennora.loyaltyapp.ui.pos.servicedetail.setnote.NoteActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.setschedule.SetScheduleActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.vehiclekilometerdialog.VehicleKilometerDialog
import com.fennora.loyaltyapp.ui.resultstatusmodule.ResultStatusActivity
import com.fennora.loyaltyapp.utils.Utils
import kotlinx.android.synthetic.main.activity_crm_service_detail.*

class ServiceActivity : LangActivity() {
    // These request codes tell onActivityResult which picker screen returned, so each value must
    // differ from the others.
    val REQUEST_RESULT_SELECT_MECHANIC = 1
    val REQUEST_RESULT_SELECT_MULTIPLE_MECHANIC = 2
    val REQUEST_RESULT_CHART = 3
    val REQUEST_RESULT_NOTES = 4
    val REQUEST_RESULT_SCHEDULE = 5
    // Set to true whenever any picker screen returns, whatever its result code.
    var simulation = false

    lateinit var helper: PreferencesHelper

    lateinit var viewModel: ServiceViewModel
    // One adapter lives as long as the activity; the cart observer swaps its items instead of
    // creating a new adapter.
    val adapterDetail = CartAdapter()

    // Filled in by the detail observer from the user's role and the order status.
    var buttonName: String = ""

    // Holds the current app-bar listener so it can be removed before a new one is added on the
    // next detail emission; without that, each reload would stack one more listener.
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

    // Asks the framework to rebuild the options menu each time the screen comes back to the
    // foreground.
    override fun onResume() {
        invalidateOptionsMenu()
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crm_service_detail)
        supportActionBar?.elevation = 0F
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        helper = PreferencesHelper(this)
        viewModel = ViewModelProvider(this, ServiceViewModelFactory(applicationContext)).get(
            ServiceViewModel::class.java
        )

        // Without a "customerData" extra the view model is never seeded and no observers are
        // registered, so the screen stays unbound.
        val data = intent.getParcelableExtra<BookingModel.Data>("customerData")
        if (data != null) {
            // The passed booking is stored before loadDetail is asked for by its id. initObserve
            // runs after both calls, and LiveData replays its latest value to a new observer, so a
            // value set earlier still reaches the views.
            viewModel.setDataDetail(data)
            viewModel.loadDetail(data.id)
            initView()
            initObserve()
        }
    }

    fun initView() {
        // The list sits inside the scrolling layout, so its own scrolling and nested scrolling are
        // turned off and the outer container scrolls it.
        rv_product.layoutManager = NoScrollLinearManager(this)
        (rv_product.layoutManager as NoScrollLinearManager).disableScrolling()
        rv_product.isNestedScrollingEnabled = false
        rv_product.adapter = adapterDetail

    }


    // Called from the detail observer on every emission, so the click listeners are set again each
    // time the booking changes; the status checks decide which rows get a listener.
    fun initListenerAndView() {
        // Mechanic rows open pickers only for an "accepted" order or while adding a booking, and
        // the current picks go along so the picker can show them as selected.
        if (viewModel.detail.value?.orderStatus == "accepted" || viewModel.isAddBooking()) {
            layoutMekanik.setOnClickListener {
                val intent = Intent(applicationContext, MechanicActivity::class.java)
                viewModel.mechanic.value?.let {
                    intent.putExtra("data", it)
                }

                startActivityForResult(intent, REQUEST_RESULT_SELECT_MECHANIC)
            }
            layoutMekanikTambahan.setOnClickListener {
                // The main mechanic is sent as "dataMechanicSelected" next to the additional list.
                val intent = Intent(applicationContext, MultipleMechanicActivity::class.java)
                viewModel.mechanic.value?.let {
                    intent.putExtra("dataMechanicSelected", it)
                }
                viewModel.mechanicAdditional.value?.let {
                    intent.putParcelableArrayListExtra("data", ArrayList(it))
                }
                startActivityForResult(intent, REQUEST_RESULT_SELECT_MULTIPLE_MECHANIC)
            }
        }

        // Notes can be edited only while adding a new booking.
        if (viewModel.isAddBooking()) {
            layoutCatatan.setOnClickListener {
                val intent = Intent(applicationContext, NoteActivity::class.java)
                viewModel.catatan.value?.let {
                    intent.putExtra("data", it)
                }
                startActivityForResult(intent, REQUEST_RESULT_NOTES)
            }
        }

        // The schedule can be set while adding a booking or while the order is still "new".
        if (viewModel.isAddBooking() || viewModel.detail.value?.orderStatus == "new") {
            layoutJadwal.setOnClickListener {
                val intent = Intent(applicationContext, SetScheduleActivity::class.java)
                viewModel.tanggal.value?.let {
                    intent.putExtra("date", it)
                }
                viewModel.waktu.value?.let {
                    intent.putExtra("time", it)
                }
                startActivityForResult(intent, REQUEST_RESULT_SCHEDULE)
            }
        }

        // The cart editor gets a listener in every status; whether the button can be seen is
        // decided in the detail observer.
        editButton.setOnClickListener {
            val intent = Intent(applicationContext, CartActivity::class.java)
            viewModel.cart.value?.let {
                intent.putParcelableArrayListExtra("data", ArrayList(it))
            }
            startActivityForResult(intent, REQUEST_RESULT_CHART)

        }
        // For an owner: a new booking is validated and then sent with addBooking; an accepted
        // order needs an assigned mechanic before assignMechanics; an order in progress opens the
        // additional-price dialog only once isCompleteMechanic holds; a complete or
        // waiting-for-payment order opens payment. A mechanic can only finish an order in progress
        // by entering the kilometre reading.
        saveButton.setOnClickListener {
            if (helper.isOwner) {
                if (viewModel.isAddBooking()) {
                    if (verivyDataValidateBooking()) {
                        viewModel.addBooking()
                    }
                } else if (viewModel.detail.value?.orderStatus == "new") {
                } else if (viewModel.detail.value?.orderStatus == "accepted") {
                    if (verivyMechanic()) {
                        viewModel.assignMechanics()
                    }
                } else if (viewModel.detail.value?.orderStatus == "onProgress") {
                    if (viewModel.isCompleteMechanic()) {
                        openAdditionalPriceDialog()
                    }
                } else if (viewModel.detail.value?.orderStatus == "complete" || viewModel.isWaitingForPayment()
                ) {
                    openPaymentDialog()
                }
            } else if (helper.isMechanic) {
                if (viewModel.detail.value?.orderStatus == "onProgress") {
                    openVehicleKilometerDialog()
                }
            }
        }
        rejectButton.setOnClickListener {
            if (viewModel.detail.value?.orderStatus == "new") {
            }
        }
    }

    // The amount offered is the total price plus the additional charge, e.g. 150000 + 25000 gives
    // 175000; both are read with !!, so the detail must already be loaded. The pay callback
    // dismisses the sheet and then calls paymentService with the payment type and the paid amount.
    fun openPaymentDialog() {
        val bottomSheet = PayBottomDialog(
            viewModel.detail.value!!.totalPrice + viewModel.detail.value!!.additional,
            this
        )
        bottomSheet.onPayClick = { paid, typePayment ->
            bottomSheet.dismiss()
            viewModel.paymentService(typePayment, paid)
        }

        bottomSheet.show(this.supportFragmentManager, "ActionBottomDialog")
    }

    // The callback's first argument is ignored; only the price and the service go to
    // completeTransaction.
    fun openAdditionalPriceDialog() {
        val bottomSheet = AdditionalPriceDialog()
        bottomSheet.onFinishClick = { _, price, service ->
            bottomSheet.dismiss()
            viewModel.completeTransaction(price, service)
        }
        bottomSheet.show(this.supportFragmentManager, "ActionBottomDialog")
    }

    // The kilometre value entered by the mechanic goes to completeServiceMechanic after the sheet
    // is dismissed.
    fun openVehicleKilometerDialog() {
        val bottomSheet = VehicleKilometerDialog()
        bottomSheet.onFinishClick = { kilometer ->
            bottomSheet.dismiss()
            viewModel.completeServiceMechanic(kilometer)
        }
        bottomSheet.show(this.supportFragmentManager, "ActionBottomDialog")
    }

    // Checks run in order, main mechanic first and then the schedule; the first failure shows its
    // toast and returns false, so only one message appears at a time. Additional mechanics and
    // cart contents are not checked here.
    fun verivyDataValidateBooking(): Boolean {
        if (viewModel.detail == null) return false
        if (viewModel.mechanic.value == null) {
            Toast.makeText(this, getString(R.string.mechanic_empty), Toast.LENGTH_SHORT).show()
            return false
        }
        // Only null counts as missing here, so an empty date or time string passes this check.
        if (viewModel.tanggal.value == null || viewModel.waktu.value == null) {
            Toast.makeText(
                this,
                getString(R.string.schedule_service_empty),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }

    // Every observer is tied to this activity's lifecycle, so updates stop when it is destroyed.
    fun initObserve() {
        viewModel.loading.observe(this, Observer<Boolean> { isLoading ->
            if (isLoading) {
                progressBar3.visibility = VISIBLE
            } else {
                progressBar3.visibility = INVISIBLE
            }
        })
        // The main mechanic row shows a check icon when that mechanic's status is "complete" and a
        // clock icon otherwise.
        viewModel.mechanic.observe(this, Observer<MechanicModelNew.Data> { mechanic ->
            namaMekanik.text = mechanic.name
            if (mechanic.status == "complete") {
                arrowNextMechanicMain.setImageResource(R.drawable.ic_check)
            } else {
                if (mechanic != null)
                    arrowNextMechanicMain.setImageResource(R.drawable.ic_round_access_time_blue)
                else
                    arrowNextMechanicMain.setImageResource(R.drawable.ic_chevron)
            }
        })
        // Names are joined with ", ", e.g. A, B and C give "A, B, C", and an empty list gives
        // empty text with the chevron icon. The check icon depends only on the first additional
        // mechanic's status.
        viewModel.mechanicAdditional.observe(this, Observer<List<MechanicModelNew.Data>> { mechanic ->
            val jumlah = (0 until mechanic.size)
            var name = ""
            for (pos in jumlah) {
                name += ("${(if (pos > 0) ", " else "")}" + mechanic[pos].name)
            }
            namaMekanikTambahan.text = name
            if (mechanic.size > 0 && mechanic[0].status == "complete") {
                arrowNextMechanicAddtional.setImageResource(R.drawable.ic_check)
            }else{
                if (mechanic.size > 0)
                    arrowNextMechanicAddtional.setImageResource(R.drawable.ic_round_access_time_blue)
                else
                    arrowNextMechanicAddtional.setImageResource(R.drawable.ic_chevron)
            }
        })
        viewModel.catatan.observe(this, Observer<String> { catatan ->
            this.catatan.text = catatan
        })
        // A change to either date or time rebuilds the whole schedule text from both values; while
        // the time is still null, the date is followed by a space and nothing else.
        viewModel.tanggal.observe(this, Observer<String> { date ->
            jadwal.text = "${Utils.getUserDateFormat(date)} ${viewModel.waktu.value ?: ""}"
        })
        viewModel.waktu.observe(this, Observer<String> { date ->
            jadwal.text = "${Utils.getUserDateFormat(viewModel.tanggal.value)} $date"
        })
        // notifyDataSetChanged redraws every row after the items are replaced.
        viewModel.cart.observe(this, Observer<List<ItemModel.Data>> { data ->
            this.adapterDetail.setItems(data)
            this.adapterDetail.notifyDataSetChanged()
        })
        // Listeners are bound again first so the clickable rows match the status that has just
        // arrived.
        viewModel.detail.observe(this, Observer<BookingModel.Data> { data ->
            initListenerAndView()
            this.name.text = data.customer.name
            this.buyer_address.text = "Example Street 7, Sample City"
            this.buyer_phonenumber.text = data.customer.phoneNumber

            brandModel.text =
                "${data.customerVehicle.brand} ${data.customerVehicle.model}"
            vehicleNumber.text = data.customerVehicle.vehicleNumber

            code.text = "#${data.code}"

            // A null or empty status hides the badge. Each known status sets its own background,
            // text colour and label, and an unknown status leaves the previous badge unchanged.
            if (data.orderStatus.isNullOrEmpty()) {
                status.visibility = INVISIBLE
            } else {
                if (data.orderStatus == "new") {
                    status.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_pos_accepted, null)
                    status.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.colorGrey,
                            null
                        )
                    )
                    status.text = getString(R.string.baru)
                } else if (data.orderStatus == "paid") {
                    status.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_pos_complete, null)
                    status.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.greenPosFont,
                            null
                        )
                    )
                    status.text = getString(R.string.paid)
                } else if (data.orderStatus == "complete" || data.orderStatus == "waitingForPayment") {
                    status.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.bg_text_radius_yellow,
                        null
                    )
                    status.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.greenPosFont,
                            null
                        )
                    )
                    if (data.orderStatus == "complete") {
                        status.text = getString(R.string.selesai)
                    } else if (data.orderStatus == "waitingForPayment") {
                        status.text = getString(R.string.waiting_for_payment)
                    }
                } else if (data.orderStatus == "new" || data.orderStatus == "onProgress") {
                    status.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_pos_onprogress, null)
                    status.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.blue400,
                            null
                        )
                    )
                    status.text = getString(R.string.dalam_pengerjaan)
                } else if (data.orderStatus == "rejected" || data.orderStatus == "cancelled" || data.orderStatus == "closed") {
                    status.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_pos_rejected, null)
                    status.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.greenPosFont,
                            null
                        )
                    )

                    if (data.orderStatus == "rejected") {
                        status.text = getString(R.string.rejected)
                    } else if (data.orderStatus == "cancelled") {
                        status.text = getString(R.string.cancelled)
                    } else if (data.orderStatus == "closed") {
                        status.text = getString(R.string.closed)
                    }
                } else if (data.orderStatus == "accepted") {
                    status.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_pos_accepted, null)
                    status.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.greenPosFont,
                            null
                        )
                    )
                    status.text = getString(R.string.accepted)
                }
            }

            // The old listener is removed before the new one is added, so only one is active. The
            // title shows "name • vehicle number" only when the app bar is fully collapsed, i.e.
            // when the absolute offset equals totalScrollRange, e.g. an offset of -300 with a
            // range of 300.
            offsetListener?.let { this.appBarLayout.removeOnOffsetChangedListener(it) }
            offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (Math.abs(verticalOffset) == appBarLayout!!.totalScrollRange) {
                    supportActionBar?.title = "${data.customer.name} • ${data.customerVehicle.vehicleNumber}"
                } else {
                    supportActionBar?.title = ""
                }
            }
            this.appBarLayout.addOnOffsetChangedListener(offsetListener)

            // The cart is built from the outlet items first and then the second item list. Items
            // in the first list are flagged false and items in the second are flagged true, which
            // marks where each came from, and a null or empty list is skipped. The flags are
            // written onto the detail's own item objects.
            var listItem = ArrayList<ItemModel.Data>()
            if (data != null && data.bookingOutletItems != null && data.bookingOutletItems!!.size > 0) {
                for (pos in 0..(data.bookingOutletItems!!.size - 1)) {
                    data.bookingOutletItems!![pos].isPertaminaItem = false
                }
                listItem.addAll(data.bookingOutletItems!!.toMutableList())
            }

            if (data != null && data.bookingPertaminaItems != null && data.bookingPertaminaItems!!.size > 0) {
                for (pos in 0..(data.bookingPertaminaItems!!.size - 1)) {
                    data.bookingPertaminaItems!![pos].isPertaminaItem = true
                }
                listItem.addAll(data.bookingPertaminaItems!!.toMutableList())
            }

            // setCart feeds the cart LiveData, and the cart observer above puts the result on
            // screen.
            viewModel.setCart(listItem)

            if (helper.isMechanic) {
                // a mechanic may edit only while the service is in progress and their own part is not complete
                var isAssigned = false
                var accessAndComplete = false
                // The logged-in mechanic is found by comparing names with helper.name, and the
                // first match decides both flags.
                if (data.mechanics != null && data.mechanics!!.size > 0) {
                    for (x in 0..(data.mechanics!!.size - 1)) {
                        if (data.mechanics!![x].name == helper.name) {
                            accessAndComplete = data.mechanics!![x].status == "complete"
                            isAssigned = true
                            break
                        }
                    }
                }
                if (!viewModel.isStatusOnProgress() || !isAssigned || accessAndComplete) {
                    editButton.visibility = INVISIBLE
                }
            }

            // The reject button starts hidden on every emission and is shown only to an owner
            // while the order is "new".
            rejectButton.visibility = View.GONE
            if (helper.isOwner) {
                if (viewModel.isAddBooking() || viewModel.isStatusOnProgress() || viewModel.isStatusOnComplete() || viewModel.isStatusNew() || viewModel.isStatusAccepted() || viewModel.isWaitingForPayment()) {
                    if (viewModel.isStatusNew()) {
                        rejectButton.visibility = View.VISIBLE
                    }

                }

                // For an owner, the cart edit button is visible while the order is in progress or
                // while adding a booking, and hidden in every other status.
                if (viewModel.isStatusOnProgress()) {
                    editButton.visibility = View.VISIBLE
                } else if (!viewModel.isAddBooking()) {
                    editButton.visibility = INVISIBLE
                } else {
                    editButton.visibility = View.VISIBLE
                }

                // An empty id or "-1" marks a booking not yet saved, so the label is the tambah
                // string; otherwise the status picks the label, and in progress it depends on
                // isCompleteMechanic.
                if (viewModel.detail.value?.id.isNullOrEmpty() || viewModel.detail.value?.id == "-1") {
                    buttonName = getString(R.string.tambah)
                } else if (viewModel.isStatusOnProgress()) {
                    if (viewModel.isCompleteMechanic()) {
                        buttonName = getString(R.string.selesai)
                    } else {
                        buttonName = getString(R.string.dalam_pengerjaan)
                    }
                } else if (viewModel.isStatusOnComplete()) {
                    buttonName = getString(R.string.pay)
                } else if (viewModel.isStatusNew()) {
                    buttonName = getString(R.string.accept)
                } else if (viewModel.isStatusAccepted()) {
                    buttonName = getString(R.string.simpan)
                }

            } else {
                // Any user who is not an owner gets the selesai label, whatever the status.
                buttonName = getString(R.string.selesai)
            }

            // The subtotal is the total price plus the additional charge, formatted by
            // Utils.getThousandFormat and wrapped as "Rp.…,-".
            subTotal.text =
                "Rp.${Utils.getThousandFormat(data.totalPrice + data.additional)},-"
        })
        // A successful add opens the success result screen with the server message, or an empty
        // string when it is null. finishAffinity then closes this activity and the ones below it
        // in the same task.
        viewModel.add.observe(this, Observer<AddBookingModel.Result> { data ->
            startActivity(
                Intent(this, ResultStatusActivity::class.java).putExtra(
                    "data",
                    ResultModel.Data(true, getString(R.string.success), data.message ?: "")
                )
            )
            finishAffinity()
        })
        viewModel.loading.observe(this, Observer<Boolean> { })
        // When isEmpty is true the error's message is shown; otherwise its first error is shown.
        // This activity stays open behind the failure screen.
        viewModel.error.observe(this, Observer<AddBookingModel.Error> { data ->
            var msg = ""

            if (data.isEmpty()) {
                msg = data.message
            } else {
                msg = data.firstError()
            }
            startActivity(
                Intent(this, ResultStatusActivity::class.java).putExtra(
                    "data",
                    ResultModel.Data(false, getString(R.string.gagal), msg)
                )
            )
        })
    }

    // Unlike verivyDataValidateBooking, this check also rejects empty date or time strings.
    fun verivyAcceptedService(): Boolean {
        if (viewModel.tanggal.value.isNullOrEmpty() || viewModel.waktu.value.isNullOrEmpty()) {
            Toast.makeText(this, getString(R.string.schedule_service_empty), Toast.LENGTH_SHORT)
                .show()

            return false
        }
        return true
    }

    // Gates the accepted-order save path; assignMechanics runs only when isHaveAssignMechanic
    // reports an assignment.
    fun verivyMechanic(): Boolean {
        if (!viewModel.isHaveAssignMechanic()) {
            Toast.makeText(
                this,
                getString(R.string.mechanic_empty),
                Toast.LENGTH_SHORT
            ).show()

            return false
        }
        return true
    }

    // Each picker's data is applied only on RESULT_OK, so cancelling a picker keeps the current
    // values; the LiveData updates then redraw the matching rows.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_RESULT_SELECT_MECHANIC) {
            simulation = true
            if (resultCode == Activity.RESULT_OK) {
                data?.getParcelableExtra<MechanicModelNew.Data>("result")?.let {
                    this.viewModel.addMecanic(it)
                }
            }
        } else if (requestCode == REQUEST_RESULT_SELECT_MULTIPLE_MECHANIC) {
            simulation = true
            if (resultCode == Activity.RESULT_OK) {
                data?.getParcelableArrayListExtra<MechanicModelNew.Data>("result")?.let {
                    this.viewModel.addMecanicAdditional(it)
                }
            }
        } else if (requestCode == REQUEST_RESULT_CHART) {
            simulation = true
            if (resultCode == Activity.RESULT_OK) {
                data?.getParcelableArrayListExtra<ItemModel.Data>("result")
                    ?.let { result ->
                        viewModel.setUpdateCart(result)
                        // After a cart edit, validationBooking(false) is also called, but only
                        // while the order is in progress.
                        if (viewModel.isStatusOnProgress())
                            viewModel.validationBooking(false)
                    }
            }
        } else if (requestCode == REQUEST_RESULT_NOTES) {
            simulation = true
            if (resultCode == Activity.RESULT_OK) {
                data?.getStringExtra("result")?.let { result ->
                    viewModel.setCatatan(result)
                }
            }
        } else if (requestCode == REQUEST_RESULT_SCHEDULE) {
            simulation = true
            if (resultCode == Activity.RESULT_OK) {
                // Date and time are read separately, so a result that carries only one of them
                // updates only that value.
                data?.getStringExtra("resultDate")?.let { result ->
                    viewModel.setTanggal(result)
                }
                data?.getStringExtra("resultTime")?.let { result ->
                    viewModel.setWaktu(result)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // dispose runs before super.onDestroy, unless a configuration change keeps the retained
        // view model.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
