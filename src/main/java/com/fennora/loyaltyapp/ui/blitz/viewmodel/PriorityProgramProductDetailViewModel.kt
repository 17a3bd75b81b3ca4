/*
 * Loads two views of one priority-program product for the stored outlet and the current year: a
 * detail record through loadProductDetail and a per-month list through loadProductList. Each
 * request has its own loading flag, result LiveData and pair of error LiveData, so the two can run
 * at the same time without overwriting each other's state. Both read productCode, which the caller
 * sets before loading. Both share one CompositeDisposable, so dispose cancels whichever request is
 * still pending.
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
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProductDetailListModel
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProductDetailModel
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProductModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import retrofit2.HttpException
import retrofit2.Retrofit

class PriorityProgramProductDetailViewModel(context: Context): ViewModel() {
    var currentRequest: Disposable?=null
    val retrofit: Retrofit = RertrofitClient.createBlitz(context)
    var myAPI: INodeJSBlitz = retrofit.create(INodeJSBlitz::class.java)
    val helper: PreferencesHelper = PreferencesHelper(context)

    var productCode = ""
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val calendar : Calendar = Calendar.getInstance()
    /**
     * Only the year is captured, once at construction; neither request body carries a month.
     */
    var currentYear : Int = calendar.get(Calendar.YEAR)
    /**
     * outletId and priorityProduct are both read from stored preferences once at construction, so
     * later changes to the stored values are not seen here.
     */
    val outletId = helper.profile.outletId
    val priorityProduct: PriorityProductModel.Data = helper.priorityProduct

    private val _product = MutableLiveData<PriorityProductDetailModel.Result>()
    val product : LiveData<PriorityProductDetailModel.Result> = _product

    private val _productList = MutableLiveData<PriorityProductDetailListModel.Result>()
    val productList : LiveData<PriorityProductDetailListModel.Result> = _productList

    private val _loading = MutableLiveData<Boolean>()
    val loading : LiveData<Boolean> = _loading

    private val _productLoading = MutableLiveData<Boolean>()
    val productLoading : LiveData<Boolean> = _productLoading

    private val _error = MutableLiveData<PriorityProductDetailModel.Error>()
    val error : LiveData<PriorityProductDetailModel.Error> = _error

    private val _error2 = MutableLiveData<PriorityProductDetailModel.Error2>()
    val error2 : LiveData<PriorityProductDetailModel.Error2> = _error2

    private val _productError = MutableLiveData<PriorityProductDetailListModel.Error>()
    val productError : LiveData<PriorityProductDetailListModel.Error> = _productError

    private val _productError2 = MutableLiveData<PriorityProductDetailListModel.Error2>()
    val productError2 : LiveData<PriorityProductDetailListModel.Error2> = _productError2

    /**
     * Drives loading, product, error and error2. A failure that is not an HTTP error just clears
     * loading.
     */
    fun loadProductDetail() {
        _loading.value = true
        compositeDisposable.add(myAPI.postPriorityProductDetail(createProgramRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _loading.value = false
                // postValue defers delivery, so observers see loading turn false before the
                // product arrives.
                _product.postValue(result)
            }, { e ->
                _loading.value = false
                if (e is HttpException) {
                    // The error body can be consumed only once, so it is read into a string that
                    // both parse attempts reuse.
                    val body = e.response()?.errorBody()?.string()

                    // The error body comes in one of two shapes; fall back to the second
                    try {
                        _error.value = GsonBuilder().create().fromJson(body, PriorityProductDetailModel.Error::class.java)
                    } catch (exc: Exception) {
                        try {
                            _error2.value = GsonBuilder().create().fromJson(body, PriorityProductDetailModel.Error2::class.java)
                        } catch (e2: Exception) {
                            // Neither error shape parsed; no error is emitted
                        }
                    }
                    // Closes the error body after parsing, whichever shape matched.
                    e.response()?.errorBody()?.close()
                }
            })
        )
    }

    /**
     * Works like loadProductDetail but uses productLoading and the productError pair, leaving the
     * detail request's state untouched.
     */
    fun loadProductList() {
        _productLoading.value = true
        compositeDisposable.add(myAPI.postPriorityProductDetailMonth(createProductRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _productLoading.value = false
                _productList.postValue(result)
            }, { e ->
                _productLoading.value = false
                if (e is HttpException) {
                    val body = e.response()?.errorBody()?.string()

                    // The error body comes in one of two shapes; fall back to the second
                    try {
                        // The second error shape is tried only when this parse throws. If both
                        // throw, productLoading is already false and no error is emitted.
                        _productError.value = GsonBuilder().create().fromJson(body, PriorityProductDetailListModel.Error::class.java)
                    } catch (exc: Exception) {
                        try {
                            _productError2.value = GsonBuilder().create().fromJson(body, PriorityProductDetailListModel.Error2::class.java)
                        } catch (e2: Exception) {
                            // Neither error shape parsed; no error is emitted
                        }
                    }
                    e.response()?.errorBody()?.close()
                }
            })
        )
    }

    private fun createProgramRequest(): PriorityProductDetailModel.Body {
        // The code is lowercased before sending, so "ABC12" goes out as "abc12"; an empty code
        // stays empty.
        return PriorityProductDetailModel.Body(outletId, currentYear, productCode.lowercase())
    }

    private fun createProductRequest(): PriorityProductDetailListModel.Body {
        // Uses the same fields as the detail request, so both calls target the same outlet, year
        // and lowercased code.
        return PriorityProductDetailListModel.Body(outletId, currentYear, productCode.lowercase())
    }

    /**
     * Disposes both requests' subscriptions. Later loads added to the disposed composite are
     * disposed immediately and deliver nothing.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
