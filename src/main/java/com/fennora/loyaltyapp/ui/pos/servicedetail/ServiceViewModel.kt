/*
 * Holds the state of one service booking for a point-of-sale detail screen, sends that booking's
 * actions to a backend and publishes every outcome through LiveData. There are two parallel flows:
 * BookingModel data in _detail goes out through myAPI, while BookingModelNew data in _detailNew
 * goes out through myAPIPos and is refreshed by loadDetail. The UI first stages its edits here
 * (mechanics, cart, note and schedule fields), and the action methods read them back when they
 * build request bodies. After a 200 reply most actions call loadDetail with the current id, which
 * overwrites _detailNew and the mechanic, note and schedule fields. Every request is added to
 * compositeDisposable, which dispose() ends.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.BookingModel
import com.fennora.loyaltyapp.retrofit.model.generate
import com.fennora.loyaltyapp.retrofit.model.Pos.AddBookingModel
import com.fennora.loyaltyapp.retrofit.model.Pos.AddBookingModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.BookingModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.ChatPosModel
import com.fennora.loyaltyapp.retrofit.model.Pos.CompleteModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.MechanicModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.PhoneCheckModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ValidateBookingModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import com.fennora.loyaltyapp.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

/**
 * Needs a Context to build both Retrofit clients and the PreferencesHelper, so the default
 * no-argument ViewModel factory cannot create it; it has to be built through a factory that passes
 * the Context in.
 */
class ServiceViewModel(context: Context) : ViewModel() {
    /**
     * Client for the old-model flow: crmAddBooking, crmValidateBooking, crmPaymentService,
     * crmCompleteTransaction and crmCompleteService all go through it.
     */
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    /**
     * Client for the new-model flow: loadDetail, loadChatPos, addBookingNew and every action that
     * sends a purchaseId go through it.
     */
    val retrofitPos: Retrofit = RertrofitClient.createCrm(context)
    var myAPIPos: INodeJSPos = retrofitPos.create(INodeJSPos::class.java)

    val helper = PreferencesHelper(context)

    /**
     * Seeded once from the stored profile when the ViewModel is built; nothing here writes it
     * again, so a later change to the stored profile shows only in a new instance.
     */
    private val _profile = MutableLiveData<ProfileModel.Data>().apply {
        value = helper.profile
    }

    val profile: LiveData<ProfileModel.Data> = _profile

    /**
     * Old-model booking. No request here fills it: only setDataDetail and setUpdateCart write it,
     * so every method that reads _detail depends on the caller having supplied it first.
     */
    private val _detail = MutableLiveData<BookingModel.Data>()
    val detail: LiveData<BookingModel.Data> = _detail

    /**
     * New-model booking, written by loadDetail from the server, by setDataDetailNew and by
     * setUpdateCartNew. Its id is the purchaseId that the new-model actions send, and they
     * dereference it with !!, so they throw while it is unset.
     */
    private val _detailNew = MutableLiveData<BookingModelNew.Data>()
    val detailNew: LiveData<BookingModelNew.Data> = _detailNew

    private val _chatPos = MutableLiveData<ChatPosModel.Result>()
    val chatPos: LiveData<ChatPosModel.Result> = _chatPos


    /**
     * Shared busy flag: most requests set it true when they start and false in both handlers,
     * while addBookingNew reports through _loadingAddNew instead.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _loadingAddNew = MutableLiveData<Boolean>()
    val loadingAddNew: LiveData<Boolean> = _loadingAddNew

    private val _customer = MutableLiveData<PhoneCheckModel.Data>()
    val customer: LiveData<PhoneCheckModel.Data> = _customer

    private val _mechanic = MutableLiveData<MechanicModelNew.Data>()
    val mechanic: LiveData<MechanicModelNew.Data> = _mechanic

    /**
     * Mechanics other than the primary one; with _mechanic in front it forms the list that
     * addBooking, addBookingNew and assignMechanics send.
     */
    private val _mechanicAdditional = MutableLiveData<List<MechanicModelNew.Data>>()
    val mechanicAdditional: LiveData<List<MechanicModelNew.Data>> = _mechanicAdditional

    /**
     * Old-model cart, kept apart from _cartNew; only setUpdateCart also pushes its contents into
     * _detail.
     */
    private val _cart = MutableLiveData<List<ItemModel.Data>>()
    val cart: LiveData<List<ItemModel.Data>> = _cart

    private val _cartNew = MutableLiveData<List<ItemModelNew.Data>>()
    val cartNew: LiveData<List<ItemModelNew.Data>> = _cartNew

    /**
     * Sent as vehicleProblem by addBooking, addBookingNew and validationBooking, or as an empty
     * string when unset; loadDetail fills it from the response's vehicleProblem.
     */
    private val _catatan = MutableLiveData<String>()
    val catatan: LiveData<String> = _catatan

    private val _additional = MutableLiveData<Int>()
    val additional: LiveData<Int> = _additional

    private val _additionalInformation = MutableLiveData<String>()
    val additionalInformation: LiveData<String> = _additionalInformation

    /**
     * _tanggal and _waktu are joined with a space and ":00" into the schedule string of addBooking
     * and addBookingNew; loadDetail fills both from scheduledAt.
     */
    private val _tanggal = MutableLiveData<String>()
    val tanggal: LiveData<String> = _tanggal

    private val _waktu = MutableLiveData<String>()
    val waktu: LiveData<String> = _waktu

    /**
     * Written by both addBooking and completeServiceMechanic, and only on status 200, so the value
     * alone does not tell an observer which call produced it.
     */
    private val _add = MutableLiveData<AddBookingModel.Result>()
    val add: LiveData<AddBookingModel.Result> = _add

    /**
     * Receives the parsed failure of every myAPI request.
     */
    private val _error = MutableLiveData<AddBookingModel.Error>()
    val error: LiveData<AddBookingModel.Error> = _error


    /**
     * _addNew and _errorNew are written only by addBookingNew, for a 200 reply and for a failure.
     */
    private val _addNew = MutableLiveData<AddBookingModelNew.Result>()
    val addNew: LiveData<AddBookingModelNew.Result> = _addNew

    private val _errorNew = MutableLiveData<AddBookingModelNew.Error>()
    val errorNew: LiveData<AddBookingModelNew.Error> = _errorNew

    private val _loadingAction = MutableLiveData<Boolean>()
    val loadingAction: LiveData<Boolean> = _loadingAction

    /**
     * Receives the reply of acceptService, completeTransactionNew, assignMechanics, setReady,
     * setDepart, processService and cancelService whatever its status, so observers also see
     * non-200 replies here.
     */
    private val _actionResult = MutableLiveData<AddBookingModelNew.Result>()
    val actionResult: LiveData<AddBookingModelNew.Result> = _actionResult

    /**
     * Receives the parsed failure of editPurchase and of every purchaseId action except
     * CompletePurchase.
     */
    private val _actionError = MutableLiveData<AddBookingModelNew.Error>()
    val actionError: LiveData<AddBookingModelNew.Error> = _actionError

    /**
     * Only payment writes it, for any status.
     */
    private val _paidResult = MutableLiveData<AddBookingModelNew.Result>()
    val paidResult: LiveData<AddBookingModelNew.Result> = _paidResult

    /**
     * _completeResult and _completeError are used only by CompletePurchase.
     */
    private val _completeResult = MutableLiveData<CompleteModel.Result>()
    val completeResult: LiveData<CompleteModel.Result> = _completeResult

    private val _completeError = MutableLiveData<AddBookingModelNew.ErrorComplete>()
    val completeError: LiveData<AddBookingModelNew.ErrorComplete> = _completeError

    /**
     * Collects every subscription so that dispose() can cancel them together; once it is disposed,
     * RxJava disposes any subscription added afterwards at once, so requests started later never
     * deliver.
     */
    var compositeDisposable = CompositeDisposable()

    /**
     * Cancels all requests added so far; nothing in this class calls it, so it runs only when the
     * owner calls it.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }



    /**
     * Sets the primary mechanic. The cast requires the stored additional list to be a MutableList,
     * such as the copy loadDetail makes with toMutableList; the list is edited in place and stored
     * again so that observers are notified.
     */
    fun addMecanic(primary: MechanicModelNew.Data) {
        _mechanic.value = primary
        if (_mechanicAdditional.value != null) {
            // Drop the primary mechanic from the additional mechanics
            val list = _mechanicAdditional.value as MutableList<MechanicModelNew.Data>
            // Walks from the end so that removeAt never shifts an index still to be visited. With
            // names [A, B, A] and primary A: i=2 is removed, i=1 keeps B, i=0 is removed, leaving
            // [B]. Matching is by name, so every entry sharing the primary's name goes.
            for (i in list.size - 1 downTo 0) {
                if (list[i].name == _mechanic.value!!.name) {
                    list.removeAt(i)
                }
            }
            _mechanicAdditional.value = list
        }
    }

    /**
     * Stored as given, without filtering; the primary is dropped from it only when addMecanic runs
     * afterwards.
     */
    fun addMecanicAdditional(mechanics: List<MechanicModelNew.Data>) {
        _mechanicAdditional.value = mechanics
    }

    /**
     * Only stores the list; unlike setUpdateCart it leaves _detail's totals and item lists
     * untouched.
     */
    fun setCart(items: List<ItemModel.Data>) {
        _cart.value = items
    }

    /**
     * Only stores the list; setUpdateCartNew is the variant that also rewrites _detailNew.
     */
    fun setCartNew(items: List<ItemModelNew.Data>) {
        _cartNew.value = items
    }

    /**
     * Replaces the old-model cart and, when _detail exists, recomputes its total and splits the
     * items into the two lists that addBooking and validationBooking send.
     */
    fun setUpdateCart(data: MutableList<ItemModel.Data>) {
        _cart.value = data
        if (_detail.value != null) {
            val value = _detail.value!!
            var totalPrice = 0

            val outlet = mutableListOf<ItemModel.Data>()
            val pertamina = mutableListOf<ItemModel.Data>()
            for (i in 0 until data.size) {
                // Example: an outlet item with priceAfterDiscount 5000 and quantity 2 plus an
                // isPertaminaItem item at 12000 with quantity 1 give totalPrice 22000, the first
                // item going to outlet and the second to pertamina.
                totalPrice += data[i].priceAfterDiscount * data[i].quantity

                if (data[i].isPertaminaItem) {
                    // Overwrites the item's own id with pertaminaItemId, or with an empty string
                    // when that is null; the change lands on the caller's objects, so _cart sees
                    // it too.
                    data[i].id = data[i].pertaminaItemId ?: ""
                    pertamina.add(data[i])
                } else {
                    outlet.add(data[i])
                }
            }


            value.totalPrice = totalPrice
            value.bookingOutletItems = outlet
            value.bookingPertaminaItems = pertamina
            // The same object is stored back; this assignment is what makes LiveData notify
            // observers of the changed fields.
            _detail.value = value
        }
    }

    /**
     * New-model version of setUpdateCart. It writes each line's total into the item and sums
     * total and grandTotal over all items. With no _detailNew, only _cartNew changes.
     */
    fun setUpdateCartNew(data: MutableList<ItemModelNew.Data>) {
        _cartNew.value = data
        if (_detailNew.value != null) {
            val value = _detailNew.value!!
            var totalPrice = 0

            val products = mutableListOf<ItemModelNew.Data>()
            for (i in 0 until data.size) {
                // Example: price 15000 with quantity 3 gives a line total of 45000, and two such
                // lines give total and grandTotal of 90000.
                totalPrice += data[i].price * data[i].quantity
                data[i].total = data[i].price * data[i].quantity
                products.add(data[i])
            }


            value.total = totalPrice
            // grandTotal is set equal to total here, with nothing added or taken off.
            value.grandTotal = totalPrice
            value.products = products
            // The same object is stored back so that observers see the changed fields.
            _detailNew.value = value
        }
    }

    fun setCatatan(note: String) {
        _catatan.value = note
    }

    /**
     * Staged values read by addBooking and addBookingNew; loadDetail overwrites them whenever a
     * response carries scheduledAt.
     */
    fun setTanggal(date: String) {
        _tanggal.value = date
    }

    fun setWaktu(time: String) {
        _waktu.value = time
    }

    /**
     * Fetches the purchase by id and spreads it over the screen state: _detailNew, the primary and
     * additional mechanics, _catatan and the _tanggal/_waktu pair. Most actions call it after a
     * 200 reply, and it raises _loading itself; those callers clear _loading right after the call,
     * so the flag can read false while this fetch is still running.
     */
    fun loadDetail(id: String) {
        _loading.value = true

        // subscribeOn moves the request to the io pool and observeOn brings the callbacks back to
        // the main thread, which the LiveData value setter requires.
        compositeDisposable.add(
            myAPIPos.bookingDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result.status == 200) {
                            // A response is applied only when it carries data. Otherwise it is
                            // dropped, and _loading is cleared before this return.
                            if (result.data == null) {
                                _loading.value = false
                                return@subscribe
                            }
                            _detailNew.value = result.data
                            // Each mechanic flagged isPrimary becomes _mechanic and, when there
                            // are others, a mutable copy without it becomes _mechanicAdditional.
                            // Example: [A, B primary, C] gives _mechanic B and additional [A, C].
                            // With several primaries the last one wins; with no primary both keep
                            // their previous values, and with a single mechanic
                            // _mechanicAdditional keeps its previous value.
                            if (_detailNew.value!!.mechanics != null) {
                             if ( _detailNew.value!!.mechanics!!.size > 0){
                                 for (i in 0 until _detailNew.value!!.mechanics!!.size){
                                     if (_detailNew.value!!.mechanics!![i].isPrimary ){
                                         _mechanic.value = _detailNew.value!!.mechanics!![i]
                                         if (_detailNew.value!!.mechanics!!.size > 1 ){
                                             val list = _detailNew.value!!.mechanics!!.toMutableList()
                                             list.removeAt(i)
                                             _mechanicAdditional.value = list
                                         }
                                     }
                                 }
                             }
                            }

                            isStatusNew()
                            // A field missing from the response leaves the previous _catatan,
                            // _tanggal and _waktu in place rather than clearing them.
                            if (_detailNew.value!!.vehicleProblem != null) {
                                _catatan.value = _detailNew.value!!.vehicleProblem
                            }

                            if (_detailNew.value!!.scheduledAt != null) {
                                // scheduledAt is split by the two Utils formatters into _tanggal
                                // and _waktu, which addBooking and addBookingNew later join back
                                // with a space and ":00".
                                _tanggal.value = Utils.getOnlyDateServerFormat(_detailNew.value!!.scheduledAt)
                                _waktu.value = Utils.getUserTimeFormat(_detailNew.value!!.scheduledAt)
                            }
                        }
                        _loading.value = false
                    },
                    { throwable ->
                        _loading.value = false
                        throwable.printStackTrace()
                    }
                )
        )
    }
    /**
     * Posts the whole reply to _chatPos, with page and perPage passed straight to posChat; it does
     * not raise _loading but clears it on success.
     */
    fun loadChatPos(page: Int, perPage: Int,params: ChatPosModel.Body ) {

        compositeDisposable.add(
            myAPIPos.posChat(params,page,perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _chatPos.value = result
                        _loading.value = false
                    },
                    { throwable ->

                    }
                )
        )
    }


    /**
     * Creates an old-model booking from _detail and the staged fields; _mechanic, _detail and the
     * customerVehicle's id and kilometer must all be set, or a NullPointerException is thrown
     * before any request is made.
     */
    fun addBooking() {
        _loading.value = true

        // The primary mechanic goes first, then the additional ones, or only the primary when no
        // additional list has been set.
        val mechanics = ArrayList<MechanicModelNew.Data>()
        mechanics.add(_mechanic.value!!)
        mechanics.addAll(_mechanicAdditional.value?: ArrayList<MechanicModelNew.Data>())
        // The schedule joins _tanggal, a space, _waktu and ":00"; an unset one is written as the
        // text null by string concatenation. vehicleProblem falls back to an empty string.
        compositeDisposable.add(
            myAPI.crmAddBooking(
                params = AddBookingModel.Body(
                    customerVehicleId = _detail.value!!.customerVehicle.id!!,
                    mechanics = mechanics.toList(),
                    vehicleKiloMeter = _detail.value!!.customerVehicle.kilometer!!,
                    pertaminaItems = _detail.value!!.bookingPertaminaItems,
                    outletItems =  _detail.value!!.bookingOutletItems,
                    simulation = false,
                    vehicleProblem = _catatan.value ?: "",
                    scheduledDate = _tanggal.value + " " + _waktu.value + ":00")
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->

                        if (result.status == 200) {
                            // A non-200 reply posts nothing and only clears _loading.
                            _add.value = result
                        }
                        _loading.value = false
                    },
                    { error ->
                        _error.value = error.generate<AddBookingModel.Error>()
                        _loading.value = false
                    })
        )
    }

    /**
     * Creates a new-model booking from _detailNew and reports its progress through _loadingAddNew,
     * apart from the shared flag. _mechanic and _detailNew's customer id, category, address id and
     * customer vehicle id must be set; the products are those that setUpdateCartNew stored, and
     * both voucher fields are sent empty.
     */
    fun addBookingNew() {
        _loadingAddNew.value = true

        val mechanics = ArrayList<MechanicModelNew.Data>()
        mechanics.add(_mechanic.value!!)
        mechanics.addAll(_mechanicAdditional.value?: ArrayList<MechanicModelNew.Data>())
        // The mechanic list and the schedule string are built the same way as in addBooking.
        compositeDisposable.add(
            myAPIPos.crmAddBooking(
                params = AddBookingModelNew.Body(
                    simulation = false,
                    _detailNew.value!!.customer?.id!!,
                    _detailNew.value!!.category!!,
                    mechanics = mechanics.toList(),
                    customerAddressId = _detailNew.value!!.address?.id!!,
                    customerVehicleId = _detailNew.value!!.customerVehicle?.id!!,
                    vehicleProblem = _catatan.value ?: "",
                    products = _detailNew.value!!.products,
                    voucherId = "",
                    voucherCode = "",
                    scheduledAt = _tanggal.value + " " + _waktu.value + ":00")
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->

                        if (result.status == 200) {
                            // Only a 200 reply reaches _addNew; otherwise only _loadingAddNew
                            // changes.
                            _addNew.value = result
                        }
                        _loadingAddNew.value = false
                    },
                    { error ->
                        _errorNew.value = error.generate<AddBookingModelNew.Error>()
                        _loadingAddNew.value = false
                    })
        )
    }

    /**
     * Sends _detail's id, both of its item lists and the note, with the given simulation flag.
     */
    fun validationBooking(simulation: Boolean) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.crmValidateBooking(
                params = ValidateBookingModel.Body(
                    simulation = simulation,
                    serviceId = _detail.value!!.id,
                    outletItems = if (_detail.value == null) {
                        if (_detail.value!!.bookingOutletItems == null) {
                            ArrayList()
                        } else {
                            _detail.value!!.bookingOutletItems
                        }
                    } else {
                        _detail.value!!.bookingOutletItems
                    },
                    pertaminaItems = if (_detail.value == null) {
                        if (_detail.value!!.bookingPertaminaItems == null) {
                            ArrayList()
                        } else {
                            _detail.value!!.bookingPertaminaItems
                        }
                    } else {
                        _detail.value!!.bookingPertaminaItems
                    },
                    vehicleProblem = _catatan.value ?: "")
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result.status == 200) {
                            // On 200, _loading is handed over to loadDetail, which refreshes
                            // _detailNew by _detail's id; _detail itself is not replaced by that
                            // refresh.
                            loadDetail(_detail.value?.id ?: "")
                        } else {
                            _loading.value = false
                        }
                    },
                    { error ->
                        _error.value = error.generate<AddBookingModel.Error>()
                        _loading.value = false
                    })
        )
    }

    /**
     * Sends _detailNew's products under its id with the given simulation flag; the products are
     * those that setUpdateCartNew stored.
     */
    fun editPurchase(simulation: Boolean) {
        _loading.value = true

        compositeDisposable.add(
            myAPIPos.editPurchase(
                params = AddBookingModelNew.EditPurchase(
                    simulation = simulation,
                    purchaseId = _detailNew.value!!.id,
                    products = if (_detailNew.value == null) {
                        if (_detailNew.value!!.products == null) {
                            ArrayList()
                        } else {
                            _detailNew.value!!.products
                        }
                    } else {
                        _detailNew.value!!.products
                    })
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result.status == 200) {
                            loadDetail(_detailNew.value?.id ?: "")
                        } else {
                            _loading.value = false
                        }
                    },
                    { error ->
                        loadDetail(_detailNew.value?.id ?: "")

                        // The failure branch starts a reload first, so the screen returns to the
                        // server's product list, then posts the parsed error; _loading is set
                        // false right after that reload starts.
                        _actionError.value = error.generate<AddBookingModelNew.Error>()
                        _loading.value = false
                    })
        )
    }

    /**
     * Pays an old-model service by _detail's id with the given type and amount; a 200 reply
     * triggers loadDetail with that id.
     */
    fun paymentService(typePayment: String, paidTotal: Int) {
        compositeDisposable.add(
            myAPI.crmPaymentService(
                params = AddBookingModel.PaymentBody(
                    serviceId = _detail.value!!.id,
                    paidTotal = paidTotal,
                    paymentType = typePayment
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result.status == 200) {
                            loadDetail(_detail.value?.id ?: "")
                        }
                        _loading.value = false
                    },
                    { error ->
                        _error.value = error.generate<AddBookingModel.Error>()
                        _loading.value = false
                    })
        )
    }

    /**
     * Sends accepted as isRescheduled, with schedule and note exactly as passed in, for
     * _detailNew's purchase; the reply goes to _actionResult whatever its status.
     */
    fun acceptService(accepted: Boolean, schedule: String, note: String) {
        _loading.value = true
        val tanggal1 = if (accepted) {
            _tanggal.value + " " + _waktu.value + ":00"
        } else {
            ""
        }

        val tanggal2 = if (tanggal1 != "" && tanggal1 != _detail.value?.requestDate) {
            tanggal1
        } else {
            ""
        }
        compositeDisposable.add(
            myAPIPos.crmScheduleService(
                params = AddBookingModelNew.ScheduleBody(
                    purchaseId = _detailNew.value!!.id,
                    isRescheduled = accepted,
                    scheduledAt = schedule,
                    note = note
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result.status == 200) {
                            loadDetail(_detailNew.value?.id ?: "")
                        }
                        _loading.value = false
                        _actionResult.value = result
                    },
                    { error ->
                        _loading.value = false
                        _actionError.value = error.generate<AddBookingModelNew.Error>()
                    })
        )
    }

    /**
     * Closes an old-model transaction with an extra price and description, sending a null
     * description as an empty string; a 200 reply reloads by _detail's id.
     */
    fun completeTransaction(additionalPrice: Int, additionalDescription: String?) {
        _loading.value = true

        compositeDisposable.add(
            myAPI.crmCompleteTransaction(
                params = AddBookingModel.CompleteTransactionBody(
                    serviceId = _detail.value!!.id,
                    additional = additionalPrice,
                    additionalInformation = additionalDescription ?: ""
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->

                        if (result.status == 200) {
                            loadDetail(_detail.value?.id ?: "")
                        }

                        _loading.value = false
                    },
                    { error ->
                        _error.value = error.generate<AddBookingModel.Error>()
                        _loading.value = false
                    })
        )
    }

    /**
     * New-model counterpart: kilo goes out as vehicleKilometer, with the extra cost and its note,
     * under _detailNew's id; the reply always reaches _actionResult.
     */
    fun completeTransactionNew(kilo : Int,additionalPrice: Int, additionalDescription: String?) {
        _loading.value = true

        compositeDisposable.add(
            myAPIPos.crmCompleteTransaction(
                params = AddBookingModelNew.CompleteTransactionBody(
                    purchaseId = _detailNew.value!!.id,
                    vehicleKilometer = kilo,
                    additionalCost = additionalPrice,
                    additionalCostNote = additionalDescription ?: ""
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->

                        if (result.status == 200) {
                            loadDetail(_detailNew.value?.id ?: "")
                        }

                        _actionResult.value = result
                        _loading.value = false
                    },
                    { error ->
                        _actionError.value = error.generate<AddBookingModelNew.Error>()
                        _loading.value = false
                    })
        )
    }

    /**
     * Records a payment of amount against _detailNew; the reply goes to _paidResult rather than
     * _actionResult, while a failure goes to _actionError.
     */
    fun payment(amount: Int) {
        _loading.value = true

        compositeDisposable.add(
            myAPIPos.payment(
                params = AddBookingModelNew.Payment(
                    purchaseId = _detailNew.value!!.id,
                    paidAmount = amount,
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->

                        if (result.status == 200) {
                            loadDetail(_detailNew.value?.id ?: "")
                        }

                        _paidResult.value = result
                        _loading.value = false
                    },
                    { error ->
                        _actionError.value = error.generate<AddBookingModelNew.Error>()
                        _loading.value = false
                    })
        )
    }

    /**
     * Reports the old-model service as finished at the given kilometer. It does not reload; a 200
     * reply is posted to _add, the same LiveData that addBooking uses.
     */
    fun completeServiceMechanic(vehicleKilomter: Int) {
        _loading.value = true

        compositeDisposable.add(
            myAPI.crmCompleteService(
                params = AddBookingModel.CompleteServiceBody(
                    serviceId = _detail.value!!.id,
                    vehicleKiloMeter = vehicleKilomter
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->

                        if (result.status == 200) {
                            _add.value = result
                        }
                        _loading.value = false
                    },
                    { error ->
                        _error.value = error.generate<AddBookingModel.Error>()
                        _loading.value = false
                    })
        )
    }

    /**
     * Sends the primary plus the additional mechanics for _detailNew, so _mechanic must be set;
     * after a 200 reply the reload rebuilds _mechanic and _mechanicAdditional from the server's
     * copy.
     */
    fun assignMechanics() {
        _loading.value = true

        val mechanics = ArrayList<MechanicModelNew.Data>()
        mechanics.add(_mechanic.value!!)
        mechanics.addAll(_mechanicAdditional.value?: ArrayList<MechanicModelNew.Data>())
        compositeDisposable.add(
            myAPIPos.crmAssignMechanic(
                params = MechanicModelNew.Body(
                    purchaseId = _detailNew.value!!.id,
                    mechanics = mechanics
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->

                        if (result.status == 200) {
                            loadDetail(_detailNew.value?.id ?: "")
                        }

                        _actionResult.value = result
                        _loading.value = false
                    },
                    { error ->
                        _actionError.value = error.generate<AddBookingModelNew.Error>()
                        _loading.value = false
                    })
        )
    }

    /**
     * Reuses ScheduleBody with only the purchaseId taken from state: an empty note and
     * scheduledAt, and isRescheduled false.
     */
    fun setReady() {
        _loading.value = true

        compositeDisposable.add(
            myAPIPos.crmSetReady(
                params = AddBookingModelNew.ScheduleBody(
                    purchaseId = _detailNew.value!!.id,
                    note = "",
                    scheduledAt = "",
                    isRescheduled = false
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->

                        if (result.status == 200) {
                            loadDetail(_detailNew.value?.id ?: "")
                        }

                        _actionResult.value = result
                        _loading.value = false
                    },
                    { error ->
                        _actionError.value = error.generate<AddBookingModelNew.Error>()
                        _loading.value = false
                    })
        )
    }

    /**
     * schedule goes out as estimatedTimeArrival, together with the note, for _detailNew's
     * purchase.
     */
    fun setDepart(schedule: String, note: String) {
        _loading.value = true

        compositeDisposable.add(
            myAPIPos.crmDepart(
                params = AddBookingModelNew.ScheduleDepart(
                    purchaseId = _detailNew.value!!.id,
                    estimatedTimeArrival = schedule,
                    note = note
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->

                        if (result.status == 200) {
                            loadDetail(_detailNew.value?.id ?: "")
                        }

                        _actionResult.value = result
                        _loading.value = false
                    },
                    { error ->
                        _actionError.value = error.generate<AddBookingModelNew.Error>()
                        _loading.value = false
                    })
        )
    }

    /**
     * schedule goes out as estimatedTimeFinish, together with the note, for _detailNew's purchase.
     */
    fun processService(schedule: String, note: String) {
        _loading.value = true

        compositeDisposable.add(
            myAPIPos.processService(
                params = AddBookingModelNew.progressService(
                    purchaseId = _detailNew.value!!.id,
                    estimatedTimeFinish = schedule,
                    note = note,
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->

                        if (result.status == 200) {
                            loadDetail(_detailNew.value?.id ?: "")
                        }

                        _actionResult.value = result
                        _loading.value = false
                    },
                    { error ->
                        _actionError.value = error.generate<AddBookingModelNew.Error>()
                        _loading.value = false
                    })
        )
    }

    /**
     * Sends ScheduleBody with note "default", an empty scheduledAt and isRescheduled false; the
     * reply goes to _completeResult and a failure is parsed as ErrorComplete into _completeError.
     */
    fun CompletePurchase() {
        _loading.value = true

        compositeDisposable.add(
            myAPIPos.complete(
                params = AddBookingModelNew.ScheduleBody(
                    purchaseId = _detailNew.value!!.id,
                    note = "default",
                    scheduledAt = "",
                    isRescheduled = false
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->

                        if (result.status == 200) {
                            // When _detailNew has no id, the reload is asked for the id "default"
                            // instead of an empty string.
                            loadDetail(_detailNew.value?.id ?: "default")
                        }

                        _completeResult.value = result
                        _loading.value = false
                    },
                    { error ->
                        _completeError.value = error.generate<AddBookingModelNew.ErrorComplete>()
                        _loading.value = false
                    })
        )
    }

    /**
     * Cancels _detailNew's purchase with the fixed note "default", following the same reload and
     * _actionResult pattern as the other purchase actions.
     */
    fun cancelService() {
        _loading.value = true

        compositeDisposable.add(
            myAPIPos.cancelPos(
                params = AddBookingModelNew.CancelBody(
                    purchaseId = _detailNew.value!!.id,
                    note = "default",
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->

                        if (result.status == 200) {
                            loadDetail(_detailNew.value?.id ?: "")
                        }
                        _loading.value = false
                        _actionResult.value = result
                    },
                    { error ->
                        _loading.value = false
                        _actionError.value = error.generate<AddBookingModelNew.Error>()
                    })
        )
    }

    /**
     * True when there is no _detailNew, when its id is null or empty, or when it equals "-1"; for
     * example, id "-1" gives true and any other non-empty id gives false.
     */
    fun isAddBooking(): Boolean {
        if (_detailNew.value?.id.isNullOrEmpty() || _detailNew.value?.id == "-1") {
            return true
        }
        return false
    }

    /**
     * Each status check compares _detail's orderStatus with one fixed text and returns false when
     * _detail is null; they read _detail, not _detailNew, so loadDetail never changes their
     * answer.
     */
    fun isWaitingForPayment(): Boolean {
        return if (_detail.value?.orderStatus == "waitingForPayment") {
            true
        } else {
            false
        }
    }

    /**
     * Besides setUpdateCart, the only writer of _detail, so the old-model actions need it to have
     * been called first.
     */
    fun setDataDetail(data: BookingModel.Data) {
        _detail.value = data
    }

    /**
     * Supplies _detailNew without a fetch; the next loadDetail replaces it with the server's copy.
     */
    fun setDataDetailNew(data: BookingModelNew.Data) {
        _detailNew.value = data
    }

    /**
     * Same comparison, against "onProgress".
     */
    fun isStatusOnProgress(): Boolean {
        return if (_detail.value?.orderStatus == "onProgress") {
            true
        } else {
            false
        }
    }

    fun isStatusOnComplete(): Boolean {
        return if (_detail.value?.orderStatus == "complete") {
            true
        } else {
            false
        }
    }

    fun isStatusNew(): Boolean {
        return if (_detail.value?.orderStatus == "new") {
            true
        } else {
            false
        }
    }

    fun isStatusRejected(): Boolean {
        return if (_detail.value?.orderStatus == "rejected") {
            true
        } else {
            false
        }
    }

    fun isStatusAccepted(): Boolean {
        return if (_detail.value?.orderStatus == "accepted") {
            true
        } else {
            false
        }
    }

    /**
     * Looks only at _detailNew's first mechanic: statuses [complete, onProgress] give true and
     * [onProgress, complete] give false; a null or empty list gives false.
     */
    fun isCompleteMechanic(): Boolean {
        if (detailNew.value?.mechanics != null) {
            if (detailNew.value?.mechanics!!.size > 0 && detailNew.value?.mechanics!![0].status == "complete"){
                return true
            }
        }

        return false
    }

    /**
     * True only when _detail exists and its scheduledFrom is neither null nor empty; on a null
     * _detail, isNullOrEmpty yields true, which is negated to false.
     */
    fun isHaveScheduled(): Boolean {
        return if (!_detail.value?.scheduledFrom.isNullOrEmpty()) {
            true

        } else {
            false
        }
    }

    /**
     * Reflects _mechanic, which addMecanic sets, and which loadDetail sets when the response holds
     * a primary mechanic.
     */
    fun isHaveAssignMechanic(): Boolean {
        return if (_mechanic.value != null) {
            true
        } else {
            false
        }
    }

    /**
     * Same comparison as the other status checks, against "paid".
     */
    fun isStatusPaid(): Boolean {
        return if (_detail.value?.orderStatus == "paid") {
            true

        } else {
            false
        }
    }


}
