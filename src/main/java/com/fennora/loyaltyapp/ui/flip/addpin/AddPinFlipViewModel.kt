/*
 * Sends a PIN registration to the Flip API through Retrofit and RxJava and exposes the outcome as
 * loading, result and error LiveData. registerPin runs the call on the IO scheduler and delivers
 * it on the main thread. On the main thread, success posts the result, and failure maps the
 * throwable to a PinFlipModel.Error. Every subscription goes into one CompositeDisposable, and
 * after dispose any later subscription added to it is disposed at once.
 */
package com.fennora.loyaltyapp.ui.flip.addpin

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJSFlip
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.flip.GlobalModelDotNet
import com.fennora.loyaltyapp.retrofit.model.flip.PinFlipModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

class AddPinFlipViewModel(val context: Context) : ViewModel() {
    val retrofitFlip: Retrofit = RertrofitClient.createFlip(context)
    var myAPIFlip: INodeJSFlip = retrofitFlip.create(INodeJSFlip::class.java)

    private val _result = MutableLiveData<PinFlipModel.Result>()
    val result: LiveData<PinFlipModel.Result>
        get() = _result

    private val _error = MutableLiveData<PinFlipModel.Error>()
    val error: LiveData<PinFlipModel.Error>
        get() = _error

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    var compositeDisposable = CompositeDisposable()

    fun registerPin(pin: String, confirmPin: String) {
        // This is set before subscribing, so the spinner shows before the request starts, and both
        // callbacks set it back to false.
        _loading.value = true
        compositeDisposable.add(myAPIFlip.registerPin(PinFlipModel.BodyRegister(pin, confirmPin))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _result.value = it
                _loading.value = false
            }, {
                _loading.value = false
                _error.value = Gson().run {
                    if (it is HttpException) {
                        // The error body can be read only once, so it is kept in json and reused
                        // by both the first parse and the fallback parse.
                        val json = it.response().errorBody()?.string()
                        Log.d("error", json.toString())
                        try {
                            it.response().errorBody()?.close()
                            // If the body does not match PinFlipModel.Error, or json is null so
                            // that fromJson returns null and the !! throws, control passes to the
                            // catch below.
                            GsonBuilder().create().fromJson(
                                json,
                                PinFlipModel.Error::class.java
                            )!!
                        } catch (e: Exception) {
                            // fall back to the generic error shape without its error list
                            val gerror = try {
                                GsonBuilder().create().fromJson(
                                    json, GlobalModelDotNet.Error::class.java
                                )
                            } catch (e2: Exception) {
                                null
                            } ?: GlobalModelDotNet.Error("", " ", null)
                            gerror.errors = null
                            // The conversion goes through JSON, so only fields with the same names
                            // in both classes carry over.
                            GsonBuilder().create()
                                .fromJson(toJson(gerror), PinFlipModel.Error::class.java)!!
                        }
                        finally {
                            // This runs whether the first parse succeeded or the fallback was
                            // used.
                            it.response().errorBody()?.close()
                        }
                    } else {
                        // Failures other than HTTP errors, such as network errors, get the same
                        // placeholder error, converted the same way.
                        val error = GlobalModelDotNet.Error("", " ", null)
                        GsonBuilder().create().fromJson(toJson(error), PinFlipModel.Error::class.java)!!
                    }
                }

            }
            )
        )
    }

    fun dispose() {
        compositeDisposable.dispose()
    }

}
