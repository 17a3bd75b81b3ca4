/*
 * Submits a loan repayment through two chained network calls and reports progress and outcome as
 * LiveData. doActions first fetches the outlet configuration and takes the community and customer
 * codes from it. It then sends a repayment request for the given loan and amount through the
 * second client. Both calls run on the IO scheduler and deliver on the main thread, where loading,
 * result and error are updated. Every subscription goes into one shared container that dispose
 * clears.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.bayar

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.INodeJSKtp
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.ktp.LoadInquiriModel
import com.fennora.loyaltyapp.retrofit.model.ktp.RepayModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddViewModel(context: Context) : ViewModel(){
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI = retrofit.create(INodeJS::class.java)

    val retrofitKtp: Retrofit = RertrofitClient.createKtp(context)
    var myAPIKtp = retrofitKtp.create(INodeJSKtp::class.java)

    val helper = PreferencesHelper(context)

    /**
     * Seeded once from stored preferences at construction and not refreshed afterwards.
     */
    private val _profile = MutableLiveData<ProfileModel.Data>().apply {
        value = helper.profile
    }
    val profiel: LiveData<ProfileModel.Data> = _profile

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _result = MutableLiveData<RepayModel.Result>()
    val result: LiveData<RepayModel.Result> = _result

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    var compositeDisposable = CompositeDisposable()

    fun doActions(data: LoadInquiriModel.Loans, total : Int) {
        // Set before the request starts; each completion path sets it back to false.
        _loading.value = true
        // A 17-digit timestamp to the millisecond. It gets the prefix EXT for the header reference
        // and PAY for the repayment reference, so both references carry the same moment.
        val stamp = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(Date())
        // A null community or customer code in the config is sent as an empty string. A failure in
        // either call skips the rest of the chain and reaches the error handler.
        compositeDisposable.add(
            myAPI.getOutletConfig()
                .flatMap { result ->
                    myAPIKtp.loanRepayment(
                        params = RepayModel.Body(
                            RepayModel.RequestHeader(referenceNo = "EXT$stamp", siteCode = "BMRIID"),
                            RepayModel.RequestData(
                                repaymentReference = "PAY$stamp",
                                communityCode = result.data.mandiriCredit.communityCode?:"",
                                memberCode = result.data.mandiriCredit.customerCode?:"",
                                PayDetail = RepayModel.PayDetail(
                                    loanId = data.loanId,
                                    payCcy = data.loanCcy,
                                    payAmount = total
                                )
                            )
                        )
                    ).subscribeOn(
                        Schedulers.io()
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _result.value = result
                    _loading.value = false
                }
                    , { error ->
                        error.printStackTrace()
                        // Errors are logged and posted to error. result keeps its previous value.
                        _error.value = error
                        _loading.value = false
                    })
        )
    }

    fun dispose() {
        // After dispose the container disposes anything added to it at once, so doActions on this
        // instance would no longer deliver results.
        compositeDisposable.dispose()
    }
}
