/*
 * Backs a purchase detail screen and publishes every outcome through LiveData. It loads a purchase
 * with per-item stock, cancels it, marks it delivered, checks its payment status, pays it by loan,
 * requests an invoice from a second API and loads loan tenure options and approved credit history.
 * Each request runs on the io scheduler, delivers on the main thread and is added to
 * compositeDisposable, which dispose() ends. The detail value links the calls. It is written by
 * loadDetail, cancel, delivered and checkStatusPayment. delivered and checkStatusPayment send
 * nothing while it is null, and loadInvoice throws. Failed HTTP calls are turned into typed error
 * objects through a chain of fallback parses.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.INodeJSKtp
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.BaseModel
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryFinanceModel
import com.fennora.loyaltyapp.retrofit.model.finance.PaymentByLoanModel
import com.fennora.loyaltyapp.retrofit.model.ktp.LoadInvoiceModel
import com.fennora.loyaltyapp.retrofit.model.order.DaysOptionModel
import com.fennora.loyaltyapp.retrofit.model.order.HistoryDetailModel
import com.fennora.loyaltyapp.retrofit.model.order.ItemDetailModel
import com.fennora.loyaltyapp.retrofit.model.order.PurchaseCompleteModel
import com.fennora.loyaltyapp.utils.Utils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit
import java.util.Date

/**
 * Takes a Context only to build the two Retrofit clients and the preferences helper, so it needs a
 * factory that supplies one.
 */
class RiwayatDetailViewModel(context: Context) : ViewModel() {
    /**
     * The timer most recently started by startCounter. It is null until that runs, and each call
     * replaces it.
     */
    var myTimer: CountDownTimer? = null
    /**
     * The client for the order, finance, payment and config endpoints. Every method but
     * loadInvoice uses only this one.
     */
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    /**
     * A separate client whose API is used only by loadInvoice to send the invoice request.
     */
    val retrofitKtp: Retrofit = RertrofitClient.createKtp(context)
    var myAPIKtp = retrofitKtp.create(INodeJSKtp::class.java)

    val helper = PreferencesHelper(context)
    /**
     * A disposed CompositeDisposable disposes anything later added to it, so any request started
     * after this is dropped at once unless compositeDisposable is replaced.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Counts down 60 seconds with a tick every second and writes the whole seconds left to timer.
     * LiveData setValue must run on the main thread, so each write goes through the activity.
     */
    fun startCounter(activity: RiwayatDetailActivity) {
        val counter = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d("trx", "test")
                activity.runOnUiThread {
                    // Integer division drops the fraction. For example, 59,987 ms left gives 59
                    // and 4,999 ms gives 4.
                    timer.value = (millisUntilFinished / 1000).toInt()
                }
            }

            // The last tick can stop above zero, so the finish callback writes 0 to mark the end.
            override fun onFinish() {
                activity.runOnUiThread {
                    timer.value = 0
                }
            }

        }

        // The reference is kept before start so the running timer can be reached through myTimer.
        this.myTimer = counter
        counter.start()
    }


    /**
     * Read by delivered, checkStatusPayment and loadInvoice as proof that a purchase has been
     * loaded.
     */
    private val _detail = MutableLiveData<HistoryDetailModel.Data>()
    val detail: LiveData<HistoryDetailModel.Data> = _detail

    /**
     * One flag shared by loadDetail, paymentByLoan and loadDaysOption, so it turns false when any
     * one of them ends, even if another is still running.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Covers the whole delivered sequence, from the completion call through the detail refresh.
     */
    private val _loadingDelivered = MutableLiveData<Boolean>()
    val loadingDelivered: LiveData<Boolean> = _loadingDelivered

    /**
     * Posted only after the completion call and the following detail refresh both succeed.
     */
    private val _deliveredResult = MutableLiveData<PurchaseCompleteModel.Result>()
    val deliveredResult: LiveData<PurchaseCompleteModel.Result> = _deliveredResult


    /**
     * Holds the parsed server error when the completion call itself fails.
     */
    private val _deliveredError = MutableLiveData<PurchaseCompleteModel.Error>()
    val deliveredError: LiveData<PurchaseCompleteModel.Error> = _deliveredError

    /**
     * Public and mutable. Each page loaded replaces the previous value rather than adding to it.
     */
    val finance = MutableLiveData<HistoryFinanceModel.Result>()

    /**
     * Filled by paymentByLoan's error parsing, the same way deliveredError is.
     */
    private val _payLoanError = MutableLiveData<PaymentByLoanModel.Error>()
    val payLoanError: LiveData<PaymentByLoanModel.Error> = _payLoanError

    /**
     * The response of a successful loan payment. The onSuccess callback passed to paymentByLoan is
     * not what delivers it.
     */
    private val _payLoanResult = MutableLiveData<BaseModel.Response>()
    val payLoanResult: LiveData<BaseModel.Response> = _payLoanResult

    /**
     * Covers the payment check and the detail refresh that follows it.
     */
    private val _loadingCheckStatusPayment = MutableLiveData<Boolean>()
    val loadingCheckStatusPayment: LiveData<Boolean> = _loadingCheckStatusPayment

    /**
     * Posted only after detail has been refreshed from the server.
     */
    private val _checkStatusPaymentResult = MutableLiveData<PurchaseCompleteModel.Result>()
    val checkStatusPaymentResult: LiveData<PurchaseCompleteModel.Result> =
        _checkStatusPaymentResult


    /**
     * Holds the parsed error when the payment check call fails.
     */
    private val _checkStatusPaymentError = MutableLiveData<PurchaseCompleteModel.Error>()
    val checkStatusPaymentError: LiveData<PurchaseCompleteModel.Error> = _checkStatusPaymentError

    /**
     * The day values from the days option endpoint, replaced on each successful load.
     */
    val listDays = MutableLiveData<List<Int>>()

    /**
     * A var, so a new CompositeDisposable can be assigned after dispose().
     */
    var compositeDisposable = CompositeDisposable()

    /**
     * Used only by cancel, separate from loading.
     */
    val loadingCancel = MutableLiveData<Boolean>()

    /**
     * Used only by loadInvoice.
     */
    val loadingKtp = MutableLiveData<Boolean>()

    /**
     * The invoice response from the second API, set only on success.
     */
    val ktpResult = MutableLiveData<LoadInvoiceModel.Result>()

    /**
     * Changed only through setSelected. Nothing in this class reads it back.
     */
    private val _selected = MutableLiveData<HistoryFinanceModel.Data>()
    val selected: LiveData<HistoryFinanceModel.Data> = _selected

    /**
     * Seconds left in the countdown, from 60 down to 0.
     */
    val timer = MutableLiveData<Int>()

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setSelected(v: HistoryFinanceModel.Data) {
        _selected.value = v
    }

    /**
     * The filter is fixed: credit type and approved status. On failure the error is only
     * printed, and finance is left unchanged.
     */
    fun loadListFinance(page: Int, perPage: Int) {
        // page and perPage are passed through unchanged to the query.
        compositeDisposable.add(myAPI.getHistoryFinacne(
            HistoryFinanceModel.Body(
                null,
                null,
                "credit",
                "approved"
            ), page, perPage
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                finance.value = result
            }, { e ->

                e.printStackTrace()
            })
        )
    }

    /**
     * Matches each purchased item to the fetched item detail with the same id, then returns a copy
     * of i with the updated item list.
     */
    fun joinDetail(
        i: HistoryDetailModel.Result,
        t: List<ItemDetailModel.Result>
    ): HistoryDetailModel.Result {
        // The copies are shallow. map returns the same item objects, so setting maxStock also
        // changes the items inside i.
        val data = i.data

        // Set each item's maxStock from the available stock of its matching item detail
        return i.copy(
            data = data.copy(
                items = i.data.items.map {
                    // Logs every detail id once for each item, so n items and m details give n
                    // times m log lines.
                    t.forEach {
                        Log.d("trx", "check compare " + it.data.id)
                    }
                    Log.d("trx", "check compare " + it.item.id + " ")
                    // The lambda's i is an item detail, not the function's i. The first detail
                    // with a matching id wins. For example, a detail with id A and availableStock
                    // 5 gives item A a maxStock of 5.
                    val stock = t.find { i ->
                        i.data.id == it.item.id
                    }?.data?.stock?.availableStock?.plus(
                        0
                    )

                    // This is null when no detail matches or its stock is missing, and it
                    // overwrites any earlier maxStock.
                    it.item.maxStock = stock
                    it
                }
            )
        )
    }

    /**
     * With no items, the inner list is empty and zip still emits, so detail is set with the items
     * unchanged.
     */
    fun loadDetail(id: String) {
        _loading.value = true
        // Fetches the purchase, then one item detail per purchased item, and zips them into a
        // single result. flatMap does not keep request order, so the details are joined by id, not
        // by position. If any single request fails, the whole chain fails: detail keeps its old
        // value and only loading is reset.
        compositeDisposable.add(myAPI.purchaseListDetail(id)
            .flatMap { detail ->
                Single.zip(
                    Single.just(detail),
                    Observable.just(
                        detail
                    ).flatMapIterable { it.data.items }
                        .flatMap { item ->
                            myAPI.getItemDetail(
                                item.item.id
                            ).flatMap {
                                // Stamps the response with the requested item id, whatever id the
                                // server returned, so that joinDetail's match by id lines up.
                                Single.just(
                                    it.copy(
                                        data = it.data.copy(
                                            id = item.item.id
                                        )
                                    )
                                )
                            }.toObservable()
                        }
                        .toList(), { result, result2 ->
                        joinDetail(
                            result,
                            result2
                        )
                    }
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->

                _detail.value = result.data
                // Loading is cleared only after detail is set, so observers never see loading end
                // with stale data from this call.
                _loading.value = false
            }, { e ->
                _loading.value = false
                e.printStackTrace()
            })
        )
    }


    /**
     * The outcome goes to payLoanResult or payLoanError. The onSuccess and onError parameters are
     * not called anywhere in the body.
     */
    fun paymentByLoan(
        purchaseId: String,
        loanSubmissionId: String,
        loanTenureDays: Int,
        onSuccess: (PaymentByLoanModel.Result) -> Unit,
        onError: (PaymentByLoanModel.Error) -> Unit,
    ) {

        // Sets the shared loading flag, which loadDetail and loadDaysOption also write.
        _loading.value = true
        // The body carries the purchase id, the loan submission id and the chosen tenure in days,
        // one of the values loadDaysOption supplies.
        compositeDisposable.add(myAPI.paymentByLoan(
            PaymentByLoanModel.Body(
                purchaseId,
                loanSubmissionId,
                loanTenureDays
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _loading.value = false
                _payLoanResult.value = result
            }, { e ->
                _loading.value = false
                // For an HTTP error, the body is read into a string once, since reading it
                // consumes it. That string is then parsed by up to three attempts, from the most
                // specific to a fixed fallback.
                _payLoanError.value = if (e is HttpException) {
                    // The string read here is what every parse attempt below works from.
                    val body = e.response()?.errorBody()
                    val bodystring = body?.string()
                    Log.d("error", bodystring.toString())
                    try {
                        e.response()?.errorBody()?.close()

                        // A null body makes Gson return null, and !! turns that into an exception
                        // so the next attempt runs.
                        GsonBuilder().create()
                            .fromJson(bodystring, PaymentByLoanModel.Error::class.java)!!
                    } catch (ex: Exception) {
                        // Parses the generic error, clears its data and parses it again as the
                        // target type. Only the shared top-level fields carry over, and a data
                        // shape that may not match is dropped. A null parse fails at err.data and
                        // falls through.
                        try {
                            val err = GsonBuilder().create()
                                .fromJson(bodystring, GlobalModel.Error::class.java)
                            err.data = null
                            val json = Gson().toJson(err)
                            GsonBuilder().create()
                                .fromJson(json, PaymentByLoanModel.Error::class.java)
                        } catch (ex2: Exception) {
                            // The last resort: a fixed GlobalModel.Error with no data, converted
                            // to the target type.
                            GsonBuilder().create().fromJson(
                                Gson().toJson(GlobalModel.Error("", " ", null)),
                                PaymentByLoanModel.Error::class.java
                            )
                        }
                    }.apply {
                        e.response()?.errorBody()?.close()
                    }
                } else {


                    // Errors that are not HTTP errors, such as a failed connection, get the same
                    // fixed fallback error.
                    GsonBuilder().create().fromJson(
                        Gson().toJson(
                            GlobalModel.Error(
                                "",
                                " ",
                                null
                            )
                        ), PaymentByLoanModel.Error::class.java
                    )
                }
                // The stack trace is printed after the error LiveData is set, whichever branch
                // built it.
                e.printStackTrace()
            })
        )
    }


    /**
     * If the cancel call fails, flatMap never runs the refetch and detail keeps its old value.
     */
    fun cancel(id: String) {
        loadingCancel.value = true
        compositeDisposable.add(myAPI.cancelOrder(id)
            .flatMap {
                // After a cancel succeeds, the purchase is fetched again so that detail shows the
                // state the server now holds.
                myAPI.purchaseListDetail(id)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _detail.value = (result.data)
                // Loading ends after detail holds the purchase as fetched after the cancel.
                loadingCancel.value = (false)
            }, { e ->
                loadingCancel.value = (false)
                e.printStackTrace()
            })
        )
    }


    fun delivered(latitude: Double, longitude: Double, id: String) {
        _loadingDelivered.value = true
        // This needs loadDetail to have set detail already. If it has not, no request is sent. The
        // body uses the loaded purchase's id, and the refresh uses the id parameter.
        val data = detail.value
        if (data != null) {
            // The detail refresh is a second subscription started from the success callback, and
            // it is also added to compositeDisposable.
            compositeDisposable.add(
                myAPI.purchaseComplete(
                    PurchaseCompleteModel.Body(
                        data.id,
                        latitude,
                        longitude
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        compositeDisposable.add(myAPI.purchaseListDetail(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result2 ->
                                _detail.value = (result2.data)

                                // detail is refreshed before deliveredResult is posted. Observers
                                // of the result therefore already see the updated purchase.
                                _loadingDelivered.value = (false)
                                // If the refresh fails, loading still ends but deliveredResult is
                                // never posted, even though completion succeeded.
                                _deliveredResult.value = (result)
                            }, { e ->
                                _loadingDelivered.value = (false)
                                e.printStackTrace()
                            })
                        )
                    }, { e ->

                        _deliveredError.value = if (e is HttpException) {
                            // Uses the same three-step parse as paymentByLoan, with
                            // PurchaseCompleteModel.Error as the target.
                            val body = e.response()?.errorBody()
                            val bodystring = body?.string()
                            Log.d("error", bodystring.toString())
                            try {
                                e.response()?.errorBody()?.close()

                                GsonBuilder().create()
                                    .fromJson(bodystring, PurchaseCompleteModel.Error::class.java)!!
                            } catch (ex: Exception) {
                                try {
                                    val err = GsonBuilder().create()
                                        .fromJson(bodystring, GlobalModel.Error::class.java)
                                    err.data = null
                                    val json = Gson().toJson(err)
                                    GsonBuilder().create()
                                        .fromJson(json, PurchaseCompleteModel.Error::class.java)
                                } catch (ex2: Exception) {
                                    GsonBuilder().create().fromJson(
                                        Gson().toJson(GlobalModel.Error("", " ", null)),
                                        PurchaseCompleteModel.Error::class.java
                                    )
                                }
                            }.apply {
                                e.response()?.errorBody()?.close()
                            }
                        } else {


                            GsonBuilder().create().fromJson(
                                Gson().toJson(
                                    GlobalModel.Error(
                                        "",
                                        " ",
                                        null
                                    )
                                ), PurchaseCompleteModel.Error::class.java
                            )
                        }
                        // On failure the error is posted before loading ends, the reverse of the
                        // success order.
                        _loadingDelivered.value = (false)
                    })
            )
        } else {
            // With no detail loaded, loading goes straight back to false and no request is made.
            _loadingDelivered.value = false
        }
    }

    /**
     * The id is used for both the check and the refresh. The contents of detail are only tested
     * for null.
     */
    fun checkStatusPayment(id: String) {
        _loadingCheckStatusPayment.value = true
        // No request is sent until a purchase detail has been loaded into detail.
        if (detail.value != null) {
            compositeDisposable.add(
                myAPI.checkStatusPayment(
                    id
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        compositeDisposable.add(myAPI.purchaseListDetail(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result2 ->
                                _detail.value = (result2.data)

                                // As in delivered, detail is updated before
                                // checkStatusPaymentResult is posted.
                                _loadingCheckStatusPayment.value = (false)
                                // If the refresh fails, loading ends without posting a result, as
                                // in delivered.
                                _checkStatusPaymentResult.value = (result)
                            }, { e ->
                                _loadingCheckStatusPayment.value = (false)
                                e.printStackTrace()
                            })
                        )
                    }, { e ->
                        _checkStatusPaymentError.value = if (e is HttpException) {
                            // The same three-step parse as in delivered fills
                            // checkStatusPaymentError.
                            val body = e.response()?.errorBody()
                            val bodystring = body?.string()
                            Log.d("error", bodystring.toString())
                            try {
                                e.response()?.errorBody()?.close()

                                GsonBuilder().create()
                                    .fromJson(bodystring, PurchaseCompleteModel.Error::class.java)!!
                            } catch (ex: Exception) {
                                try {
                                    val err = GsonBuilder().create()
                                        .fromJson(bodystring, GlobalModel.Error::class.java)
                                    err.data = null
                                    val json = Gson().toJson(err)
                                    GsonBuilder().create()
                                        .fromJson(json, PurchaseCompleteModel.Error::class.java)
                                } catch (ex2: Exception) {
                                    GsonBuilder().create().fromJson(
                                        Gson().toJson(GlobalModel.Error("", " ", null)),
                                        PurchaseCompleteModel.Error::class.java
                                    )
                                }
                            }.apply {
                                e.response()?.errorBody()?.close()
                            }
                        } else {


                            GsonBuilder().create().fromJson(
                                Gson().toJson(
                                    GlobalModel.Error(
                                        "",
                                        " ",
                                        null
                                    )
                                ), PurchaseCompleteModel.Error::class.java
                            )
                        }
                        // Loading is reset after the error value is posted.
                        _loadingCheckStatusPayment.value = (false)
                    })
            )

        } else {
            // With no detail, nothing is requested and the flag is reset at once.
            _loadingCheckStatusPayment.value = false
        }
    }


    fun loadInvoice() {
        loadingKtp.value = true
        // This throws if detail has not been loaded, so call it only after loadDetail has
        // succeeded.
        val data = detail.value!!
        // The outlet config is fetched first, because the invoice needs its community and customer
        // codes. Codes that are missing are sent as empty strings.
        compositeDisposable.add(myAPI.getOutletConfig().flatMap { outletConfig ->
            myAPIKtp.loadInvoice(
                LoadInvoiceModel.Body(
                    LoadInvoiceModel.RequestHeader(
                        data.code,
                        "BMRIID"
                    ), LoadInvoiceModel.RequestData(
                        "LOADREF_101",
                        outletConfig.data.mandiriCredit.communityCode ?: "",
                        outletConfig.data.mandiriCredit.customerCode ?: "",
                        LoadInvoiceModel.InvoiceDetail(
                            data.grandTotal,
                            "IDR",
                            Utils.getServerDateFormat(Date()),
                            Utils.getServerDateFormat(Date()),
                            "INV_" + data.code,
                            data.orderNumber
                        )
                    )
                )
            ).subscribeOn(Schedulers.io())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                ktpResult.value = result
                // The invoice number is the purchase code with INV_ in front, so code A12 gives
                // INV_A12. Both date fields use the time when the request was built.
                loadingKtp.value = false
            }, { e ->

                loadingKtp.value = false
                // On failure ktpResult keeps its previous value and only the flag is reset.
                e.printStackTrace()
            })
        )
    }

    /**
     * Writes the shared loading flag, so it can end the loading state of a detail or loan request
     * running at the same time.
     */
    fun loadDaysOption() {
        _loading.value = true
        compositeDisposable.add(
            myAPI.getDaysOption().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: DaysOptionModel.Result ->
                    listDays.value = (result.data)
                    // A failed load leaves listDays unchanged, and the error is neither logged nor
                    // published.
                    _loading.value = false
                }, { _: Throwable ->
                    _loading.value = false
                })
        )
    }


}
