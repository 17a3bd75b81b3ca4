/*
 * Loads one product's monitoring detail from the blitz backend and publishes the result, a loading
 * flag and parsed errors as LiveData. The Retrofit service is built once in init. Each load sends
 * a body made from outletId, productCode and the month range, so productCode must be set before
 * the first load. Subscriptions collect in compositeDisposable until dispose is called.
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
import com.fennora.loyaltyapp.retrofit.model.blitz.ProductDetailModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import retrofit2.HttpException
import retrofit2.Retrofit

class MonitoringProgramDetailViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.createBlitz(context)
    var api: INodeJSBlitz
    val helper = PreferencesHelper(context)
    var compositeDisposable: CompositeDisposable

    /**
     * The default range is months 1 to 3 of the current year. Callers may change monthStart,
     * monthEnd or currentYear before loading, because createRequest reads them at call time.
     */
    var monthStart = 1
    var monthEnd = 3
    var calendar: Calendar = Calendar.getInstance()
    var currentYear = calendar[Calendar.YEAR]
    val outletId = helper.profile.outletId
    /**
     * Reading this in createRequest before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productCode: String

    init {
        api = retrofit.create(INodeJSBlitz::class.java)
        compositeDisposable = CompositeDisposable()
    }

    private val _productDetail = MutableLiveData<ProductDetailModel.Result>()
    val productDetail: LiveData<ProductDetailModel.Result> = _productDetail

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<ProductDetailModel.Error>()
    val error: LiveData<ProductDetailModel.Error> = _error

    private val _error2 = MutableLiveData<ProductDetailModel.Error2>()
    val error2: LiveData<ProductDetailModel.Error2> = _error2

    fun loadMonitoringProgramDetailPrduct() {
        _loading.value = true
        compositeDisposable.add(
            api.postMonitoringProgramDetail(createRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _loading.value = false
                    // The callback already runs on the main thread, but postValue still queues the
                    // update, so it lands after loading turns false.
                    _productDetail.postValue(it)
                }, {
                    _loading.value = false
                    // Non-HTTP failures, such as network errors, only turn loading off.
                    if (it is HttpException) {
                        val errorData = it.response().errorBody()?.string()

                        // The body is tried first as Error and then as Error2. Only an exception
                        // from the first parse reaches the second. A missing body gives a null
                        // string, which Gson returns as null, so error is then set to null.
                        try {
                            val errorResult = GsonBuilder().create()
                                .fromJson(errorData, ProductDetailModel.Error::class.java)
                            _error.value = errorResult
                        } catch (e: Exception) {
                            try {
                                val errorResult = GsonBuilder().create()
                                    .fromJson(errorData, ProductDetailModel.Error2::class.java)
                                _error2.value = errorResult
                            } catch (e2: Exception) {
                                // A body that fits neither shape only clears loading.
                            }
                        }
                        // string() has already read the body, so this close runs after both parse
                        // attempts have used errorData.
                        it.response().errorBody()?.close()
                    }
                })
        )
    }

    private fun createRequest(): ProductDetailModel.Body {
        return ProductDetailModel.Body(outletId, productCode, monthStart, monthEnd, currentYear)
    }

    fun dispose() {
        compositeDisposable.dispose()
    }

}
