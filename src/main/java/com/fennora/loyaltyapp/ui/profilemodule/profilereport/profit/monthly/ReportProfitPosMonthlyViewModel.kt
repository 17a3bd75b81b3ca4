/*
 * Fetches the monthly profit report from the POS API and exposes it to the UI through LiveData.
 * loadList sets loading, cancels any earlier request that is still running, and subscribes on the
 * IO scheduler with results delivered on the main thread. Success publishes to list, failure
 * publishes to error, and both clear loading. Every failure is turned into a
 * ReportProfitModel.Error, so observers handle one shape. dispose cancels the current request and
 * belongs at the end of the screen's life, while filter is state the view holds and this code
 * never reads.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.monthly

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

public class ReportProfitPosMonthlyViewModel(context: Context): ViewModel() {

    val retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)

    private val _list = MutableLiveData<ReportProfitModel.Result>()
    public val list : LiveData<ReportProfitModel.Result>
        get() = _list

    private val _loading = MutableLiveData<Boolean>()
    public val loading : LiveData<Boolean>
        get() = _loading

    public val filter = MutableLiveData<ReportProfitModel.BodyMonthly>()

    private val _error = MutableLiveData<ReportProfitModel.Error>()
    public val error : LiveData<ReportProfitModel.Error>
        get() = _error

    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    var currentRequest: Disposable? =null

    fun loadList(params: ReportProfitModel.BodyMonthly){
        _loading.value = true

        // Disposing the previous subscription first means only the latest call can write list or
        // error, so a slow earlier reply cannot overwrite newer results.
        currentRequest?.let {
            Log.d("trx","cancel requuest")
            it.dispose()
        }

        currentRequest = myAPI.getReportProfitMonthly(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {result ->
                    _loading.value = false
                    _list.value = result
                },
                {error ->
                    _loading.value = false
                    // An HttpException carries a response body, which is read once as a string.
                    // string() consumes the stream, so body is reused for all parsing below.
                    _error.value = if (error is HttpException){
                        val body = error.response()?.errorBody()?.string()
                        Log.d("error",body.toString())
                        try {
                            error.response()?.errorBody()?.close()
                            // The !! turns a null parse, such as from an empty body, into an
                            // exception, which routes it to the generic-error fallback.
                            GsonBuilder().create().fromJson(body, ReportProfitModel.Error::class.java)!!
                        }catch (ex:Exception){
                            // Body doesn't match the report error, parse it as the generic error instead
                            val err = try { GsonBuilder().create().fromJson(body, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            // data is cleared so only the generic fields travel into the report
                            // error shape.
                            err.data = null
                            // Serializing to JSON and parsing back maps GlobalModel.Error onto
                            // ReportProfitModel.Error by matching JSON field names.
                            GsonBuilder().create().fromJson(Gson().toJson(err),ReportProfitModel.Error::class.java)
                        }finally {
                            error.response()?.errorBody()?.close()
                        }

                    }else{
                        // Failures without an HTTP response, such as I/O errors, get the same
                        // placeholder error with no server message.
                        val err = GlobalModel.Error(""," ",null)
                        GsonBuilder().create().fromJson(Gson().toJson(err),ReportProfitModel.Error::class.java)
                    }

                }
            )

        compositeDisposable.dispose()

    }



    /**
     * Cancels the running request so its callbacks stop writing to the LiveData fields.
     */
    fun dispose() {
        currentRequest?.dispose()
        compositeDisposable.dispose()
    }

}
