/*
 * Fetches the daily profit report through Retrofit with RxJava and publishes the result, the
 * loading state and errors as LiveData for the fragment. filter holds the current request body,
 * which the fragment writes and observes. loadList cancels any request still running before it
 * starts a new one, so only the latest response reaches the LiveData. The request runs on the io
 * scheduler and its callbacks run on the main thread, where LiveData values are set directly.
 * Failures become a ReportProfitModel.Error, parsed from the HTTP error body when there is one.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.daily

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportProfitModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

class ReportProfitPosDailyViewModel(context: Context): ViewModel() {

    /**
     * Built from the context the factory passes in, which the fragment supplies as the application
     * context.
     */
    val retrofit: Retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)


    private val _list = MutableLiveData<ReportProfitModel.Result>()
    val list : LiveData<ReportProfitModel.Result> get() = _list

    private val _loading = MutableLiveData<Boolean>()
    val loading : LiveData<Boolean> get() = _loading

    /**
     * Public and mutable so the fragment's filter sheet can set it directly.
     */
    val filter = MutableLiveData<ReportProfitModel.Body>()

    private val _error = MutableLiveData<ReportProfitModel.Error>()
    val error : LiveData<ReportProfitModel.Error> = _error


    var compositeDisposable = CompositeDisposable()
    /**
     * Holds only the latest subscription, so that loadList and dispose can cancel it.
     */
    var currentRequest : Disposable? = null
    fun loadList(params: ReportProfitModel.Body){

        // Set before subscribing so the progress indicator appears at once, even before the
        // network call starts.
        _loading.value = true

       // For example, a load from onCreateView followed by one from onResume: the first is
       // disposed here and never posts a result.
       currentRequest?.apply {
           Log.d("trx","cancel requuest")
           dispose()
       }

        currentRequest = myAPI.getReportProfitDaily(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Loading is cleared before the list is set, so the loading row is removed
                    // before the new adapter replaces the old one.
                    _loading.value = false
                    _list.value = it
                },
                {
                    _loading.value = false
                    val gson = Gson()
                    // For an HTTP error, the body is read once into message, because string()
                    // consumes it; every parse below uses that saved string.
                    _error.value = if (it is HttpException) {
                        var errorModel: ReportProfitModel.Error?

                        val errorBody = it.response()!!.errorBody()
                        val message = errorBody?.string()
                        Log.d("error",message.toString())
                        try {
                            // The !! turns a null parse, such as Gson's null for an empty body,
                            // into an exception, which sends it to the fallback.
                            errorModel = it.response()!!.errorBody()?.close().let {
                                GsonBuilder().create().fromJson(
                                    message,
                                    ReportProfitModel.Error::class.java
                                )!!
                            }

                        } catch (e: Exception) {
                            // Fall back to the generic error shape when the body doesn't match the report error
                            errorModel = (try { GsonBuilder().create().fromJson(
                                message,
                                GlobalModel.Error::class.java
                            ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)).apply {
                                // data is set to null before the copy, and a Gson
                                // serialize-then-parse round trip converts the GlobalModel.Error
                                // into a ReportProfitModel.Error by matching JSON field names.
                                this.data = null
                            }.let {
                                GsonBuilder().create().fromJson(gson.toJson(it),
                                    ReportProfitModel.Error::class.java)
                            }
                        }

                        it.response()?.errorBody()?.close()
                        errorModel
                    } else {
                        // Failures that are not HTTP errors, such as a network exception, get the
                        // same fixed placeholder error, converted the same way.
                        GlobalModel.Error("", " ", null).let {
                            GsonBuilder().create().fromJson(
                                gson.toJson(it),
                                ReportProfitModel.Error::class.java
                            )
                        }
                    }
                }
            )



        compositeDisposable.dispose()
    }

    /**
     * Called from the fragment's onDestroy to cancel the request still in flight.
     */
    fun dispose(){
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }
}
