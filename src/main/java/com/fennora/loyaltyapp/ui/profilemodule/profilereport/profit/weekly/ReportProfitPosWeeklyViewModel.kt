/*
 * Fetches the weekly profit report through Retrofit and RxJava and exposes the result, a loading
 * flag, errors and the chosen filter as LiveData. loadList sets loading, cancels any request still
 * in flight, runs the call on the IO scheduler and delivers it on the main thread. On success it
 * posts the result; on failure it turns the response into a ReportProfitModel.Error. The view
 * model never observes filter itself: the view must pass it to loadList. dispose cancels the
 * outstanding request.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.weekly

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

class ReportProfitPosWeeklyViewModel(context: Context) : ViewModel() {
    val retrofit = RertrofitClient.createPos(context)
    //initialize API with retrofit
    var myAPI : INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)
    private val _list = MutableLiveData<ReportProfitModel.Result>()
    val list: LiveData<ReportProfitModel.Result> = _list
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    /**
     * Public and writable so the filter dialog can store the chosen range here; it outlives view
     * recreation.
     */
    val filter = MutableLiveData<ReportProfitModel.Body>()
    private val _error = MutableLiveData<ReportProfitModel.Error>()
    val error: LiveData<ReportProfitModel.Error> = _error
    var compositeDisposable = CompositeDisposable()
    /**
     * Holds the only live report request, so results from an older filter cannot arrive after a
     * newer request starts.
     */
    var currentRequest: Disposable? = null

    fun loadList(params: ReportProfitModel.Body) {
        _loading.value = true
        if (currentRequest != null){
            Log.d("trx", "cancel requuest")
            currentRequest!!.dispose() //cancel the previous request before loading again
        }

        currentRequest = myAPI.getReportProfitWeekly(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Both callbacks clear loading before posting data, so the view hides its
                    // progress indicators first.
                    _loading.value = false
                    _list.value = it
                },
                {
                    _loading.value = false
                    // HTTP errors are parsed from the response body; any other failure, such as no
                    // connection, gets a placeholder with an empty name and a single-space
                    // message.
                    _error.value = if (it is HttpException) {
                        // The error body can be read only once, so its text is kept here for every
                        // parse attempt below.
                        val errorMessage = it.response()?.errorBody()?.string()
                        Log.d("error", errorMessage.toString())
                        // The `!!` makes a null parse throw as well, so both a mismatched body and
                        // a blank one fall through to the GlobalModel.Error path.
                        val parsedError = try {
                            it.response()!!.errorBody()?.close()
                            GsonBuilder().create().fromJson(errorMessage, ReportProfitModel.Error::class.java)!!
                        } catch (e: Exception) {
                            //fall back to the generic error shape when the body does not match
                            val globalError =
                                try { GsonBuilder().create().fromJson(errorMessage, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)

                            // The data field is dropped, so only name and message carry over into
                            // the converted error.
                            globalError.data = null
                            GsonBuilder().create()
                                .fromJson(Gson().toJson(globalError), ReportProfitModel.Error::class.java)
                        }
                        it.response()!!.errorBody()?.close()
                        parsedError
                    } else {
                        val customError = GlobalModel.Error(
                            name = "",
                            message = " ",
                            data = null
                        )
                        // Round-tripping through JSON turns GlobalModel.Error into
                        // ReportProfitModel.Error by matching field names, so the error LiveData
                        // always carries a single type.
                        GsonBuilder().create().fromJson(Gson().toJson(customError), ReportProfitModel.Error::class.java)
                    }
                }
            )
        compositeDisposable.dispose()
    }
    /**
     * Called from the fragment's onDestroy; disposing currentRequest stops its callbacks from
     * updating LiveData.
     */
    fun dispose() {
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }
}
