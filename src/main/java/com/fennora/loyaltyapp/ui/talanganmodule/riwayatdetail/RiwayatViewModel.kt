/*
 * Runs the loan-history network calls for one screen and hands their results to the UI: loadList
 * and loadInvoiceDetail publish through LiveData, while redeem reports back through callbacks.
 * Each call sets the shared loading flag to true, runs its request on the IO scheduler, delivers
 * on the main thread, and clears the flag on success or failure. All subscriptions go into one
 * CompositeDisposable, which the owner releases by calling dispose.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.riwayatdetail

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryFinanceDetailModel
import com.fennora.loyaltyapp.retrofit.model.finance.InvoiceDetail
import com.fennora.loyaltyapp.retrofit.model.finance.RepaymentModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class RiwayatViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)

    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _loanDetail = MutableLiveData<HistoryFinanceDetailModel.Result>()
    private val _invoiceDetail = MutableLiveData<InvoiceDetail.Result>()
    private val _loading = MutableLiveData<Boolean>()

    val invoiceDetail: LiveData<InvoiceDetail.Result> get() = _invoiceDetail
    val loanDetail: LiveData<HistoryFinanceDetailModel.Result> get() = _loanDetail
    val loading: LiveData<Boolean> get() = _loading

    var compositeDisposable = CompositeDisposable()

    fun redeem(
        loanInvoiceId: String,
        amount: Double,
        password: String,
        onSuccess: (data: RepaymentModel.Result) -> Unit,
        onError: (data: RepaymentModel.Error) -> Unit
    ) {
        // The flag is set with value on the calling thread, so redeem, loadList and
        // loadInvoiceDetail must be called from the main thread.
        _loading.value = true
        // The repayment body is built from the invoice id and the password.
        val body = RepaymentModel.Body(loanInvoiceId, password)

        compositeDisposable.add(
            myAPI.repayment(params = body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _loading.value = false
                    onSuccess(it)
                }, {
                    var error = when (it) {
                        is HttpException -> {
                            // An error body can be read only once, so its text is kept in json and
                            // reused by both parse attempts.
                            val json = it.response()?.errorBody()?.string()
                            Log.d("error", json.toString())
                            try {
                                it.response()?.errorBody()?.close()
                                // The first attempt reads the body as the repayment-specific
                                // error.
                                val errorResponse: RepaymentModel.Error = GsonBuilder().create().fromJson(json, RepaymentModel.Error::class.java)
                                errorResponse
                            } catch (e: Exception) {
                                // If that attempt throws, the body is read as the generic error. A
                                // default GlobalModel.Error is used when even that parse throws.
                                val errorResponse: GlobalModel.Error = try {
                                    GsonBuilder().create().fromJson(json, GlobalModel.Error::class.java)
                                } catch (e2: Exception) {
                                    null
                                } ?: GlobalModel.Error("", " ", null)
                                // Its data is cleared, then the object is converted through JSON
                                // into RepaymentModel.Error, so onError receives one type
                                // whichever shape the server sent.
                                errorResponse.data = null
                                val globalError = Gson().toJson(errorResponse)
                                val errorMessage: RepaymentModel.Error = GsonBuilder().create().fromJson(globalError, RepaymentModel.Error::class.java)
                                errorMessage
                            } finally {
                                it.response()?.errorBody()?.close()
                            }
                        }
                        else -> {
                            // Failures without an HTTP response, such as IO errors, get the same
                            // default error converted into RepaymentModel.Error.
                            val data = GlobalModel.Error("", " ", null)
                            val convert = Gson().toJson(data)
                            val errorMessage: RepaymentModel.Error = GsonBuilder().create().fromJson(convert, RepaymentModel.Error::class.java)
                            errorMessage
                        }
                    }

                    // onError runs before loading is cleared, so the callback still sees loading
                    // as true.
                    onError(error)
                    _loading.value = false
                    it.printStackTrace()
                })
        )
    }

    fun loadList(id: String) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.getHistoryFinanceDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success replaces loanDetail. Failure only clears loading, which keeps the
                    // previous result and reports nothing.
                    _loanDetail.value = it
                    _loading.value = false
                }, {
                    _loading.value = false
                })
        )
    }

    fun loadInvoiceDetail(id: String) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.getInvoiceFinanceDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Same pattern as loadList, publishing to invoiceDetail.
                    _invoiceDetail.value = it
                    _loading.value = false
                }, {
                    _loading.value = false
                })
        )
    }

    fun dispose() {
        // After dispose, the container disposes anything added later right away, so this
        // instance's later requests never deliver.
        compositeDisposable.dispose()
    }

}
