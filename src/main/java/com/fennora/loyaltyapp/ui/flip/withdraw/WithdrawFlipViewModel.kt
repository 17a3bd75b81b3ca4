/*
 * Keeps the screen's state for withdrawing to a bank or e-wallet: a power balance, the bank and
 * wallet lists, and the outcome of deleting a saved account, all exposed as read-only LiveData
 * over private mutable fields. Every network call uses the same Rx pattern: the request runs on
 * the io scheduler, results are delivered on the main thread, and the subscription is added to
 * compositeDisposable. Failures are turned into a single BankListModel.Error shape. The loading
 * flag is raised in loadListBank but only cleared by loadListWallet's success or by either error
 * handler.
 */
package com.fennora.loyaltyapp.ui.flip.withdraw

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSFlip
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.ResultModel
import com.fennora.loyaltyapp.retrofit.model.flip.BankListModel
import com.fennora.loyaltyapp.retrofit.model.flip.GlobalModelDotNet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

class WithdrawFlipViewModel(val context: Context) : ViewModel() {
    var currentRequest: Disposable? = null
    /**
     * The Retrofit client and API interface are built once at construction, so each load and
     * delete call shares the same instance.
     */
    val retrofitFlip: Retrofit = RertrofitClient.createFlip(context)
    var myAPIFlip: INodeJSFlip = retrofitFlip.create(INodeJSFlip::class.java)
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    val helper = PreferencesHelper(context)

    /**
     * The initial value comes from the cached preference, so observers see the last known balance
     * before any request returns.
     */
    private val _powerBalance = MutableLiveData<Double>().apply {
        value = helper.powerBalance.toDouble()
    }
    val powerBalance: LiveData<Double> = _powerBalance

    private val _listBank = MutableLiveData<BankListModel.Result>()
    val listBank: LiveData<BankListModel.Result> = _listBank

    private val _listWallet = MutableLiveData<BankListModel.Result>()
    val listWallet: LiveData<BankListModel.Result> = _listWallet

    private val _resultBase = MutableLiveData<ResultModel.Data>()
    val resultBase: LiveData<ResultModel.Data> = _resultBase

    private val _loadingDelete = MutableLiveData<Boolean>()
    val loadingDelete: LiveData<Boolean> = _loadingDelete

    private val _errorDelete = MutableLiveData<BankListModel.Error>()
    val errorDelete: LiveData<BankListModel.Error> = _errorDelete

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<BankListModel.Error>()
    val error: LiveData<BankListModel.Error> = _error

    /**
     * On failure nothing is posted, so powerBalance keeps its cached or previous value.
     */
    fun loadPowerBalance() {
        compositeDisposable.add(myAPIFlip.checkPowerBalance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _powerBalance.value = result.data.balance
                // toInt truncates the double, for example 1500.75 is stored as 1500, so on the
                // next creation the LiveData starts at 1500.0 until this call succeeds again.
                helper.powerBalance = result.data.balance.toInt()
            }, { error ->

            })
        )
    }


    fun loadListBank() {
        // Success here leaves loading true. It goes false only in loadListWallet's success handler
        // or in an error handler.
        _loading.value = true
        // The first argument picks the account type. This call and loadListWallet differ only in
        // "Bank" and "Wallet" and in which LiveData they fill.
        compositeDisposable.add(myAPIFlip.getBankList("Bank", "All", "All")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _listBank.value = result
            }, { throwable ->
                _loading.value = false
                val gson = Gson()
                val error: BankListModel.Error
                if (throwable is HttpException) {
                    // The body is read once into a string here, so every parse attempt below works
                    // on this copy rather than on the response stream.
                    val body = throwable.response().errorBody()?.string()
                    Log.d("error", body.toString())
                    error = try {
                        throwable.response().errorBody()?.close()
                        // This first tries the body in the bank-list error shape. Any exception,
                        // including a parse failure, falls through to the generic shape below.
                        val error2: BankListModel.Error =
                            GsonBuilder().create().fromJson(body, BankListModel.Error::class.java)
                        error2
                    } catch (e: Exception) {
                        // Fall back to the generic error shape and convert it
                        val error1 = try {
                            // If this parse also fails or yields null, a default error with an
                            // empty first field and a single-space second field is used instead.
                            GsonBuilder().create().fromJson(body, GlobalModelDotNet.Error::class.java)
                        } catch (e2: Exception) {
                            null
                        } ?: GlobalModelDotNet.Error("", " ", null)
                        // The errors field is cleared before conversion, so no field-level details
                        // from the generic shape reach the bank-list error.
                        error1.errors = null
                        // Serialising to JSON and parsing back copies the fields whose serialised
                        // names match in both classes into a BankListModel.Error.
                        val error2: BankListModel.Error =
                            GsonBuilder().create().fromJson(gson.toJson(error1), BankListModel.Error::class.java)
                        error2
                    }
                    throwable.response().errorBody()?.close()
                } else {
                    // Non-HTTP failures, such as a network exception, get the same default error,
                    // converted the same way.
                    val error1 = GlobalModelDotNet.Error("", " ", null)
                    error = GsonBuilder().create().fromJson(gson.toJson(error1), BankListModel.Error::class.java)
                }
                _error.value = error
            })
        )
    }

    fun loadListWallet() {
        compositeDisposable.add(myAPIFlip.getBankList("Wallet", "All", "All")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _loading.value = false
                // Both lists report failures through the shared error LiveData, so an observer
                // cannot tell which request failed.
                _listWallet.value = result
            }, { throwable ->
                _loading.value = false
                val gson = Gson()
                val error: BankListModel.Error
                if (throwable is HttpException) {
                    val body = throwable.response().errorBody()?.string()
                    Log.d("error", body.toString())
                    error = try {
                        throwable.response().errorBody()?.close()
                        val error2: BankListModel.Error =
                            GsonBuilder().create().fromJson(body, BankListModel.Error::class.java)
                        error2
                    } catch (e: Exception) {
                        // Fall back to the generic error shape and convert it
                        val error1 = try {
                            GsonBuilder().create().fromJson(body, GlobalModelDotNet.Error::class.java)
                        } catch (e2: Exception) {
                            null
                        } ?: GlobalModelDotNet.Error("", " ", null)
                        error1.errors = null
                        val error2: BankListModel.Error =
                            GsonBuilder().create().fromJson(gson.toJson(error1), BankListModel.Error::class.java)
                        error2
                    }
                    throwable.response().errorBody()?.close()
                } else {
                    val error1 = GlobalModelDotNet.Error("", " ", null)
                    error = GsonBuilder().create().fromJson(gson.toJson(error1), BankListModel.Error::class.java)
                }
                _error.value = error
            })
        )
    }

    /**
     * Failures, including a non-200 status in the body, go to errorDelete, not error, so a failed
     * delete does not show up as a list-loading error.
     */
    fun deleteBank(id: String) {
        // The error handling below repeats loadListBank's conversion, but it neither touches
        // loading nor posts to error.
        compositeDisposable.add(myAPIFlip.deleteBank(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.status == 200) {
                    // A success posts true with the localized success title and the server
                    // message, or an empty string when the message is null.
                    _resultBase.value = ResultModel.Data(
                        true,
                        context.getString(R.string.success),
                        response.message ?: ""
                    )
                } else {
                    // Any status other than 200 in a successful HTTP response is treated as a
                    // failed delete, keeping only the server message.
                    _errorDelete.value = BankListModel.Error(response.message ?: "", null)
                }
            }, { throwable ->
                val gson = Gson()
                val error: BankListModel.Error
                if (throwable is HttpException) {
                    val body = throwable.response().errorBody()?.string()
                    Log.d("error", body.toString())
                    error = try {
                        throwable.response().errorBody()?.close()
                        val error2: BankListModel.Error =
                            GsonBuilder().create().fromJson(body, BankListModel.Error::class.java)
                        error2
                    } catch (e: Exception) {
                        // Fall back to the generic error shape and convert it
                        val error1 = try {
                            GsonBuilder().create().fromJson(body, GlobalModelDotNet.Error::class.java)
                        } catch (e2: Exception) {
                            null
                        } ?: GlobalModelDotNet.Error("", " ", null)
                        error1.errors = null
                        val error2: BankListModel.Error =
                            GsonBuilder().create().fromJson(gson.toJson(error1), BankListModel.Error::class.java)
                        error2
                    }
                    throwable.response().errorBody()?.close()
                } else {
                    val error1 = GlobalModelDotNet.Error("", " ", null)
                    error = GsonBuilder().create().fromJson(gson.toJson(error1), BankListModel.Error::class.java)
                }
                _errorDelete.value = error
            })
        )
    }

    /**
     * After dispose, CompositeDisposable disposes anything added later at once, so load or delete
     * calls made after this never deliver results.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
