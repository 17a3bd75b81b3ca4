/*
 * Holds the scan detail screen's state as LiveData: the cart, the scanned QR text, a volume, a
 * loading flag and the outcome of a code change request. changeCode sends the request through the
 * CRM Retrofit interface on the io scheduler and handles the reply on the main thread. It posts
 * either actionResult or a parsed actionError, and it clears loading in both cases. Each
 * subscription is kept in compositeDisposable, which dispose() cancels.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.scanitemdetail

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.Pos.CodeScanModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class ScanPosDetailViewModel(val context: Context): ViewModel() {
    /**
     * Two Retrofit clients are built when the view model is created: create backs INodeJS, and
     * createCrm backs INodeJSPos, which changeCode uses.
     */
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    val retrofitPos: Retrofit = RertrofitClient.createCrm(context)
    var myAPIPos: INodeJSPos = retrofitPos.create(INodeJSPos::class.java)

    private val _cart = MutableLiveData<ItemModelNew.Data>()
    val cart: LiveData<ItemModelNew.Data> get() = _cart

    private val _qrCode = MutableLiveData<String>()
    val qrCode: LiveData<String> get() = _qrCode

    private val _actionResult = MutableLiveData<CodeScanModel.Result>()
    val actionResult : LiveData<CodeScanModel.Result> get() = _actionResult
    private val _actionError = MutableLiveData<CodeScanModel.Error>()
    val actionError : LiveData<CodeScanModel.Error> get() = _actionError

    private val _volume = MutableLiveData<Double>()
    val volume: LiveData<Double> get() = _volume

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading


    /**
     * Requests still in flight are held here, so dispose() can cancel them.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * These setters assign .value, so LiveData requires them to be called on the main thread.
     */
    fun addQr(qr: String){
        _qrCode.value = qr
    }

    fun addVolume(vol: Double){
        _volume.value = vol
    }

    fun setCart(c: ItemModelNew.Data){
        _cart.value = c
    }

    /**
     * Loading is cleared on every response; the result is posted only when the response status is
     * 200, and every failure ends in actionError.
     */
    fun changeCode(request: CodeScanModel.Body){
        // Set before subscribing, so observers see loading before any reply arrives.
        _loading.value = true
        compositeDisposable.add(myAPIPos.crmCodeChange(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _loading.value = false
                if (result.status == 200){
                    _actionResult.value = result
                }
            },{error->
                _loading.value = false
                val gson = Gson()
                // Only HTTP errors carry a body to parse, while network and other failures take
                // the else branch.
                _actionError.value = if (error is HttpException) {
                    // The error body stream can be read once, so its text is kept in this string
                    // and reused by every parse attempt below.
                    val errorBody = error.response().errorBody()?.string()

                    Log.d("error", errorBody.toString())

                    val parsed: CodeScanModel.Error = try {
                        // Convert JSON from the error body into a CodeScanModel.Error instance.
                        error.response().errorBody()?.close()
                        gson.fromJson(
                            errorBody, CodeScanModel.Error::class.java)
                    }
                    catch (e: Exception) {
                        // Fall back to the generic error shape, dropping its data.
                        val globalError = try {
                            // The second attempt parses the same text as the generic error shape,
                            // and a null result or an exception falls back to a default
                            // GlobalModel.Error.
                            gson.fromJson(errorBody, GlobalModel.Error::class.java)
                        } catch (e2: Exception) {
                            null
                        } ?: GlobalModel.Error("", " ", null)

                        globalError.data = null

                        // A GlobalModel.Error is turned into a CodeScanModel.Error by a JSON round
                        // trip. Fields with matching names carry over, and the rest keep Gson's
                        // defaults.
                        gson.fromJson(gson.toJson(globalError), CodeScanModel.Error::class.java)

                    }
                    error.response().errorBody()?.close()
                    parsed
                }
                else {
                    val defaultError= GlobalModel.Error(
                        "", " ", null
                    )
                    // Non-HTTP failures are converted to the same default error shape in the same
                    // way.
                    gson.fromJson(gson.toJson(defaultError).toString(), CodeScanModel.Error::class.java)
                }

            })

        )
    }


    /**
     * In RxJava, a disposed CompositeDisposable disposes anything added to it later, so changeCode
     * calls made after this never deliver a result.
     */
    fun dispose(){
        compositeDisposable.dispose()

    }
}
