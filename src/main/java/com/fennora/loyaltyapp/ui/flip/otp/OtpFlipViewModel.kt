/*
 * Sends the OTP settlement check through the Flip Retrofit API with RxJava and exposes the outcome
 * as three LiveData: loading, result and error. Each request runs on the io scheduler and posts
 * back on the main thread, where the LiveData values are set. Every failure is turned into a
 * VerifySettlementModel.Error, so the screen handles one error type. Subscriptions collect in
 * compositeDisposable, which dispose ends.
 */
package com.fennora.loyaltyapp.ui.flip.otp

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
import com.fennora.loyaltyapp.retrofit.model.flip.VerifySettlementModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class OtpFlipViewModel(val context: Context) : ViewModel() {

    val retrofitFlip = RertrofitClient.createFlip(context)
    var myAPIFlip: INodeJSFlip = retrofitFlip.create(INodeJSFlip::class.java)

    private val _result = MutableLiveData<VerifySettlementModel.Data>()
    val result: LiveData<VerifySettlementModel.Data> = _result

    private val _error = MutableLiveData<VerifySettlementModel.Error>()
    val error: LiveData<VerifySettlementModel.Error> = _error

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    var compositeDisposable = CompositeDisposable()

    fun verifySettlement(disbursementId: String, amount: String, otp: String) {

        // Set before the call so the screen shows progress. Both subscriber branches turn it off
        // again.
        _loading.value = true

        // amount must parse as an Int, because toInt throws NumberFormatException while the body
        // is built, before any request goes out. For example, "15000" becomes 15000.
        compositeDisposable.add(
            myAPIFlip.verifySettlement(
                VerifySettlementModel.Body(
                    disbursementId = disbursementId,
                    amount = amount.toInt(),
                    otp = otp
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { modelData ->
                        _result.value = modelData.data
                        _loading.value = false
                    },
                    {
                        _loading.value = false
                        val gson = Gson()
                        _error.value = if (it is HttpException) {
                            val responseBody =
                                it.response().errorBody()
                            // The error body can be read only once, so its text is kept in res for
                            // both parsing attempts.
                            val res: String? = responseBody?.string()
                            Log.d("error", res.toString())
                            try {
                                it.response().errorBody()?.close()
                                // The specific shape is tried first, because it can carry field
                                // validation such as the otp list.
                                val parsedError: VerifySettlementModel.Error = GsonBuilder().create()
                                    .fromJson(res, VerifySettlementModel.Error::class.java)
                                parsedError
                            } catch (e: Exception) {
                                // Fallback: parse res as the general error shape. If that throws
                                // or yields nothing, a placeholder with message " " is used.
                                val globalError = try {
                                    GsonBuilder().create()
                                        .fromJson(res, GlobalModelDotNet.Error::class.java)
                                } catch (e2: Exception) {
                                    null
                                } ?: GlobalModelDotNet.Error(name = "", message = " ", errors = null)
                                // The errors field is cleared, and the object is round-tripped
                                // through JSON so that Gson copies matching fields, such as
                                // message, into the specific type.
                                globalError.errors = null
                                val data: VerifySettlementModel.Error = GsonBuilder().create().fromJson(
                                    gson.toJson(globalError),
                                    VerifySettlementModel.Error::class.java
                                )
                                it.response().errorBody()?.close()
                                data
                            }

                        } else {
                            // Failures without an HTTP response get the same placeholder, so the
                            // dialog opens with a blank message.
                            val globalError = GlobalModelDotNet.Error(
                                name = "",
                                message = " ",
                                errors = null
                            )
                            val data: VerifySettlementModel.Error = GsonBuilder().create()
                                .fromJson(
                                    gson.toJson(globalError),
                                    VerifySettlementModel.Error::class.java
                                )
                            data
                        }
                    }
                )
        )
    }

    /**
     * Once a CompositeDisposable is disposed, it disposes anything added later at once. Later
     * verifySettlement calls therefore never deliver.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

}
