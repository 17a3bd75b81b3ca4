/*
 * Fetches the monthly sales report from the POS API and publishes the result, a loading flag and a
 * parsed error as LiveData for a screen to observe. loadList sets loading, cancels any request
 * still held in currentRequest, then subscribes on the IO scheduler and delivers on the main
 * thread. Success goes to list. An HTTP failure has its error body parsed into
 * ReportSalesModel.Error, falling back to the GlobalModel.Error shape. Any other failure yields a
 * placeholder error. dispose() cancels the pending request.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.monthly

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

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Retrofit

class ReportSalesPosMonthlyViewModel(context: Context) : ViewModel() {

    /**
     * Holds only the latest subscription. Disposing it stops its callbacks, so a superseded
     * response never reaches list or error.
     */
    var currentRequest: Disposable? = null
    val retrofit: Retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)
    private val _list = MutableLiveData<ReportSalesModel.Result>()
    val list: LiveData<ReportSalesModel.Result> = _list

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    val filter = MutableLiveData<ReportSalesModel.BodyMonthly>()

    private val _error = MutableLiveData<ReportSalesModel.Error>()
    val error: LiveData<ReportSalesModel.Error> = _error

    var compositeDisposable = CompositeDisposable()
    fun loadList(params: ReportSalesModel.BodyMonthly) {
        _loading.value = true
        // With two quick calls, the first is cancelled and loading stays true until the second one
        // finishes.
        currentRequest?.let {
            Log.d("trx", "cancel requuest")
            it.dispose()
        }
        this.currentRequest = myAPI.getReportSalesMonthly(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
                _loading.value = false
                _list.value = data
            }, { t: Throwable? ->
                var error: ReportSalesModel.Error
                _loading.value = false

                val g = Gson()

                // Only HttpException carries a server error body. Other throwables take the else
                // branch.
                if (t is HttpException) {
                    val body: ResponseBody? = t.response()?.errorBody()
                    // An OkHttp body can be read once, so the text is kept in errorString for both
                    // parse attempts.
                    val errorString = body?.string()
                    Log.d("error", errorString.toString())
                    try {
                        t.response()?.errorBody()?.close()
                        // Malformed JSON or a mismatched shape makes Gson throw, which sends
                        // control to the generic fallback below.
                        error = GsonBuilder().create().fromJson(errorString, ReportSalesModel.Error::class.java)
                    } catch (e: Exception) {
                        // fall back to the generic error shape, dropping its data
                        val errGeneral = try { GsonBuilder().create().fromJson(errorString, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                        errGeneral.data = null
                        // Serializing the generic error and parsing it back copies fields with
                        // matching JSON names into ReportSalesModel.Error. data was cleared just
                        // before so it is not carried over.
                        error = GsonBuilder().create().fromJson(g.toJson(errGeneral), ReportSalesModel.Error::class.java)
                    }

                    t.response()?.errorBody()?.close()
                } else {
                    // Connection-level failures get a placeholder built from empty and blank
                    // values.
                    val err = GlobalModel.Error("", " ", null)
                    error = GsonBuilder().create().fromJson(g.toJson(err), ReportSalesModel.Error::class.java)
                }
                // Set after loading is false, so observers see the spinner stop before the error
                // arrives.
                _error.value = error
            })
        compositeDisposable.dispose()
    }

    fun dispose() {
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }
}
