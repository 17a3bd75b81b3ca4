/*
 * Fetches the daily best-seller report through Retrofit and RxJava, and publishes the result, a
 * loading flag and a parsed error as LiveData. loadList marks loading and cancels the previous
 * request. It runs the new call on the io scheduler and delivers its outcome on the main thread.
 * HTTP failures are parsed from the JSON error body, first as ReportBestModel.Error and then
 * through the generic error shape; any other failure becomes a fixed generic error.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.daily

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportBestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The context is used only to build the Retrofit client.
 */
class ReportBestPosDailyViewModel(context: Context) : ViewModel() {
    /**
     * Holds the subscription of the latest loadList call, so the next call or dispose can cancel
     * it.
     */
    var currentRequest: Disposable? = null
    val retrofit: Retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)
    private val _list = MutableLiveData<ReportBestModel.Result>()
    val list: LiveData<ReportBestModel.Result> = _list
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Written by the UI; the view model never reads it, and loads start only when the fragment
     * observes a change.
     */
    val filter = MutableLiveData<ReportBestModel.Body>()
    private val _error = MutableLiveData<ReportBestModel.Error>()
    val error: LiveData<ReportBestModel.Error> = _error

    var compositeDisposable = CompositeDisposable()
    fun loadList(params: ReportBestModel.Body) {

        // setValue needs the main thread, so loadList must be called from there.
        _loading.value = true

        // Only the latest request is kept alive
        currentRequest?.apply {
            Log.d("trx", "cancel requuest")
            dispose()
        }
        // observeOn(mainThread) makes both callbacks run on the main thread, where the LiveData
        // setters below are allowed.
        currentRequest = myAPI.getReportBestDaily(params)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    _loading.value = false
                    _list.value = result
                },
                {
                    _loading.value = false
                    val gson = Gson()
                    _error.value = when (it) {
                        is HttpException -> {
                            // The body can be read only once, so it is kept as a string and reused
                            // by both parse attempts.
                            val body = it.response().errorBody()?.string()
                            Log.d("error", body.toString())

                            try {
                                it.response().errorBody()?.close()
                                // A null or empty body parses to null, and the !! then sends it
                                // into the catch branch.
                                gson.fromJson(
                                    body,
                                    ReportBestModel.Error::class.java
                                )!!
                            } catch (e: Exception) {
                                // Fall back to the generic error shape without its data
                                val data = try { gson.fromJson(body, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                // The generic error is stripped of its data and round-tripped
                                // through JSON to turn it into this screen's error type.
                                data.data = null
                                gson.fromJson(
                                    gson.toJson(data),
                                    ReportBestModel.Error::class.java
                                )

                            }finally {
                                it.response().errorBody()?.close()
                            }

                        }
                        else -> {

                            // Non-HTTP failures get an empty generic error converted the same way.
                            val data = GlobalModel.Error("", " ", null)
                            gson.fromJson(
                                gson.toJson(data),
                                ReportBestModel.Error::class.java
                            )
                        }

                    }
                }
            )
        compositeDisposable.dispose()

    }

    /**
     * Called from the fragment's onDestroy.
     */
    fun dispose() {
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }

}
