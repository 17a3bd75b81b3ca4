/*
 * Holds the add-bank screen's state and sends the add request through the service built from
 * RertrofitClient.createFlip. setBank stores the chosen bank. addBank posts its id together with
 * the typed account fields, runs the call on the IO scheduler and delivers the outcome on the main
 * thread. Loading is set to true before the call and to false on either outcome. The response then
 * goes to resultBase, or a parsed error goes to error. Subscriptions are collected in
 * compositeDisposable. After dispose it is disposed for good, and any later subscription added to
 * it is disposed at once.
 */
package com.fennora.loyaltyapp.ui.flip.addbank

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJSFlip
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.BaseModelDotNet
import com.fennora.loyaltyapp.retrofit.model.flip.BankListModel
import com.fennora.loyaltyapp.retrofit.model.flip.BankMasterModel
import com.fennora.loyaltyapp.retrofit.model.flip.GlobalModelDotNet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

class AddBankViewModel(context: Context) : ViewModel() {
    val context: Context = context
    val retrofitFlip: Retrofit = RertrofitClient.createFlip(context) // Get Retrofit instance
    var myAPIFlip: INodeJSFlip =
        retrofitFlip.create(INodeJSFlip::class.java) // Create service instance
    private val _resultBase = MutableLiveData<BaseModelDotNet.Response>()
    val resultBase: LiveData<BaseModelDotNet.Response> get() = _resultBase

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _error = MutableLiveData<BankListModel.Error>()
    val error: LiveData<BankListModel.Error> get() = _error

    private val _bank = MutableLiveData<BankMasterModel.Data>()
    val bank: LiveData<BankMasterModel.Data> get() = _bank

    var compositeDisposable = CompositeDisposable()
    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Every call starts a new request, even while an earlier one is pending, and all results go to
     * the same LiveData.
     */
    fun addBank(id: String, number: String, holder: String) {
        _loading.value = true

        compositeDisposable.add(
            myAPIFlip.addBank(
                BankListModel.Body(
                    Master_Bank_ID = id, Account_Number = number, Account_Holder = holder
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _resultBase.value = result
                    // The result is set before loading becomes false, so the activity opens the
                    // success dialog and then dismisses the progress dialog.
                    _loading.value = false
                }, { throwable ->
                    _loading.value = false
                    // The error is always a BankListModel.Error. An HTTP error body is parsed as
                    // one directly; if that throws, it is parsed as GlobalModelDotNet.Error and
                    // converted; if that also fails, a fixed placeholder is used. Failures that
                    // are not HTTP errors get the placeholder directly.
                    _error.value =
                        if (throwable is HttpException) { // We had HTTP error
                            // The error body can be read only once
                            val errorBodyString = throwable.response()!!.errorBody()?.string()
                            Log.d("error", errorBodyString.toString())
                            try {
                                throwable.response()!!.errorBody()?.close()
                                GsonBuilder().create()
                                    .fromJson(
                                        errorBodyString,
                                        BankListModel.Error::class.java
                                    )
                            } catch (ex: Exception) {
                                try {
                                val data = GsonBuilder().create()
                                    .fromJson(
                                        errorBodyString,
                                        GlobalModelDotNet.Error::class.java
                                    )

                                // The errors part is dropped, so only the remaining fields carry
                                // over by JSON name when the object is re-read as
                                // BankListModel.Error.
                                data.errors = null
                                val strData = Gson().toJson(data)
                                GsonBuilder().create()
                                    .fromJson(strData, BankListModel.Error::class.java)
                                } catch (ex2: Exception) {
                                    // A GlobalModelDotNet.Error is serialized and read back as
                                    // BankListModel.Error. Fields whose JSON names match are
                                    // filled, and the others stay null, so the activity shows its
                                    // general message.
                                    val data = GlobalModelDotNet.Error("", " ", null)
                                    val strData = Gson().toJson(data)
                                    GsonBuilder().create().fromJson(strData, BankListModel.Error::class.java)
                                }
                            } finally {
                                // Runs on every path, including after the close inside the try, so
                                // the body is released even when parsing throws.
                                throwable.response()!!.errorBody()?.close()
                            }
                        } else {
                            val data = GlobalModelDotNet.Error("", " ", null)
                            val strData = Gson().toJson(data)
                            GsonBuilder().create().fromJson(strData, BankListModel.Error::class.java)
                        }
                })
        )
    }

    fun setBank(selectedBank: BankMasterModel.Data) {
        _bank.value = selectedBank
    }
}
