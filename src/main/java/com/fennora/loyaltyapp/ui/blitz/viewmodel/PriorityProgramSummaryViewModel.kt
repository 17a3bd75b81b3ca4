/*
 * Loads the priority programs for the stored outlet, and then the products for chosen segments,
 * exposing each as LiveData. Each request has its own loading flag, result stream and pair of
 * error streams. HTTP error bodies are parsed first as Error, and as Error2 only when Gson throws.
 * Chosen program and product data are written to preferences through the helper, where another
 * screen's view model can read them. Every subscription is held in one CompositeDisposable, which
 * dispose() ends.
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
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProductModel
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProgramModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class PriorityProgramSummaryViewModel(context: Context): ViewModel() {
    var currentRequest: Disposable? = null
    val retrofit: Retrofit = RertrofitClient.createBlitz(context)
    var myAPI: INodeJSBlitz = retrofit.create(INodeJSBlitz::class.java)
    val helper = PreferencesHelper(context)
    var productCode = ""
    var compositeDisposable = CompositeDisposable()

    private val _priorityProgram = MutableLiveData<PriorityProgramModel.Result>()
    val priorityProgram = _priorityProgram as LiveData<PriorityProgramModel.Result>

    private val _productList = MutableLiveData<PriorityProductModel.Result>()
    val productList = _productList as LiveData<PriorityProductModel.Result>

    private val _loading = MutableLiveData<Boolean>()
    val loading = _loading as LiveData<Boolean>

    private val _productLoading = MutableLiveData<Boolean>()
    val productLoading = _productLoading as LiveData<Boolean>

    private val _error = MutableLiveData<PriorityProgramModel.Error>()
    val error = _error as LiveData<PriorityProgramModel.Error>

    private val _error2 = MutableLiveData<PriorityProgramModel.Error2>()
    val error2 = _error2 as LiveData<PriorityProgramModel.Error2>

    private val _productError = MutableLiveData<PriorityProductModel.Error>()
    val productError = _productError as LiveData<PriorityProductModel.Error>

    private val _productError2 = MutableLiveData<PriorityProductModel.Error2>()
    val productError2 = _productError2 as LiveData<PriorityProductModel.Error2>

    /**
     * Initialised after helper, which property order guarantees, and read only once. Both request
     * bodies built below reuse this value.
     */
    val outletId = helper.profile.outletId

    /**
     * Must be called on the main thread, because the flag is set with setValue. Results are
     * delivered on the main thread through observeOn.
     */
    fun loadPriorityProgram(){
        _loading.value = true
        compositeDisposable.add(
            myAPI.postPriorityProgram(createProgramRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _loading.value = false
                    // postValue queues the result, so observers see loading become false first and
                    // receive the program data afterwards.
                    _priorityProgram.postValue(result)
                }, { e ->
                    _loading.value = false
                    // Non-HTTP failures, such as a missing connection, only reset the loading flag
                    // and leave every error stream unchanged.
                    if (e is HttpException) {
                        val body = e.response().errorBody()
                        val string = body?.string()
                        // Fall back to the alternate error shape when the first one doesn't parse
                        try {
                            // A null error body reaches Gson as null and yields a null Error,
                            // which observers receive as a value.
                            _error.value = GsonBuilder().create().fromJson(
                                string,
                                PriorityProgramModel.Error::class.java
                            )
                        }catch (e: Exception) {
                            try {
                                _error2.value = GsonBuilder().create().fromJson(
                                    string,
                                    PriorityProgramModel.Error2::class.java
                                )
                            } catch (e2: Exception) {
                                // Neither error shape parsed; no error is emitted
                            }
                        }
                        // Runs after either parse path, since both parse exceptions are caught
                        // above.
                        e.response().errorBody()?.close()
                    }
                })
        )
    }

    /**
     * The segment list is sent as given. For example, a list of "A" and "B" becomes a body with
     * the stored outletId and segments A and B, and an empty list is still sent.
     */
    fun loadProductList(productList: List<String>){
        _productLoading.value = true
        compositeDisposable.add(
            myAPI.postPriorityProduct(createProductRequest(productList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _productLoading.value = false
                    _productList.postValue(result)
                }, { e ->
                    _productLoading.value = false
                    // This mirrors the program request's error handling, but targets the product
                    // error streams.
                    if (e is HttpException) {
                        val body = e.response().errorBody()
                        val string = body?.string()
                        // Fall back to the alternate error shape when the first one doesn't parse
                        try {
                            _productError.value = GsonBuilder().create().fromJson(
                                string,
                                PriorityProductModel.Error::class.java
                            )
                        }catch (e: Exception) {
                            try {
                                _productError2.value = GsonBuilder().create().fromJson(
                                    string,
                                    PriorityProductModel.Error2::class.java
                                )
                            } catch (e2: Exception) {
                                // Neither error shape parsed; no error is emitted
                            }
                        }
                        e.response().errorBody()?.close()
                    }
                })
        )
    }

    /**
     * The program request carries only the outlet id.
     */
    private fun createProgramRequest(): PriorityProgramModel.Body{
        return PriorityProgramModel.Body(
            outletId = outletId
        )
    }

    /**
     * Pairs the same outlet id with the caller's segment list.
     */
    private fun createProductRequest(productList: List<String>): PriorityProductModel.Body{
        return PriorityProductModel.Body(
            outletId = outletId,
            segments = productList
        )
    }

    /**
     * Persists the chosen product through the preferences helper. Nothing here reads it back.
     */
    fun saveProduct(data: PriorityProductModel.Data){helper.priorityProduct = data}
    /**
     * PriorityProgramSummaryDetailViewModel reads helper.priorityProgram once when it is
     * constructed, so this must run before that view model is created for it to see the value.
     */
    fun savePriorityProgram(data: PriorityProgramModel.Data){helper.priorityProgram = data}
    /**
     * After this call, any further load is disposed as soon as it is added and never completes.
     */
    fun dispose(){compositeDisposable.dispose()}
}
