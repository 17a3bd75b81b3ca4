/*
 * Drives a withdrawal confirmation screen by posting a settlement request and fetching a
 * settlement's detail through a Retrofit interface, exposing each result, error and loading flag
 * as LiveData. Both calls run on the io scheduler, deliver on the main thread and are held in one
 * CompositeDisposable that dispose() tears down. An HTTP error body is parsed into the call's own
 * error type, falling back to a generic error shape that is re-serialized into it; any other
 * failure yields a default generic error. A separate ten-second CountDownTimer publishes remaining
 * seconds to timer, restarted by startCounter and cancelled in onCleared.
 */
package com.fennora.loyaltyapp.ui.flip.confirmwithdraw

import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJSFlip
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.flip.GlobalModelDotNet
import com.fennora.loyaltyapp.retrofit.model.flip.RequestSettlementModel
import com.fennora.loyaltyapp.retrofit.model.flip.SettlementDetailModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * The context is kept for the whole life of the view model and is used at construction to build
 * the Retrofit client.
 */
class ConfirmWithdrawFlipViewModel(val context: Context) : ViewModel() {

    val retrofitFlip = RertrofitClient.createFlip(context)
    var myAPIFlip: INodeJSFlip = retrofitFlip.create(INodeJSFlip::class.java)
    private val _settlement = MutableLiveData<RequestSettlementModel.Data>()
    val settlement: LiveData<RequestSettlementModel.Data> = _settlement
    private val _error = MutableLiveData<RequestSettlementModel.Error>()
    val error: LiveData<RequestSettlementModel.Error> = _error
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _settlementDetail = MutableLiveData<SettlementDetailModel.Data>()
    val settlementDetail: LiveData<SettlementDetailModel.Data> = _settlementDetail
    private val _errorSettlementDetail = MutableLiveData<SettlementDetailModel.Error>()
    val errorSettlementDetail: LiveData<SettlementDetailModel.Error> = _errorSettlementDetail
    /**
     * Unlike _loading this is a var, and loadingDetail captured the original instance at
     * construction, so reassigning _loadingDetail would leave observers of loadingDetail watching
     * the old object.
     */
    private var _loadingDetail = MutableLiveData<Boolean>()
    val loadingDetail: LiveData<Boolean> = _loadingDetail
    var myTimer: CountDownTimer? = null
    /**
     * Public and mutable, so the screen can also write it; it holds no value until the first tick.
     */
    val timer: MutableLiveData<Int> = MutableLiveData()

    /**
     * Emits whole seconds left in a 10-second countdown, e.g. 9400 ms remaining posts 9. The timer
     * keeps a reference to the activity until it finishes or is cancelled.
     */
    fun startCounter(activity: ConfirmWithdrawFlipActivity) {

        // Cancelling first keeps a single countdown running when startCounter is called again, so
        // two timers never post interleaved values.
        myTimer?.cancel()
        myTimer = object : CountDownTimer(10000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d("trx","test")
                // LiveData.value may only be set on the main thread, which is why each update is
                // routed through the activity.
                activity.runOnUiThread {
                    timer.value = (millisUntilFinished / 1000).toInt()
                }
            }

            override fun onFinish() {
                activity.runOnUiThread {
                    timer.value = 0
                }
            }
        }
        myTimer?.start()

    }


    /**
     * Shared by both network calls; once dispose() has run, RxJava disposes anything added later
     * right away, so calls made afterwards deliver nothing.
     */
    var compositeDisposable = CompositeDisposable()
    /**
     * Sets loading to true, then on completion either settlement or error, always with loading
     * cleared.
     */
    fun requestSettlement(bankId: String) {
        // Set synchronously, so requestSettlement must be called from the main thread.
        _loading.value = true
        compositeDisposable.add(
            myAPIFlip.requestSettlement(RequestSettlementModel.Body(bankId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _settlement.value = result.data
                    _loading.value = false
                }, { e ->
                    _loading.value = false

                    _error.value = if (e is HttpException) {
                        val responseBody = e.response().errorBody()
                        // string() consumes the body stream, so the text is kept in errorString
                        // and reused for every parse attempt below.
                        val errorString = responseBody?.string() ?: null
                        Log.d("error", errorString.toString())

                        try {
                            // Closing here is harmless because the text is already buffered in
                            // errorString.
                            e.response().errorBody()?.close()

                            // When errorString is null, Gson returns null and the cast to a
                            // non-null type throws, which sends control to the fallback below, as
                            // does any malformed body.
                            GsonBuilder().create()
                                .fromJson(
                                    errorString,
                                    RequestSettlementModel.Error::class.java
                                ) as RequestSettlementModel.Error
                        } catch (ex: Exception) {
                            // Fall back to the generic error shape when the body doesn't match
                            val errorContent =
                                try {
                                    GsonBuilder().create()
                                        .fromJson(errorString, GlobalModelDotNet.Error::class.java)
                                } catch (e2: Exception) {
                                    // A parse failure and a null result both lead to the default
                                    // built from "", " " and null.
                                    null
                                } ?: GlobalModelDotNet.Error("", " ", null)

                            // Cleared before re-serialization, so the converted error never
                            // carries the generic errors content.
                            errorContent.errors = null

                            // The JSON round trip maps the generic error onto
                            // RequestSettlementModel.Error by matching field names; fields without
                            // a counterpart are dropped.
                            val myError = GsonBuilder()
                                .create()
                                .fromJson(Gson().toJson(errorContent),
                                    RequestSettlementModel.Error::class.java)
                                    as RequestSettlementModel.Error

                            e.response().errorBody()?.close()
                            myError
                        }
                    } else {
                        // Failures that are not HTTP errors get the same default converted the
                        // same way, so observers of error always receive a non-null object.
                        val myError = GlobalModelDotNet.Error(
                            "",
                            " ",
                            null
                        )
                        GsonBuilder()
                            .create()
                            .fromJson(Gson().toJson(myError),
                                RequestSettlementModel.Error::class.java)
                                as RequestSettlementModel.Error
                    }
                })
        )
    }


    /**
     * Mirrors requestSettlement but writes the detail-specific LiveData and loading flag, so both
     * requests can be in flight without touching each other's state.
     */
    fun getSettlementDetail(id: String) {
        _loadingDetail.value = true
        compositeDisposable.add(
            myAPIFlip.getSettlementDetail(
                id
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _settlementDetail.value = result.data
                    _loadingDetail.value = false
                }, { e ->
                    _loadingDetail.value = false
                    // Same parsing chain as in requestSettlement, with SettlementDetailModel.Error
                    // as the target type.
                    _errorSettlementDetail.value = if (e is HttpException) {
                        val responseBody = e.response().errorBody()
                        val errorString = responseBody?.string() ?: null
                        Log.d("error", errorString.toString())

                        try {
                            e.response().errorBody()?.close()

                            GsonBuilder().create()
                                .fromJson(
                                    errorString,
                                    SettlementDetailModel.Error::class.java
                                ) as SettlementDetailModel.Error
                        } catch (ex: Exception) {
                            // Fall back to the generic error shape when the body doesn't match
                            val errorContent =
                                try {
                                    GsonBuilder().create()
                                        .fromJson(errorString, GlobalModelDotNet.Error::class.java)
                                } catch (e2: Exception) {
                                    null
                                } ?: GlobalModelDotNet.Error("", " ", null)

                            errorContent.errors = null

                            val myError = GsonBuilder()
                                .create()
                                .fromJson(Gson().toJson(errorContent),
                                    SettlementDetailModel.Error::class.java)
                                    as SettlementDetailModel.Error

                            e.response().errorBody()?.close()
                            myError
                        }
                    } else {
                        val myError = GlobalModelDotNet.Error(
                            "",
                            " ",
                            null
                        )
                        GsonBuilder()
                            .create()
                            .fromJson(Gson().toJson(myError),
                                SettlementDetailModel.Error::class.java)
                                as SettlementDetailModel.Error
                    }

                })
        )
    }

    /**
     * Lets the screen push its own detail error into the LiveData; like every setter here it must
     * run on the main thread.
     */
    fun setErrorGetDetail(data: SettlementDetailModel.Error) {
        _errorSettlementDetail.value = data
    }

    /**
     * Lets the screen set the detail loading flag directly, for example to reset it outside a
     * request.
     */
    fun setLoadingDetail(status: Boolean){
        _loadingDetail.value = status
    }


    /**
     * Cancels any network call still in flight; onCleared does not call this, so the owner has to.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Only the timer is stopped here, which releases the activity it references; subscriptions are
     * left to dispose().
     */
    override fun onCleared() {
        myTimer?.cancel()
        myTimer = null
        super.onCleared()
    }
}
