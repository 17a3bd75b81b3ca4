/*
 * Sends a purchase body to the POS API and exposes the outcome as LiveData: a loading flag, the
 * parsed result, or one of two error shapes read from an HTTP error body. purchase raises loading,
 * subscribes on the io scheduler and handles both outcomes on the main thread, so every LiveData
 * write here uses value. Failures that are not HTTP errors only clear loading and publish nothing
 * else. Each subscription goes into compositeDisposable, and the owner has to call dispose because
 * onCleared is not overridden here.
 */
package com.fennora.loyaltyapp.ui.powerpos.purchase

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.posfeature.PurchasePosModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class PurchasePosViewModel(val context: Context) : ViewModel() {

    /**
     * The client and API proxy are built once per view model from the context passed in, and that
     * context is kept for the view model's lifetime.
     */
    val retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java);

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading


    private val _error = MutableLiveData<PurchasePosModel.Error>()
    val error: LiveData<PurchasePosModel.Error>
        get() = _error

    private val _error2 = MutableLiveData<PurchasePosModel.Error2>()
    val error2: LiveData<PurchasePosModel.Error2>
        get() = _error2

    private val _result = MutableLiveData<PurchasePosModel.Result>()
    val result: LiveData<PurchasePosModel.Result>
        get() = _result

    /**
     * After dispose, a CompositeDisposable disposes anything added to it at once, so purchase
     * calls made after dispose deliver no result or error.
     */
    var compositeDisposable = CompositeDisposable()

    fun dispose() {
        compositeDisposable.dispose()
    }

    fun purchase(data: PurchasePosModel.Body) {
        // Set on the calling thread before subscribing, so purchase has to be called from the main
        // thread, where setValue is allowed.
        _loading.value = true
        compositeDisposable.add(
            myAPI.purchase(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _loading.value = false
                        _result.value = result
                    }, { throwable: Throwable ->
                        _loading.value = false
                        // Only HTTP failures reach the error LiveData; network or response parsing
                        // failures just end loading, so error and error2 observers see nothing for
                        // them.
                        if (throwable is HttpException) {
                            // The error body is read once here; errorBody is null when the response
                            // carries no body.
                            val errorBody = throwable.response().errorBody()?.string()
                            // A response without a body logs the text null.
                            Log.d("error", errorBody.toString())
                            // Fall back to the second error shape when the first one does not parse
                            try {
                                // Gson returns null for a null input rather than throwing, so a
                                // bodiless response sets error to null instead of falling back.
                                // JSON that Error cannot take throws and moves on to Error2.
                                _error.value = GsonBuilder().create().fromJson(
                                    errorBody,
                                    PurchasePosModel.Error::class.java
                                )
                            } catch (e: Exception) {
                                // Error2 is tried only after Error fails, so a body that both
                                // shapes accept always lands in error.
                                _error2.value = GsonBuilder().create().fromJson(
                                    errorBody,
                                    PurchasePosModel.Error2::class.java
                                )
                            }
                            throwable.response().errorBody()?.close()

                        }
                    })
        )
    }
}
