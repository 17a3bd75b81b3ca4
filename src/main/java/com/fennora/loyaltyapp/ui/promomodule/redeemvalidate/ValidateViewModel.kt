/*
 * Sends a voucher validation request and reports its outcome through LiveData that the activity
 * observes. doAction raises loading, runs the call on the io scheduler and delivers on the main
 * thread. There, success fills result and any failure is turned into a ValidateVoucherModel.Error.
 * Subscriptions collect in compositeDisposable until dispose is called.
 */
package com.fennora.loyaltyapp.ui.promomodule.redeemvalidate

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSMicroSite2
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.Promo.ValidateVoucherModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class ValidateViewModel(context: Context) : ViewModel() {
    val retrofit = RertrofitClient.createMicroSite2(context)
    var myAPI: INodeJSMicroSite2 = retrofit.create(INodeJSMicroSite2::class.java)

    val helper = PreferencesHelper(context)
    /**
     * Seeded once from the stored profile at creation; nothing here updates it afterwards.
     */
    private val _profile = MutableLiveData<ProfileModel.Data>().apply {
        value = helper.profile
    }
    val profiel: LiveData<ProfileModel.Data> = _profile

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success
    private val _error = MutableLiveData<ValidateVoucherModel.Error>()
    val error: LiveData<ValidateVoucherModel.Error> = _error
    private val _result = MutableLiveData<ValidateVoucherModel.Result>()
    val result: LiveData<ValidateVoucherModel.Result> = _result

    /**
     * Holds the request subscriptions; after dispose has run, any subscription a later doAction
     * adds is disposed at once.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun doAction(body: ValidateVoucherModel.Body) {
        _loading.value = true

        compositeDisposable.add(
            myAPI.checkVoucherValidate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.d("trx", "success")
                    // result is set before loading clears, so the activity starts navigating
                    // before the button label is restored.
                    _result.value = it
                    _loading.value = false
                }, {
                    Log.d("trx", "error")
                    it.printStackTrace()
                    // loading is cleared before error is posted, so the button is back to its
                    // label when the dialog appears.
                    _loading.value = false
                    _error.value = if (it is HttpException) {
                        // An error body can be read only once, so its text is kept in errMsg for
                        // both parse attempts below.
                        val errMsg = it.response().errorBody()?.string()
                        Log.d("error", errMsg.toString())
                        try {
                            it.response().errorBody()?.close()
                            // fromJson returns null for an empty body, so the !! throws and that
                            // case also reaches the fallback; an empty error body ends as the
                            // default error.
                            GsonBuilder().create().fromJson(errMsg, ValidateVoucherModel.Error::class.java)!!
                        } catch (e: Exception) {
                            // Fall back to the generic error shape, dropping its data
                            val model = try {
                                GsonBuilder().create().fromJson(errMsg, GlobalModel.Error::class.java)
                            } catch (e2: Exception) {
                                null
                            } ?: GlobalModel.Error("", " ", null)
                            model.data = null

                            // Round-trips the generic error through JSON so its matching fields
                            // land in a ValidateVoucherModel.Error.
                            GsonBuilder().create()
                                .fromJson(Gson().toJson(model), ValidateVoucherModel.Error::class.java)

                        } finally {
                            it.response().errorBody()?.close()
                        }

                    } else {
                        // Non-HTTP failures, such as a lost connection, get the same default error
                        // shape.
                        val model = GlobalModel.Error("", " ", null)

                        GsonBuilder().create().fromJson(Gson().toJson(model), ValidateVoucherModel.Error::class.java)
                    }
                })
        )
    }

    fun dispose() {
        // Called from the activity's onDestroy only when it is really finishing.
        compositeDisposable.dispose()
    }
}
