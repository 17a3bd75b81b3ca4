/*
 * Fetches the weekly sales report through the POS Retrofit API with RxJava and exposes the outcome
 * as LiveData. loadList sets loading to true and cancels the previous request. It then runs the
 * call on the io scheduler and handles the response on the main thread, where loading goes false
 * and either list or error is set. For HTTP failures, the error body is parsed into
 * ReportSalesModel.Error, with GlobalModel.Error as a fallback. Any other failure becomes a
 * placeholder error. The fragment writes filter directly and calls dispose when it is destroyed.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.weekly

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportSalesModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class ReportSalesPosWeeklyViewModel constructor(context: Context) :
    ViewModel() {
    val retrofit = RertrofitClient.createPos(context)
    /**
     * retrofit!! throws if createPos returns null, so construction fails rather than leaving myAPI
     * unset.
     */
    var myAPI: INodeJSPosFeature = retrofit!!.create(INodeJSPosFeature::class.java)

    // a mutable data, which will allow us so publish new data into the UI
    private val _list = MutableLiveData<ReportSalesModel.Result>()
    val list: LiveData<ReportSalesModel.Result> = _list

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Holds the filter last chosen in the fragment; it is null until one is set.
     */
    val filter = MutableLiveData<ReportSalesModel.Body>()

    private val _error = MutableLiveData<ReportSalesModel.Error>()
    val error: LiveData<ReportSalesModel.Error> = _error

    // composite disposable, disposed through dispose()
    var compositeDisposable = CompositeDisposable()
    /**
     * Only the latest subscription is kept. This lets a new loadList cancel the previous one, so
     * an older, slower response cannot overwrite a newer result.
     */
    var currentRequest: Disposable? = null

    @SuppressLint("CheckResult")
    fun loadList(params: ReportSalesModel.Body) {

        // Set before the request so the UI shows progress at once. Because this uses setValue,
        // loadList must be called on the main thread.
        _loading.value = true

        //Dispose old request
        if (currentRequest != null) {
            Log.d("trx", "cancel requuest");
            currentRequest?.dispose()
        }
        currentRequest = myAPI.getReportSalesWeekly(params)
                // run our query on new thread
                .subscribeOn(Schedulers.io())
                // return the result of the operation on the main thread
                .observeOn(AndroidSchedulers.mainThread())
                // subscribe to get the result of the query
                .subscribe({ result ->
                    _loading.value = false
                    _list.value = result
                }, { e ->
                    _loading.value = false
                    // string() consumes the error body, so it is read once into json and reused.
                    // The !! turns a null parse, such as from an empty body, into an exception
                    // that falls into the catch.
                    _error.value = if (e is HttpException) {
                        val json = e.response().errorBody()?.string()
                        Log.d("error", json.toString())
                        val parsed = try {
                            e.response().errorBody()?.close()
                            GsonBuilder().create()
                                .fromJson(json, ReportSalesModel.Error::class.java)!!
                        } catch (ex: Exception) {
                            // The fallback parses the body as GlobalModel.Error, or builds a
                            // placeholder if that fails. It clears data, then converts the result
                            // to ReportSalesModel.Error through a JSON round trip.
                            val error = try { GsonBuilder().create().fromJson(
                                json,
                                GlobalModel.Error::class.java
                            ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            error.data = null

                            val gson = Gson()
                            GsonBuilder().create().fromJson(gson.toJson(error), ReportSalesModel.Error::class.java)
                        }
                        e.response().errorBody()?.close()
                        parsed

                    } else {
                        // Non-HTTP failures, such as network errors, get the placeholder
                        // GlobalModel.Error converted the same way.
                        val gson = Gson()
                        val json = gson.toJson(GlobalModel.Error("",  " ", null))
                        GsonBuilder().create().fromJson(json, ReportSalesModel.Error::class.java)

                    }
                })
        compositeDisposable.dispose()
    }

    fun dispose() {
        // Cancels the pending request, so no later callback sets list, loading or error.
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }
}
