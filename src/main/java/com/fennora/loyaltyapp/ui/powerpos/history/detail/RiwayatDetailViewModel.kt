/*
 * Backs a POS transaction history detail screen: it loads one transaction's detail, cancels it,
 * pays it in cash, and runs a one-minute countdown. Each request runs on the io scheduler and
 * delivers on the main thread, writing LiveData that the screen observes. Cancel and pay each
 * request the detail again after the server accepts the change, so the screen shows the state the
 * server returns. Each loading flag is set true before its request and cleared on both success and
 * failure. All request subscriptions share one CompositeDisposable.
 */
package com.fennora.loyaltyapp.ui.powerpos.history.detail

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSKtp
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.BaseModel
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryFinanceModel
import com.fennora.loyaltyapp.retrofit.model.finance.PaymentByLoanModel
import com.fennora.loyaltyapp.retrofit.model.ktp.LoadInvoiceModel
import com.fennora.loyaltyapp.retrofit.model.order.PurchaseCompleteModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosCancelModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosDetailModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosPurchaseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * The Context is only used while the object is built, to create the two Retrofit clients and the
 * preferences helper; it is not kept as a field.
 */
class RiwayatDetailViewModel(context: Context) : ViewModel(){

    var myTimer: CountDownTimer? = null

    val retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)

    val retrofitKtp = RertrofitClient.createKtp(context)
    var myAPIKtp = retrofitKtp.create(INodeJSKtp::class.java)

    val helper = PreferencesHelper(context)

    private val _historyDetail = MutableLiveData<HistoryPosDetailModel.Data>()
    val historyDetail: LiveData<HistoryPosDetailModel.Data>
        get() = _historyDetail

    private val _pay = MutableLiveData<HistoryPosDetailModel.Data>()
    val pay: LiveData<HistoryPosDetailModel.Data>
        get() = _pay

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _loadingDelivered = MutableLiveData<Boolean>()
    val loadingDelivered: LiveData<Boolean>
        get() = _loadingDelivered

    private val _deliveredResult = MutableLiveData<PurchaseCompleteModel.Result>()
    val deliveredResult: LiveData<PurchaseCompleteModel.Result>
        get() = _deliveredResult

    val payError = MutableLiveData<HistoryPosPurchaseModel.Error>()

    // ========================= PAY FINANCE =====================
    val finance = MutableLiveData<HistoryFinanceModel.Result>()
    private val _payLoanError = MutableLiveData<PaymentByLoanModel.Error>()
    val payLoanError: LiveData<PaymentByLoanModel.Error>
        get() = _payLoanError

    private val _payLoanResult = MutableLiveData<BaseModel.Response>()
    val payLoanResult: LiveData<BaseModel.Response>
        get() = _payLoanResult

    private val _loadingCheckStatusPayment = MutableLiveData<Boolean>()
    val loadingCheckStatusPayment: LiveData<Boolean>
        get() = _loadingCheckStatusPayment

    private val _checkStatusPaymentResult = MutableLiveData<PurchaseCompleteModel.Result>()
    val checkStatusPaymentResult: LiveData<PurchaseCompleteModel.Result>
        get() = _checkStatusPaymentResult

    private val _checkStatusPaymentError = MutableLiveData<PurchaseCompleteModel.Error>()
    val checkStatusPaymentError: LiveData<PurchaseCompleteModel.Error>
        get() = _checkStatusPaymentError

    val listDays = MutableLiveData<List<Int>>()

    /**
     * loadDetail, cancel and pay all add their subscriptions here. Once dispose() has run, RxJava
     * disposes anything added later at once, so later requests on this instance deliver nothing.
     */
    var compositeDisposable = CompositeDisposable()

    val loadingCancel = MutableLiveData<Boolean>()
    val loadingPayment = MutableLiveData<Boolean>()

    val loadingKtp = MutableLiveData<Boolean>()
    val ktpResult = MutableLiveData<LoadInvoiceModel.Result>()

    private val _selected = MutableLiveData<HistoryFinanceModel.Data>()
    val selected: LiveData<HistoryFinanceModel.Data>
        get() = _selected

    fun dispose() {
        compositeDisposable.dispose()
    }

    override fun onCleared() {
        myTimer?.cancel()
        super.onCleared()
    }

    /**
     * Starts a 60-second countdown that ticks every second and writes the whole seconds left into
     * timer, ending with 0. Any running timer is cancelled first, so two countdowns never write to
     * timer at the same time.
     */
    fun startCounter(activity: com.fennora.loyaltyapp.ui.powerpos.history.detail.HistoryPosDetailActivity) {
        this.myTimer?.cancel()
        this.myTimer = object : CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                Log.d("trx", "test")
                activity.runOnUiThread {
                    // Integer division truncates, so 59,400 ms left gives 59. The write goes
                    // through runOnUiThread because LiveData.setValue must be called on the main
                    // thread.
                    timer.value = (millisUntilFinished/1000).toInt()
                }

            }

            override fun onFinish() {
                activity.runOnUiThread {
                    // No tick follows onFinish, so 0 is the last value observers receive from a
                    // countdown.
                    timer.value = 0
                }
            }
        }.start()
    }

    /**
     * Property initialisers run at construction, so timer exists before any countdown can tick,
     * even though it is declared below startCounter.
     */
    val timer = MutableLiveData<Int>()

    fun setSelected(v: HistoryFinanceModel.Data){
        _selected.value = v
    }

    /**
     * On failure only the loading flag is cleared. historyDetail keeps its previous value.
     */
    fun loadDetail(id: String){
        // Set before subscribing so the screen can show progress right away; both result branches
        // reset it.
        _loading.value = true

        compositeDisposable.add(
            myAPI.historyPostDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _historyDetail.value = result.data
                        _loading.value = false
                    },
                    { e ->
                        _loading.value = false
                        e.printStackTrace()
                    }
                )
        )
    }

    /**
     * Uses the same id for the cancel body and for the detail request that follows it.
     */
    fun cancel(id: String){
        loadingCancel.value = true

        // The detail is fetched again only after the cancel call succeeds, and the cancel response
        // itself is ignored. If either call fails, historyDetail is left unchanged.
        compositeDisposable.add(
            myAPI.historyCancel(
                HistoryPosCancelModel.Body(
                    id
                )
            )
                .flatMap { result ->
                    return@flatMap myAPI.historyPostDetail(id)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _historyDetail.value = result.data
                        loadingCancel.value = false
                    },
                    { e ->
                        loadingCancel.value = false
                        e.printStackTrace()
                    }
                )
        )
    }

    /**
     * Always sends the payment method "cash". The refreshed detail goes to pay, not historyDetail, so
     * observers of each can react separately.
     */
    fun pay(id: String, nominal: Double) {
        loadingPayment.value = true
        // flatMap starts the detail request only after historyPay emits. An error in either
        // request goes straight to the error handler, and _pay is not written.
        compositeDisposable.add(
            myAPI.historyPay(
                HistoryPosPurchaseModel.Body(
                    id, "cash", nominal
                )
            )
                .flatMap { result ->
                    return@flatMap myAPI.historyPostDetail(id)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _pay.value = result.data
                        loadingPayment.value = false
                    },
                    { e ->
                        loadingPayment.value = false
                        val gson = Gson()
                        // Every failure becomes a HistoryPosPurchaseModel.Error, so observers of
                        // payError always receive one type.
                        payError.value = if (e is HttpException) {
                            // A response body can be read only once, so it is kept as a string and
                            // every parse attempt below uses that copy.
                            val errorBody = e.response().errorBody()?.string()
                            Log.d("error", errorBody.toString())
                            // Fall back to the generic error shape when the body doesn't match the purchase error
                            val error = try {
                                e.response().errorBody()?.close()
                                // A null body makes fromJson return null, and the !! turns that
                                // into an exception, so a missing body reaches the fallback like a
                                // malformed one.
                                GsonBuilder().create().fromJson(errorBody, HistoryPosPurchaseModel.Error::class.java)!!
                            }catch (ex: Exception){
                                val generalError = try {
                                    GsonBuilder().create().fromJson(errorBody, GlobalModel.Error::class.java)
                                } catch (ex2: Exception) {
                                    // When the body also fails to parse as the general error
                                    // shape, or parses to null, a default error with no data is
                                    // used instead.
                                    null
                                } ?: GlobalModel.Error("", " ", null)
                                // The general error's data is cleared before conversion, so only
                                // its other fields reach the purchase error.
                                generalError.data = null
                                // Serialising to JSON and parsing back copies the fields whose
                                // names match from the general shape into the purchase error type.
                                GsonBuilder().create().fromJson(gson.toJson(generalError), HistoryPosPurchaseModel.Error::class.java)
                            }
                            e.response().errorBody()?.close()
                            error
                        } else {
                            val defaultError = GlobalModel.Error("", " ", null)
                            // Failures without an HTTP response, such as a network error, get the
                            // same default fields, converted in the same way.
                            GsonBuilder().create().fromJson(gson.toJson(defaultError), HistoryPosPurchaseModel.Error::class.java)
                        }

                        e.printStackTrace()
                    }
                )
        )
    }


}
