/*
 * Shows and drives the detail screen of one service booking for either an owner or a mechanic, as
 * told by PreferencesHelper. onCreate hands the booking from the "customerData" extra to
 * ServiceViewModel and requests its detail. From then on, everything on screen comes from the view
 * model's LiveData, and the detailNew observer refills the fields, rebuilds the cart and re-wires
 * the click listeners on each emission. Which action buttons show depends on the server's
 * allowed-action lists, read per role in a fixed order where later entries override earlier ones.
 * Buttons open confirmation sheets or dialogs whose callback objects receive this activity.
 * Sub-screens for mechanics, notes, schedule, cart and scanning return through onActivityResult
 * into view model setters, which feed the observers again.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.AppBarLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.Pos.BookingModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.ChatPosModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.MechanicModelNew
import com.fennora.loyaltyapp.retrofit.model.ResultModel
import com.fennora.loyaltyapp.ui.NoScrollLinearManager
import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.PayBottomDialog
import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.DeliveredConfirm
import com.fennora.loyaltyapp.ui.pos.chatservice.ChatServiceActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.editorderitem.CartActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.scanitem.ScanPosActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.selectmechanic.MechanicActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.selectmultiplemechanic.MultipleMechanicActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.setaddtionalpricedialog.AdditionalPriceDialog
import com.fennora.loyaltyapp.ui.pos.servicedetail.setfinishdialog.FinishDialog
import com.fennora.loyaltyapp.ui.pos.servicedetail.setnote.NoteActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.setschedule.SetScheduleActivity
import com.fennora.loyaltyapp.ui.pos.servicedetail.vehiclekilometerdialog.VehicleKilometerDialog
import com.fennora.loyaltyapp.ui.resultstatusmodule.ResultStatusActivity
import com.fennora.loyaltyapp.utils.Utils
import kotlin.math.abs

/**
 * The role flags on PreferencesHelper decide which half of the logic applies. Owner actions are
 * applied from the detailNew observer, and mechanic actions from the mechanic observer, and only
 * for the selected mechanic.
 */
class ServiceActivityNew : LangActivity() {
    lateinit var helper: PreferencesHelper
    lateinit var viewModel: ServiceViewModel
    /**
     * Request codes for startActivityForResult. onActivityResult tells the returning screens apart
     * only by these values, so each must stay distinct; the values 1 through 7 are used in turn.
     */
    val REQUEST_RESULT_SELECT_MECHANIC = 1
    val REQUEST_RESULT_SELECT_MULTIPLE_MECHANIC = 2
    val REQUEST_RESULT_CHART = 3
    val REQUEST_RESULT_NOTES = 4
    val REQUEST_RESULT_SCHEDULE = 5
    val REQUEST_RESULT_SCAN = 6
    val REQUEST_RESULT_COMPLETE = 7
    /**
     * Built when the activity object is constructed, before onCreate runs. initView attaches it to
     * rv_product, and the cartNew observer feeds it items.
     */
    val adapterDetail = CartAdapterNew(this)
    var buttonName = ""
    /**
     * Set to true whenever any sub-screen other than the completion screen returns, whether or not
     * it returned RESULT_OK.
     */
    var simulation: Boolean = false
    /**
     * Read by the paidResult observer to work out the change. It stays 0 until some other code
     * assigns it.
     */
    var paidAmount: Int = 0
    /**
     * Holds the app-bar listener added on the latest detailNew emission, so the next emission can
     * remove it before adding its own. Without this, each refresh would stack one more listener on
     * the app bar.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

    override fun onResume() {
        // Asks for the options menu to be rebuilt every time the screen returns to the foreground.
        invalidateOptionsMenu()
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crm_service_detail)

        supportActionBar?.elevation = 0f
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        helper = PreferencesHelper(this)
        // The factory gets the application context rather than the activity. ViewModelProvider
        // keeps the same instance across configuration changes, which onDestroy relies on when it
        // skips dispose.
        viewModel = ViewModelProvider(this, ServiceViewModelFactory(applicationContext)).get(
            ServiceViewModel::class.java
        )
            var intent = intent
            // The booking passed in by the caller. Without it nothing below is wired: no
            // observers, no click listeners, only the inflated layout.
            val booking = intent.getParcelableExtra<BookingModelNew.Data>("customerData")
            val listService = intent.getParcelableExtra<ItemModelNew.Data>("discountString")

            if (booking != null) {
                // Passes the booking to the view model and then requests its detail by id. The
                // screen's content comes from what these calls push into the observed LiveData.
                viewModel.setDataDetailNew(booking)
                viewModel.loadDetail(booking.id)
                initView()
                // Observers are registered with this activity as lifecycle owner, so their values
                // are delivered once the activity is started.
                initObserve()
            }

            if (listService != null) {
                // A second extra, independent of the booking. When it is present, the discount and
                // point labels are hidden but keep their layout space.
                val discount = findViewById<TextView>(R.id.txtDiscount)
                discount.visibility = View.INVISIBLE
                val poin = findViewById<TextView>(R.id.textPoin)
                poin.visibility = View.INVISIBLE
            }
    }

    fun initView() {
        // The list gets a layout manager with scrolling switched off and nested scrolling
        // disabled, so it does not scroll on its own inside the screen.
        findViewById<RecyclerView>(R.id.rv_product).layoutManager = NoScrollLinearManager(this)
        (findViewById<RecyclerView>(R.id.rv_product).layoutManager as NoScrollLinearManager).disableScrolling()
        findViewById<RecyclerView>(R.id.rv_product).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_product).adapter = adapterDetail
    }

    /**
     * Runs from the detailNew observer on every emission, not from onCreate. The listeners
     * therefore exist only after the first detail value and are set again each time;
     * setOnClickListener replaces the previous listener, so they do not stack. Some listeners are
     * set only when the current procedure or add-booking mode allows them.
     */
    fun initListenerAndView() {
        findViewById<ConstraintLayout>(R.id.ringkasanBottom).setOnClickListener {
            // The !! assumes detailNew holds a value at tap time. It was non-null when this method
            // ran from its observer.
            ShowRingkasanPOS(viewModel.detailNew.value!!).show(
                supportFragmentManager,
                "ActionBottomDialog"
            )
        }

        // Mechanic
        if (viewModel.detailNew.value?.purchaseProgress?.procedure == "confirmed" || viewModel.isAddBooking()) {
            // Mechanic pickers are wired only for a confirmed booking or in add-booking mode. The
            // current main mechanic is passed under "data" so the picker can start from it; with
            // no mechanic set, the extra is left out.
            findViewById<ConstraintLayout>(R.id.layoutMekanik).setOnClickListener {
                val intent = Intent(applicationContext, MechanicActivity::class.java)
                viewModel.mechanic.value?.let { it1 -> intent.putExtra("data", it1) }
                startActivityForResult(intent, REQUEST_RESULT_SELECT_MECHANIC)
            }
            findViewById<ConstraintLayout>(R.id.layoutMekanikTambahan).setOnClickListener {
                // The additional-mechanics picker gets the main mechanic separately, plus the
                // current additional list copied into an ArrayList, the type
                // putParcelableArrayListExtra needs.
                val intent = Intent(applicationContext, MultipleMechanicActivity::class.java)
                viewModel.mechanic.value?.let { it1 -> intent.putExtra("dataMechanicSelected", it1) }
                viewModel.mechanicAdditional.value?.let { it2 ->
                    intent.putParcelableArrayListExtra(
                        "data",
                        ArrayList(it2)
                    )
                }
                startActivityForResult(intent, REQUEST_RESULT_SELECT_MULTIPLE_MECHANIC)
            }
        }

        // Notes
        if (viewModel.isAddBooking()) {
            // Notes can be edited only while adding a new booking. The existing note, if any, is
            // passed in under "data".
            findViewById<ConstraintLayout>(R.id.layoutCatatan).setOnClickListener {
                val intent = Intent(applicationContext, NoteActivity::class.java)
                viewModel.catatan.value?.let { it1 -> intent.putExtra("data", it1) }
                startActivityForResult(intent, REQUEST_RESULT_NOTES)
            }
        }

        // Schedule
        if (viewModel.isAddBooking()) {
            findViewById<ConstraintLayout>(R.id.layoutJadwal).setOnClickListener {
                // Date and time go in as separate extras, each only if set. The picked values come
                // back as "resultDate" and "resultTime" in onActivityResult.
                val intent = Intent(applicationContext, SetScheduleActivity::class.java)
                viewModel.tanggal.value?.let { it1 -> intent.putExtra("date", it1) }
                viewModel.waktu.value?.let { it2 -> intent.putExtra("time", it2) }
                startActivityForResult(intent, REQUEST_RESULT_SCHEDULE)
            }
        }

        // Chart
        findViewById<Button>(R.id.editButton).setOnClickListener { view ->
            val intent = Intent(applicationContext, CartActivity::class.java)
            // Hands the cart editor a copy of the current cart plus the booking category. The
            // edited list comes back under "result" and is handled for REQUEST_RESULT_CHART.
            viewModel.cartNew.value?.let { it1 ->
                intent.putParcelableArrayListExtra(
                    "data",
                    ArrayList(it1)
                )
            }
            intent.putExtra("category", viewModel.detailNew.value!!.category)

            startActivityForResult(intent, REQUEST_RESULT_CHART)
        }

        // Scan
        findViewById<Button>(R.id.scanButton).setOnClickListener { view ->
            val intent = Intent(applicationContext, ScanPosActivity::class.java)
            viewModel.cartNew.value?.let { it1 ->
                intent.putParcelableArrayListExtra(
                    "data",
                    ArrayList(it1)
                )
            }
            intent.putExtra("category", viewModel.detailNew.value!!.category)
            // Unlike the cart editor, the scanner also gets the purchase id.
            intent.putExtra("idPurchase", viewModel.detailNew.value!!.id)
            startActivityForResult(intent, REQUEST_RESULT_SCAN)
        }

        // Opens the BottomApply sheet; its callback receives this activity and handles the choice.
        findViewById<AppCompatImageButton>(R.id.rescheduleButton).setOnClickListener { view ->
            openBottomApply()
        }

        findViewById<AppCompatImageButton>(R.id.assignMechanic).setOnClickListener { view ->
            if (verivyMechanic()) {
                val createConfirmation = DeliveredConfirm(
                    getString(R.string.pehatian),
                    getString(R.string.crm_assign, viewModel.detailNew.value?.customer?.name),
                    AssignMechanicsConfirm(this)
                )
                createConfirmation.show(supportFragmentManager, "ActionBottomDialog")
            }
        }

        // Every action button follows this pattern: a DeliveredConfirm sheet with a fixed title, a
        // message naming the customer, and a callback object built with this activity that carries
        // out the step once confirmed.
        findViewById<AppCompatImageButton>(R.id.prepareButton).setOnClickListener { view ->
            val createConfirmation = DeliveredConfirm(
                getString(R.string.pehatian),
                getString(R.string.crm_prepare, viewModel.detailNew.value?.customer?.name),
                SetReadyConfirm(this)
            )
            createConfirmation.show(supportFragmentManager, "ActionBottomDialog")
        }

        findViewById<AppCompatImageButton>(R.id.readyButton).setOnClickListener { view ->
            if (helper.isOwner) {
                val createConfirmation = DeliveredConfirm(
                    getString(R.string.pehatian),
                    getString(R.string.crm_ready, viewModel.detailNew.value?.customer?.name),
                    DepartConfirm(this)
                )
                createConfirmation.show(supportFragmentManager, "ActionBottomDialog")
            } else if (helper.isMechanic) {
                if (viewModel.detailNew.value?.purchaseProgress?.procedure == "orderReady") {
                    if (viewModel.detailNew.value?.category == "homeService") {
                        val createConfirmation = DeliveredConfirm(
                            getString(R.string.pehatian),
                            getString(R.string.crm_ready, viewModel.detailNew.value?.customer?.name),
                            DepartConfirmSecond(this)
                        )
                        createConfirmation.show(supportFragmentManager, "ActionBottomDialog")
                    }
                }
            }
        }

        findViewById<AppCompatImageButton>(R.id.processServiceButton).setOnClickListener { view ->
            if (viewModel.detailNew.value?.purchaseProgress?.procedure == "onTheWay" || viewModel.detailNew.value?.purchaseProgress?.procedure == "orderReady" && viewModel.detailNew.value?.category == "bookingService") {
                val createConfirmation = DeliveredConfirm(
                    getString(R.string.pehatian),
                    getString(R.string.crm_otw, viewModel.detailNew.value?.customer?.name),
                    ArrivalConfirm(this)
                )
                createConfirmation.show(supportFragmentManager, "ActionBottomDialog")
            }
        }

        // Uses the same on-the-way text as processServiceButton but hands off to
        // ArrivalConfirmSecond, with no procedure check.
        findViewById<AppCompatImageButton>(R.id.departButton).setOnClickListener { view ->
            val createConfirmation = DeliveredConfirm(
                getString(R.string.pehatian),
                getString(R.string.crm_otw, viewModel.detailNew.value?.customer?.name),
                ArrivalConfirmSecond(this)
            )
            createConfirmation.show(supportFragmentManager, "ActionBottomDialog")
        }

        // finishButtonCrm leads to the additional-price dialog, while payButton below opens the
        // finish dialog.
        findViewById<AppCompatImageButton>(R.id.finishButtonCrm).setOnClickListener { view ->
            openAdditionalPriceDialog()
        }
        findViewById<AppCompatImageButton>(R.id.payButton).setOnClickListener { view ->
            openFinishDialog()
        }

        findViewById<AppCompatImageButton>(R.id.completeButton).setOnClickListener { view ->
            val createConfirmation = DeliveredConfirm(
                getString(R.string.pehatian),
                getString(R.string.crm_finish, viewModel.detailNew.value?.customer?.name),
                ProcessCompleteConfirm(this)
            )
            createConfirmation.show(supportFragmentManager, "ActionBottomDialog")
        }

        findViewById<AppCompatImageButton>(R.id.saveButton).setOnClickListener { view ->
            if (helper.isOwner) {
                if (viewModel.isAddBooking()) {
                    if (verivyDataValidateBooking()) {
                        viewModel.addBookingNew()
                    }
                } else if (viewModel.detailNew.value?.purchaseProgress?.procedure == "new" || viewModel.detailNew.value?.purchaseProgress?.procedure == "rescheduledByCustomer") {
                    val createConfirmation = DeliveredConfirm(
                        getString(R.string.pehatian),
                        getString(R.string.crm_accept, viewModel.detailNew.value?.customer?.name),
                        AcceptServiceConfirm(this)
                    )
                    createConfirmation.show(supportFragmentManager, "ActionBottomDialog")
                }
            } else if (helper.isMechanic) {

            }
        }

        findViewById<AppCompatImageButton>(R.id.rejectButton).setOnClickListener { view ->
            val createConfirmation = DeliveredConfirm(
                getString(R.string.pehatian),
                getString(R.string.crm_cancel, viewModel.detailNew.value?.customer?.name),
                CancelServiceConfirm(this)
            )
            createConfirmation.show(supportFragmentManager, "ActionBottomDialog")
        }

        findViewById<ImageView>(R.id.iv_chat).setOnClickListener {
            // Requests the chat for this booking's code. When the answer comes back, the chatPos
            // observer opens the conversation or shows a toast.
            val code: String = viewModel.detailNew.value!!.code
            viewModel.loadChatPos(1, 99, ChatPosModel.Body("", code, "", ""))
        }
    }

    fun openPaymentDialog() {
        // The amount is the detail's totalPrice plus additional; for example, 85000 + 5000 gives
        // 90000. It reads viewModel.detail, not detailNew, and both !! need that value to be set.
        val dialog = PayBottomDialog(
            (viewModel.detail.value!!.totalPrice + viewModel.detail.value!!.additional),
            this
        )
        // The callback is attached before show, so it is in place before the user can tap pay. It
        // gets both the dialog and this activity.
        dialog.onPayClick = PaymentDialogCallback(dialog, this)

        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }

    fun openAdditionalPriceDialog() {
        // Same pattern as the other openers: build the sheet, attach a callback that holds the
        // sheet and this activity, then show it with the shared tag.
        val dialog = AdditionalPriceDialog()
        dialog.onFinishClick = AdditionalPriceCallback(dialog, this)

        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }

    fun openBottomApply() {
        val dialog = BottomApply()
        dialog.onFinishClick = BottomApplyCallback(dialog, this)

        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }

    fun openBottomDepart() {
        val dialog = BottomDepart()
        dialog.onFinishClick = BottomDepartCallback(dialog, this)

        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }

    fun openBottomArrival() {
        // Shows a BottomSchedule sheet, paired with BottomArrivalCallback.
        val dialog = BottomSchedule()
        dialog.onFinishClick = BottomArrivalCallback(dialog, this)

        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }

    fun openFinishDialog() {
        val dialog = FinishDialog()
        dialog.onFinishClick = FinishDialogCallback(dialog, this)

        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }

    fun openVehicleKilometerDialog() {
        val dialog = VehicleKilometerDialog()
        dialog.onFinishClick = VehicleKilometerCallback(dialog, this)

        dialog.show(supportFragmentManager, "ActionBottomDialog")
    }

    /**
     * Checks the add-booking form in a fixed order and stops at the first gap, so only one toast
     * shows per tap: mechanic, then schedule, then note. Additional mechanics are not required.
     * Returns true only when every check passes.
     */
    fun verivyDataValidateBooking(): Boolean {
        // Detail
        if (viewModel.detail == null) return false

        // Mechanic
        if (viewModel.mechanic.value == null) {
            Toast.makeText(this, getString(R.string.mechanic_empty), Toast.LENGTH_SHORT).show()
            return false
        }

        // Schedule
        if (viewModel.tanggal.value == null || viewModel.waktu.value == null) {
            Toast.makeText(this, getString(R.string.schedule_service_empty), Toast.LENGTH_SHORT)
                .show()
            return false
        }

        // Note
        if (viewModel.catatan.value == null) {
            Toast.makeText(this, getString(R.string.note_empty), Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    /**
     * Registers every LiveData observer with this activity as lifecycle owner, so updates arrive
     * only while it is at least started. It must run once, because each call adds a fresh set of
     * observers.
     */
    fun initObserve() {
        viewModel.loading.observe(this, Observer { l ->
            findViewById<TextView>(R.id.riwayatStatus).isEnabled = !l
            findViewById<ConstraintLayout>(R.id.ringkasanBottom).isEnabled = !l
            if (l) {
                findViewById<ProgressBar>(R.id.progressBar3).visibility = View.VISIBLE
            } else {
                findViewById<ProgressBar>(R.id.progressBar3).visibility = View.INVISIBLE
            }
        })

        viewModel.loadingAddNew.observe(this, Observer { l ->
            findViewById<AppCompatImageButton>(R.id.saveButton).isEnabled = !l
        })

        viewModel.chatPos.observe(this, Observer {
            // Only owners act on the chat result: the first returned conversation is opened with
            // the customer name, and an empty list gives a toast. For other roles the result is
            // ignored.
            if (helper.isOwner) {
                if (it.data.isNotEmpty()) {
                    var intent = Intent(this, ChatServiceActivity::class.java)
                    intent.putExtra("conversationId", it.data[0].id)
                    intent.putExtra("customer", viewModel.detailNew.value?.customer?.name)
                    startActivity(intent)
                }
                if (it.data.isEmpty()) {
                    Toast.makeText(this, getString(R.string.pesan_empty), Toast.LENGTH_SHORT).show()
                }
            }
        })

        viewModel.mechanic.observe(this, Observer {
            // Shows the main mechanic's name in the darker colour used for filled-in fields.
            findViewById<TextView>(R.id.namaMekanik).text = it.name
            findViewById<TextView>(R.id.namaMekanik).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark300
                )
            )
            // The arrow shows a check for orderFinished, paid or completed bookings, a clock while
            // a mechanic is set, and a chevron otherwise.
            if (viewModel.detailNew.value?.purchaseProgress?.procedure == "orderFinished" || viewModel.detailNew.value?.purchaseProgress?.procedure == "paid" || viewModel.detailNew.value?.purchaseProgress?.procedure == "completed") {
                findViewById<ImageView>(R.id.arrowNextMechanicMain).setImageResource(R.drawable.ic_check)
            } else if (it != null) {
                findViewById<ImageView>(R.id.arrowNextMechanicMain).setImageResource(R.drawable.ic_round_access_time_blue)
            } else {
                findViewById<ImageView>(R.id.arrowNextMechanicMain).setImageResource(R.drawable.ic_chevron)
            }

            // Applies the mechanic's allowed actions only when the logged-in profile is the
            // selected main mechanic, matched by id. Each present action changes button visibility
            // in this fixed order, so later checks override earlier ones. For example, with
            // "confirm" and "assign-mechanic", confirm shows save and reschedule, then
            // assign-mechanic hides them again and shows assignMechanic.
            if (helper.isMechanic && viewModel.mechanic.value?.id == viewModel.profile.value?.id) {
                if (viewModel.detailNew.value?.purchaseProgress?.allowedActions?.mechanic?.contains(
                        "confirm"
                    ) == true
                ) {
                    findViewById<AppCompatImageButton>(R.id.rescheduleButton).visibility =
                        View.VISIBLE
                    findViewById<AppCompatImageButton>(R.id.saveButton).visibility = View.VISIBLE
                }

                if (viewModel.detailNew.value?.purchaseProgress?.allowedActions?.mechanic?.contains(
                        "cancel"
                    ) == true
                ) {
                    findViewById<AppCompatImageButton>(R.id.rejectButton).visibility = View.VISIBLE
                }

                if (viewModel.detailNew.value?.purchaseProgress?.allowedActions?.mechanic?.contains(
                        "assign-mechanic"
                    ) == true
                ) {
                    findViewById<AppCompatImageButton>(R.id.saveButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.rescheduleButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.rejectButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.assignMechanic).visibility = View.VISIBLE
                }

                if (viewModel.detailNew.value?.purchaseProgress?.allowedActions?.mechanic?.contains(
                        "set-as-ready"
                    ) == true
                ) {
                    // Once the booking can be set as ready, the mechanic, additional-mechanic and
                    // schedule rows stop responding to taps.
                    findViewById<ConstraintLayout>(R.id.layoutMekanik).isClickable = false
                    findViewById<ConstraintLayout>(R.id.layoutMekanikTambahan).isClickable = false
                    findViewById<ConstraintLayout>(R.id.layoutJadwal).isClickable = false
                    findViewById<AppCompatImageButton>(R.id.assignMechanic).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.prepareButton).visibility = View.VISIBLE
                }

                if (viewModel.detailNew.value?.purchaseProgress?.allowedActions?.mechanic?.contains(
                        "depart"
                    ) == true
                ) {
                    findViewById<Button>(R.id.editButton).visibility = View.INVISIBLE
                    findViewById<Button>(R.id.scanButton).visibility = View.INVISIBLE
                    findViewById<AppCompatImageButton>(R.id.prepareButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.readyButton).visibility = View.VISIBLE
                }

                if (viewModel.detailNew.value?.purchaseProgress?.allowedActions?.mechanic?.contains(
                        "process-service"
                    ) == true
                ) {
                    findViewById<AppCompatImageButton>(R.id.readyButton).visibility = View.GONE
                    findViewById<Button>(R.id.editButton).visibility = View.INVISIBLE
                    findViewById<Button>(R.id.scanButton).visibility = View.INVISIBLE
                    findViewById<AppCompatImageButton>(R.id.prepareButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.processServiceButton).visibility =
                        View.VISIBLE
                }

                if (viewModel.detailNew.value?.purchaseProgress?.allowedActions?.mechanic?.contains(
                        "finish"
                    ) == true
                ) {
                    findViewById<AppCompatImageButton>(R.id.processServiceButton).visibility =
                        View.GONE
                    findViewById<AppCompatImageButton>(R.id.finishButtonCrm).visibility =
                        View.VISIBLE
                }

                // "update" comes after "depart" and "process-service", so it brings edit and scan
                // back even when those earlier checks hid them.
                if (viewModel.detailNew.value?.purchaseProgress?.allowedActions?.mechanic?.contains(
                        "update"
                    ) == true
                ) {
                    findViewById<AppCompatImageButton>(R.id.finishButtonCrm).visibility = View.GONE
                    findViewById<Button>(R.id.editButton).visibility = View.VISIBLE
                    findViewById<Button>(R.id.scanButton).visibility = View.VISIBLE
                }

                if (viewModel.detailNew.value?.purchaseProgress?.allowedActions?.mechanic?.contains(
                        "payment"
                    ) == true
                ) {
                    findViewById<AppCompatImageButton>(R.id.finishButtonCrm).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.payButton).visibility = View.VISIBLE
                }

                if (viewModel.detailNew.value?.purchaseProgress?.allowedActions?.mechanic?.contains(
                        "complete"
                    ) == true
                ) {
                    // "complete" removes edit entirely but leaves scan visible.
                    findViewById<AppCompatImageButton>(R.id.payButton).visibility = View.GONE
                    findViewById<Button>(R.id.editButton).visibility = View.GONE
                    findViewById<Button>(R.id.scanButton).visibility = View.VISIBLE
                    findViewById<AppCompatImageButton>(R.id.completeButton).visibility = View.VISIBLE
                }

                // An empty list hides every action button and scan. A null list fails this check
                // and changes nothing, and editButton is not touched here.
                if (viewModel.detailNew.value?.purchaseProgress?.allowedActions?.mechanic?.isEmpty() == true) {
                    findViewById<AppCompatImageButton>(R.id.rescheduleButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.rejectButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.saveButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.departButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.completeButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.finishButtonCrm).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.processServiceButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.readyButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.prepareButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.payButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.assignMechanic).visibility = View.GONE
                    findViewById<Button>(R.id.scanButton).visibility = View.GONE
                }
            }
        })

        viewModel.mechanicAdditional.observe(this, Observer {
            // Builds one display text from the additional mechanics' names in list order. The
            // arrow icon follows the same rules as the main mechanic, with list size taking the
            // place of the null check.
            var name = ""

            for (i in 0..it.size - 1) {
                name += if (i > 0) {
                    ", "
                } else {
                    ""
                } + it[i].name
            }

            findViewById<TextView>(R.id.namaMekanikTambahan).text = name
            if (viewModel.detailNew.value?.purchaseProgress?.procedure == "orderFinished" || viewModel.detailNew.value?.purchaseProgress?.procedure == "paid" || viewModel.detailNew.value?.purchaseProgress?.procedure == "completed") {
                findViewById<ImageView>(R.id.arrowNextMechanicAddtional).setImageResource(R.drawable.ic_check)
            } else if (it.size > 0) {
                findViewById<ImageView>(R.id.arrowNextMechanicAddtional).setImageResource(R.drawable.ic_round_access_time_blue)
            } else {
                findViewById<ImageView>(R.id.arrowNextMechanicAddtional).setImageResource(R.drawable.ic_chevron)
            }
        })

        viewModel.catatan.observe(this, Observer {
            // The note is shown as given, in the filled-in colour.
            findViewById<TextView>(R.id.catatan).text = it
            findViewById<TextView>(R.id.catatan).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark300
                )
            )
        })

        viewModel.tanggal.observe(this, Observer {
            // Date and time share the jadwal label, so each observer rebuilds it from its own new
            // value and the other's current one. Whichever part changes, the label shows both,
            // with the date passed through Utils.getUserDateFormat.
            findViewById<TextView>(R.id.jadwal).text =
                Utils.getUserDateFormat(it) + " " + viewModel.waktu.value
            findViewById<TextView>(R.id.jadwal).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark300
                )
            )
        })

        viewModel.waktu.observe(this, Observer {
            findViewById<TextView>(R.id.jadwal).text =
                Utils.getUserDateFormat(viewModel.tanggal.value) + " " + it
            findViewById<TextView>(R.id.jadwal).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.dark300
                )
            )
        })

        viewModel.cartNew.observe(this, Observer {
            // The adapter gets the new list and is told the whole data set changed, so every row
            // is bound again.
            adapterDetail.setItems(it)
            adapterDetail.notifyDataSetChanged()
        })

        viewModel.detailNew.observe(this, Observer {
            // Each detail emission first re-wires all click listeners, then refreshes every field
            // from the new data. This observer also applies the owner's button visibility.
            initListenerAndView()
            if (it.customerVehicle == null) {
                // INVISIBLE keeps the vehicle line's space when the booking has no vehicle.
                findViewById<TextView>(R.id.brandModel).visibility = View.INVISIBLE
            } else {
                findViewById<TextView>(R.id.brandModel).visibility = View.VISIBLE
            }

            // The sheet gets the full progress history, and the !! needs purchaseProgresses to be
            // present when tapped. Item taps go to PurchaseProgressesIgnore.
            findViewById<TextView>(R.id.riwayatStatus).setOnClickListener { view ->
                val statusSheet = StatusBottomPOS(
                    it.purchaseProgresses!!,
                    getString(R.string.riwayat_status_transaksi)
                )
                statusSheet.onItemClick = PurchaseProgressesIgnore
                statusSheet.show(supportFragmentManager, "ActionBottomDialog")
            }

            val latAddress = it.address?.latitude
            val longAdress = it.address?.longitude
            val textAddress = it.address?.address

            // Three cases. No coordinates and no address text give a toast. Text without
            // coordinates searches the URL-encoded text at zoom 11. Otherwise the coordinates are
            // used with a fixed label, and a latitude alone is enough to pick that branch even
            // without address text. The intent is restricted to the Google Maps package.
            findViewById<TextView>(R.id.buyer_address).setOnClickListener { view ->
                if (it.address?.latitude == null && it.address?.address == null) {
                    Toast.makeText(
                        this@ServiceActivityNew,
                        getString(R.string.null_alamat),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (it.address?.latitude == null && it.address?.address != null) {
                    val gmmIntentUri = Uri.parse("geo:0,0?z=11&q=" + Uri.encode(textAddress))
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    mapIntent.setPackage("com.google.android.apps.maps")
                    startActivity(mapIntent)

                } else {
                    val gmmIntentUri = Uri.parse("geo:0,0?q=" + latAddress + "," + longAdress + "(Google+Customer)?z=11")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    mapIntent.setPackage("com.google.android.apps.maps")
                    startActivity(mapIntent)
                }
            }

            // Same three cases as the address text above. ic_map itself is shown only when address
            // text exists.
            findViewById<ImageView>(R.id.ic_map).setOnClickListener { view ->
                if (it.address?.latitude == null && it.address?.address == null) {
                    Toast.makeText(
                        this@ServiceActivityNew,
                        getString(R.string.null_alamat),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (it.address?.latitude == null && it.address?.address != null) {
                    val gmmIntentUri = Uri.parse("geo:0,0?z=11&q=" + Uri.encode(textAddress))
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    mapIntent.setPackage("com.google.android.apps.maps")
                    startActivity(mapIntent)
                } else {
                    val gmmIntentUri = Uri.parse("geo:0,0?q=" + latAddress + "," + longAdress + "(Google+Customer)?z=11")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    mapIntent.setPackage("com.google.android.apps.maps")
                    startActivity(mapIntent)
                }
            }
            findViewById<TextView>(R.id.name).text = it.customer?.name
            findViewById<TextView>(R.id.date).text = it.formattedCreatedAt
            findViewById<TextView>(R.id.jenisLayanan).text = it.categoryString
            findViewById<TextView>(R.id.buyer_address).setText(it.address?.address)
            findViewById<TextView>(R.id.buyer_phonenumber).setText(it.customer?.phoneNumber)
            // Brand and model names are joined with a single space by plain string concatenation.
            findViewById<TextView>(R.id.brandModel).setText(
                it.customerVehicle?.vehicleBrand?.name + " " + it.customerVehicle?.vehicleModel?.name
            )
            findViewById<TextView>(R.id.vehicleNumber).text = it.customerVehicle?.licensePlateNumber
            findViewById<TextView>(R.id.code).text = "#" + it.code
            findViewById<TextView>(R.id.status).text = it.purchaseProgress.procedureString
            // hasUnreadChat is compared with the string "true", not a Boolean; any other value
            // shows the plain chat icon.
            if (it.hasUnreadChat == "true") {
                findViewById<ImageView>(R.id.iv_chat).setImageResource(R.drawable.ic_chat_white_active)
            } else {
                findViewById<ImageView>(R.id.iv_chat).setImageResource(R.drawable.ic_chat_white)
            }
            // No review gives a 0 rating. Otherwise the review's rating is used, and the !!
            // requires it to be non-null.
            if (it.activeReview == null) {
                findViewById<RatingBar>(R.id.rBar).setRating(0f)
            } else {
                findViewById<RatingBar>(R.id.rBar).setRating(it.activeReview?.rating!!)
            }

            if (it.address?.address == null) {
                findViewById<ImageView>(R.id.ic_map).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.ic_map).visibility = View.VISIBLE
            }
            // Colours the status badge by procedure. For example, expired falls in the rejected
            // group with red text, while any procedure not listed, such as onTheWay, takes the
            // else branch with the in-progress background and blue text.
            when (it.purchaseProgress.procedure) {
                "paid", "confirmed" -> {
                    findViewById<TextView>(R.id.status).setBackgroundResource(R.drawable.bg_pos_complete)
                    findViewById<TextView>(R.id.status).setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.greenPosFont
                        )
                    )
                }
                "waitingForPayment", "orderFinished" -> {
                    findViewById<TextView>(R.id.status).setBackgroundResource(R.drawable.bg_yellow)
                    findViewById<TextView>(R.id.status).setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.greenPosFont
                        )
                    )
                }
                "cancelledByOutlet", "cancelledByCustomer", "declinedByCustomer", "expired" -> {
                    findViewById<TextView>(R.id.status).setBackgroundResource(R.drawable.bg_pos_rejected)
                    findViewById<TextView>(R.id.status).setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.red400
                        )
                    )
                }
                "rescheduledByOutlet", "rescheduledByCustomer" -> {
                    findViewById<TextView>(R.id.status).setBackgroundResource(R.drawable.bg_yellow)
                    findViewById<TextView>(R.id.status).setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.orange300
                        )
                    )
                }
                "new" -> {
                    findViewById<TextView>(R.id.status).setBackgroundResource(R.drawable.bg_pos_accepted)
                    findViewById<TextView>(R.id.status).setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.mid400
                        )
                    )
                }
                else -> {
                    findViewById<TextView>(R.id.status).setBackgroundResource(R.drawable.bg_pos_onprogress)
                    findViewById<TextView>(R.id.status).setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.blue400
                        )
                    )
                }
            }

            // The previous emission's listener is removed before a new one is added, because each
            // listener captures that emission's detail for the collapsed title.
            offsetListener?.let { old -> findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(old) }
            // Fully collapsed means the absolute offset equals totalScrollRange. Only then does
            // the title show the customer name and plate joined by a bullet; every other position
            // clears it.
            val listener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                    // Collapsed
                    supportActionBar?.title =
                        it.customer?.name + " • " + it.customerVehicle?.licensePlateNumber
                } else if (verticalOffset == 0) {
                    // Expanded
                    supportActionBar?.title = ""
                } else {
                    // Somewhere in between
                    supportActionBar?.title = ""
                }
            }
            offsetListener = listener
            findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(listener)
            // The cart is rebuilt from the detail's products on every emission, and a null or
            // empty list gives an empty cart. setCartNew then drives the cartNew observer.
            var cartItems = ArrayList<ItemModelNew.Data>()
            
            if (it != null && it.products != null) {
                if (it.products!!.size > 0) {
                    cartItems.addAll(it.products!!.toMutableList())
                }
            }

            viewModel.setCartNew(cartItems)
            
            // For a mechanic, edit and scan stay visible only when the booking is in progress,
            // this mechanic is listed, and their entry is not complete. For example, a listed
            // mechanic whose status is "complete" loses both buttons.
            if (helper.isMechanic) {

                //Mechanic validation
                var containMech = false
                var mechComplete = false
                if (it.mechanics != null) {
                    for (i in 0..it.mechanics!!.size - 1) {
                        // The logged-in mechanic is matched by display name against
                        // helper.name, not by id. Any entry with the same name counts as a
                        // match.
                        if (it.mechanics!![i].name == helper.name) {
                            containMech = true
                            mechComplete = it.mechanics!![i].status == "complete"
                            break
                        }
                    }
                }
                if (!viewModel.isStatusOnProgress() || !containMech || mechComplete) {
                    findViewById<Button>(R.id.editButton).visibility = View.INVISIBLE
                    findViewById<Button>(R.id.scanButton).visibility = View.INVISIBLE
                }
            }

            // Owner actions use the same ordered, overriding checks as the mechanic observer, but
            // read the list straight from this emission's detail.
            if (helper.isOwner) {
                if (it.purchaseProgress.allowedActions?.owner?.contains("newAdd") == true) {
                    // "newAdd" relabels edit as the add button, hides scan and shows save. It also
                    // darkens the note, schedule and mechanic text when those values are already
                    // set.
                    findViewById<Button>(R.id.editButton).setText(getString(R.string.tambah))
                    findViewById<Button>(R.id.editButton).visibility = View.VISIBLE
                    findViewById<Button>(R.id.scanButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.saveButton).visibility = View.VISIBLE
                    if (viewModel.catatan.value != null) {
                        findViewById<TextView>(R.id.catatan).setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.dark300
                            )
                        )
                    }

                    if (viewModel.tanggal.value != null) {
                        findViewById<TextView>(R.id.jadwal).setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.dark300
                            )
                        )
                    }

                    if (viewModel.mechanic.value != null) {
                        findViewById<TextView>(R.id.namaMekanik).setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.dark300
                            )
                        )
                    }
                }

                if (it.purchaseProgress.allowedActions?.owner?.contains("confirm") == true) {
                    findViewById<AppCompatImageButton>(R.id.rescheduleButton).visibility =
                        View.VISIBLE
                    findViewById<AppCompatImageButton>(R.id.saveButton).visibility = View.VISIBLE
                }

                if (it.purchaseProgress.allowedActions?.owner?.contains("cancel") == true) {
                    findViewById<AppCompatImageButton>(R.id.rejectButton).visibility = View.VISIBLE
                }

                // As in the mechanic path, assign-mechanic hides save, reschedule and reject that
                // confirm or cancel may have just shown.
                if (it.purchaseProgress.allowedActions?.owner?.contains("assign-mechanic") == true) {
                    findViewById<AppCompatImageButton>(R.id.saveButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.rescheduleButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.rejectButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.assignMechanic).visibility = View.VISIBLE
                }

                if (it.purchaseProgress.allowedActions?.owner?.contains("set-as-ready") == true) {
                    findViewById<ConstraintLayout>(R.id.layoutMekanik).isClickable = false
                    findViewById<ConstraintLayout>(R.id.layoutMekanikTambahan).isClickable = false
                    findViewById<ConstraintLayout>(R.id.layoutJadwal).isClickable = false
                    findViewById<AppCompatImageButton>(R.id.assignMechanic).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.prepareButton).visibility = View.VISIBLE
                }

                if (it.purchaseProgress.allowedActions?.owner?.contains("depart") == true) {
                    findViewById<Button>(R.id.editButton).visibility = View.INVISIBLE
                    findViewById<Button>(R.id.scanButton).visibility = View.INVISIBLE
                    findViewById<AppCompatImageButton>(R.id.prepareButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.readyButton).visibility = View.VISIBLE
                }

                if (it.purchaseProgress.allowedActions?.owner?.contains("process-service") == true) {
                    findViewById<AppCompatImageButton>(R.id.readyButton).visibility = View.GONE
                    findViewById<Button>(R.id.editButton).visibility = View.INVISIBLE
                    findViewById<Button>(R.id.scanButton).visibility = View.INVISIBLE
                    findViewById<AppCompatImageButton>(R.id.prepareButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.processServiceButton).visibility =
                        View.VISIBLE
                }

                if (it.purchaseProgress.allowedActions?.owner?.contains("finish") == true) {
                    findViewById<AppCompatImageButton>(R.id.processServiceButton).visibility =
                        View.GONE
                    findViewById<AppCompatImageButton>(R.id.finishButtonCrm).visibility =
                        View.VISIBLE
                }

                if (it.purchaseProgress.allowedActions?.owner?.contains("update") == true) {
                    findViewById<AppCompatImageButton>(R.id.finishButtonCrm).visibility = View.GONE
                    findViewById<Button>(R.id.editButton).visibility = View.VISIBLE
                    findViewById<Button>(R.id.scanButton).visibility = View.VISIBLE
                }

                if (it.purchaseProgress.allowedActions?.owner?.contains("payment") == true) {
                    findViewById<AppCompatImageButton>(R.id.finishButtonCrm).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.payButton).visibility = View.VISIBLE
                }

                if (it.purchaseProgress.allowedActions?.owner?.contains("complete") == true) {
                    findViewById<AppCompatImageButton>(R.id.payButton).visibility = View.GONE
                    findViewById<Button>(R.id.editButton).visibility = View.GONE
                    findViewById<Button>(R.id.scanButton).visibility = View.VISIBLE
                    findViewById<AppCompatImageButton>(R.id.completeButton).visibility = View.VISIBLE
                }

                // An empty owner list hides every action button and scan; editButton keeps
                // whatever state the checks above gave it.
                if (it.purchaseProgress.allowedActions?.owner?.isEmpty() == true) {
                    findViewById<AppCompatImageButton>(R.id.rescheduleButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.rejectButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.saveButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.departButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.completeButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.finishButtonCrm).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.processServiceButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.readyButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.prepareButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.payButton).visibility = View.GONE
                    findViewById<AppCompatImageButton>(R.id.assignMechanic).visibility = View.GONE
                    findViewById<Button>(R.id.scanButton).visibility = View.GONE
                }
            }
            // The subtotal uses grandTotal, the same value the paidResult observer subtracts from
            // paidAmount.
            findViewById<TextView>(R.id.subTotal).text = "Rp. " + Utils.getThousandFormat(it.grandTotal) + ",-"
        })

        viewModel.addNew.observe(this, Observer {
            // On success the result screen opens with the server message, or an empty string if
            // there is none. finishAffinity then closes this activity and the ones below it in the
            // task.
            val intent = Intent(this, ResultStatusActivity::class.java)
            intent.putExtra(
                "data",
                ResultModel.Data(
                    true,
                    getString(R.string.success),
                    it.message ?: ""
                )
            )

            startActivity(intent)
            finishAffinity()
        })

        viewModel.loading.observe(
            this, Observer {
            })

        viewModel.errorNew.observe(this, Observer {
            // The text comes from message when isEmpty() holds and from firstError() otherwise.
            // Unlike addNew, the failure screen opens without finishing this activity, so back
            // returns here.
            var errorMessage = ""
            if (it.isEmpty()) {
                errorMessage = it.message
            } else {
                errorMessage = it.firstError()
            }
            val intent = Intent(this, ResultStatusActivity::class.java)
            intent.putExtra(
                "data",
                ResultModel.Data(
                    false,
                    getString(R.string.gagal),
                    errorMessage
                )
            )
            startActivity(intent)
        })

        viewModel.actionError.observe(this, Observer {
            // Each of the four field lists is checked on its own, and every non-empty one opens
            // its own dialog with its first message, so one error can stack several dialogs. The
            // "error" default is never shown, because every dialog sets the text first.
            var errorMessage = "error"

            if (it?.data?.purchaseId != null && it?.data?.purchaseId!!.isNotEmpty()) {
                errorMessage = it?.data?.purchaseId!![0]
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = errorMessage)
                }
            }
            if (it?.data?.paidAmount != null && it?.data?.paidAmount!!.isNotEmpty()) {
                errorMessage = it?.data?.paidAmount!![0]
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = errorMessage)
                }
            }
            if (it?.data?.additionalCostNote != null && it?.data?.additionalCostNote!!.isNotEmpty()) {
                errorMessage = it?.data?.additionalCostNote!![0]
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = errorMessage)
                }
            }
            if (it?.data?.products != null && it?.data?.products!!.isNotEmpty()) {
                errorMessage = it?.data?.products!![0]
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = errorMessage)
                }
            }

            // When isEmpty() holds, the general message gets a dialog of its own as well.
            if (it.isEmpty()) {
                errorMessage = it.message
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = errorMessage)
                }
            }
        })

        viewModel.completeError.observe(this, Observer {
            var errorMessage = "error"

            if (it?.data?.purchaseId != null && it?.data?.purchaseId!!.isNotEmpty()) {
                // Here purchaseId entries are counted rather than shown; for example, 3 entries
                // pass "3" into the wrong_qr text.
                var wrongQrCount = it?.data?.purchaseId?.size.toString()
                errorMessage = getString(R.string.wrong_qr, wrongQrCount)
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = errorMessage)
                }
            }
            if (it?.data?.paidAmount != null && it?.data?.paidAmount!!.isNotEmpty()) {
                errorMessage = it?.data?.paidAmount!![0]
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = errorMessage)
                }
            }
            if (it?.data?.additionalCostNote != null && it?.data?.additionalCostNote!!.isNotEmpty()) {
                errorMessage = it?.data?.additionalCostNote!![0]
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = errorMessage)
                }
            }
            if (it?.data?.products != null && it?.data?.products!!.isNotEmpty()) {
                errorMessage = it?.data?.products!![0]
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = errorMessage)
                }
            }

            if (it.isEmpty()) {
                errorMessage = it.message
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = errorMessage)
                }
            }

            // Whatever the error, the detail is reloaded afterwards, using the current id or an
            // empty string when there is none.
            var purchaseId = ""
            if (viewModel.detailNew.value?.id == null) {
                purchaseId = ""
            } else {
                purchaseId = viewModel.detailNew.value?.id!!
            }

            viewModel.loadDetail(purchaseId)
        })

        viewModel.completeResult.observe(this, Observer {
            // A null result is ignored. When claim messages exist, they are joined into one text
            // followed by the claimed points and the point label; otherwise the server message is
            // followed by a comma and the points.
            if (it == null) return@Observer

            if (it?.data?.claimMessages != null && it?.data?.claimMessages!!.isNotEmpty()) {
                var claimText = ""
                for (i in 0..it?.data?.claimMessages!!.size - 1) {
                    claimText += if (i > 0) {
                        ", "
                    } else {
                        ""
                    } +
                            it?.data?.claimMessages!![i]
                }
                MaterialDialog(this).show {
                    title(R.string.success)
                    message(text = claimText + " " + it.data.claimedPoint + " " + resources.getString(R.string.poin))
                }
            } else {
                MaterialDialog(this).show {
                    title(R.string.success)
                    message(text = it.message + ", " + it.data.claimedPoint + " " + resources.getString(R.string.poin))
                }
            }
        })

        // Any successful action shows the server message in a success dialog.
        viewModel.actionResult.observe(this, Observer {
            MaterialDialog(this).show {
                title(R.string.success)
                message(text = it.message)
            }
        })

        viewModel.paidResult.observe(this, Observer {
            // The change shown is paidAmount minus the current grandTotal. For example, 100000 -
            // 85000 gives "Rp 15.000,-". If paidAmount is below the total, the value is negative.
            var money = this.paidAmount - viewModel.detailNew.value!!.grandTotal
            MaterialDialog(this).show {
                title(R.string.success)
                message(text = "${it.message}\n${getString(R.string.changeMoney)}\nRp " + Utils.getThousandFormat(money) + ",-")
            }
        })
    }

    fun verivyAcceptedService(): Boolean {
        // Used before accepting a booking. Unlike verivyDataValidateBooking, an empty date or time
        // string also fails here.
        if (viewModel.tanggal.value.isNullOrEmpty() || viewModel.waktu.value.isNullOrEmpty()) {
            Toast.makeText(this, getString(R.string.schedule_service_empty), Toast.LENGTH_SHORT)
                .show()
            return false
        } else {
            return true
        }
    }

    fun verivyMechanic(): Boolean {
        // The check itself is in isHaveAssignMechanic; this method only adds the toast on failure.
        if (!viewModel.isHaveAssignMechanic()) {
            Toast.makeText(this, getString(R.string.mechanic_empty), Toast.LENGTH_SHORT).show()
            return false
        } else {
            return true
        }
    }

    /**
     * Routes each returning sub-screen by its request code. Results are applied only with
     * RESULT_OK and a non-null extra, and each goes to a view model setter whose observer then
     * updates the views.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_RESULT_SELECT_MECHANIC) {
            simulation = true
            if (resultCode == Activity.RESULT_OK) {
                data?.getParcelableExtra<MechanicModelNew.Data>("result")?.let {
                    viewModel.addMecanic(it)
                }
            }
        } else if (requestCode == REQUEST_RESULT_SELECT_MULTIPLE_MECHANIC) {
            simulation = true
            if (resultCode == Activity.RESULT_OK) {
                data?.getParcelableArrayListExtra<MechanicModelNew.Data>("result")?.let {
                    viewModel.addMecanicAdditional(it)
                }
            }
        } else if (requestCode == REQUEST_RESULT_CHART) {
            simulation = true
            if (resultCode == Activity.RESULT_OK) {
                data?.getParcelableArrayListExtra<ItemModelNew.Data>("result")?.let {
                    viewModel.setUpdateCartNew(it)
                    // In orderFinished the changed cart is sent at once through
                    // editPurchase(false); for other procedures no editPurchase call is made here.
                    if (viewModel.detailNew.value?.purchaseProgress?.procedure == "orderFinished") {
                    viewModel.editPurchase(false)
                    }
                }
            }
        } else if (requestCode == REQUEST_RESULT_SCAN) {
            simulation = true
            if (resultCode == Activity.RESULT_OK) {
                data?.getParcelableArrayListExtra<ItemModelNew.Data>("result")?.let {
                    viewModel.setUpdateCartNew(it)
                    // After scanning, orderFinished sends the cart the same way, while paid
                    // reloads the detail instead. That reload's emission rebuilds the cart from
                    // the server's products.
                    if (viewModel.detailNew.value?.purchaseProgress?.procedure == "orderFinished") {
                        viewModel.editPurchase(false)
                    } else if (viewModel.detailNew.value?.purchaseProgress?.procedure == "paid") {
                        var purchaseId = ""
                        if (viewModel.detailNew.value?.id == null) {
                            purchaseId = ""
                        } else {
                            purchaseId = viewModel.detailNew.value?.id!!
                        }
    
                        viewModel.loadDetail(purchaseId)
                    }
                }
            }
        } else if (requestCode == REQUEST_RESULT_NOTES) {
            simulation = true
            if (resultCode == Activity.RESULT_OK) {
                data?.getStringExtra("result")?.let {
                    viewModel.setCatatan(it)
                }
            }

        } else if (requestCode == REQUEST_RESULT_SCHEDULE) {
            simulation = true
            if (resultCode == Activity.RESULT_OK) {
                // Date and time are applied independently, so a result carrying only one of them
                // updates only that part.
                data?.getStringExtra("resultDate")?.let {
                    viewModel.setTanggal(it)
                }

                data?.getStringExtra("resultTime")?.let {
                    viewModel.setWaktu(it)
                }
            }
        } else if (requestCode == REQUEST_RESULT_COMPLETE) {
            if (resultCode == Activity.RESULT_OK) {
                // Reloads by the id of the launching intent's booking, not from detailNew; with no
                // booking extra, nothing is reloaded.
                var intent = intent
                val booking = intent.getParcelableExtra<BookingModelNew.Data>("customerData")

                if (booking != null) {
                    viewModel.loadDetail(booking.id)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow acts like back and returns true to mark the item as handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The view model is disposed before the activity finishes being destroyed for good; a
        // configuration change keeps the retained view model running.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }

        super.onDestroy()
    }
}
