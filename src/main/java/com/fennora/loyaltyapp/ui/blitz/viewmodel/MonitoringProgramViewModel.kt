/*
 * Requests the monitoring-program product list for the stored outlet and the current month and
 * year, and publishes the outcome through LiveData. A caller sets productCode, observes loading,
 * productList, error and error2, and then calls loadMonitoringProgramPrduct. The request body is
 * built from fields captured when the ViewModel is built, and dispose cancels any request still in
 * flight.
 */
package com.fennora.loyaltyapp.ui.blitz.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSBlitz
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.blitz.ProductListModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import retrofit2.HttpException
import retrofit2.Retrofit

class MonitoringProgramViewModel(context: Context): ViewModel() {
    val retrofit: Retrofit = RertrofitClient.createBlitz(context)
    var api: INodeJSBlitz = retrofit.create<INodeJSBlitz>(INodeJSBlitz::class.java)
    val helper: PreferencesHelper = PreferencesHelper(context)

    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    var calendar : Calendar = Calendar.getInstance()
    /**
     * Calendar months are zero-based, so one is added: a ViewModel created in March reads MONTH 2
     * and sends 3. Month and year are captured once at construction and are not refreshed if the
     * ViewModel outlives the month.
     */
    var currentMonth : Int = calendar.get(Calendar.MONTH)+1
    var currentYear : Int = calendar.get(Calendar.YEAR)
    /**
     * Sent as is in the request body; it stays empty unless the caller assigns it before loading.
     */
    var productCode = ""
    /**
     * Read from the stored profile once, when the ViewModel is built.
     */
    val outletId = helper.profile.outletId

    private val _productList = MutableLiveData<ProductListModel.Result>()
    val productList : LiveData<ProductListModel.Result> = _productList

    private val _loading = MutableLiveData<Boolean>()
    val loading : LiveData<Boolean> = _loading

    private val _error = MutableLiveData<ProductListModel.Error>()
    val error : LiveData<ProductListModel.Error> = _error

    private val _error2 = MutableLiveData<ProductListModel.Error2>()
    val error2 : LiveData<ProductListModel.Error2> = _error2

    fun loadMonitoringProgramPrduct() {
        _loading.value = true
        compositeDisposable.add(api.postMonitoringProgram(createRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _loading.value = false
                // loading is set synchronously, but the list is posted, so observers see loading
                // turn false before the new list arrives.
                _productList.postValue(result)
            }, { e ->
                _loading.value = false
                // Only HTTP errors are parsed; any other failure, such as a network error, just
                // clears loading and emits nothing.
                if (e is HttpException) {
                    // The body is read into a string once, so both parse attempts below can reuse
                    // it.
                    val body = e.response()?.errorBody()?.string()

                    // The error body comes in one of two shapes; fall back to the second
                    try {
                        _error.value = GsonBuilder().create().fromJson(body, ProductListModel.Error::class.java)
                    } catch (exc: Exception){
                        try {
                            _error2.value = GsonBuilder().create().fromJson(body, ProductListModel.Error2::class.java)
                        } catch (e2: Exception) {
                            // Neither error shape parsed; no error is emitted
                        }
                    }
                    e.response()?.errorBody()?.close()
                }
            })
        )
    }

    private fun createRequest(): ProductListModel.Body {
        return ProductListModel.Body(outletId, productCode, currentYear, currentMonth)
    }

    /**
     * Cancels every request added to the composite. Disposables added to a disposed composite are
     * disposed at once, so later loads deliver nothing.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
