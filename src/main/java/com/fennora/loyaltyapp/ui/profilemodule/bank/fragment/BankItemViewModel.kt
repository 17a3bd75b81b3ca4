/*
 * Loads the bank accounts of one category and sends delete and set-primary requests, publishing
 * results through LiveData. setIndex should run before loadList, since a missing category sends an
 * empty id. Each request runs on the io scheduler, delivers on the main thread, and is held in
 * compositeDisposable so dispose() can cancel it. A successful delete or set-primary calls
 * loadList again, so loading stays true until that reload ends. On failure loading is cleared, and
 * for HTTP errors the error body is parsed into editError.
 */
package com.fennora.loyaltyapp.ui.profilemodule.bank.fragment

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.profile.BankFormDeleteModel
import com.fennora.loyaltyapp.retrofit.model.profile.BankModel
import com.fennora.loyaltyapp.retrofit.model.profile.CategoryBankModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class BankItemViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    /**
     * Read afresh by every loadList call, so calling setIndex again changes what the next reload
     * fetches.
     */
    private var _category: CategoryBankModel.Data? = null

    private val _list: MutableLiveData<BankModel.Result> = MutableLiveData()
    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts false and becomes true after the first successful load; nothing here sets it back to
     * false.
     */
    private val _done: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val list: LiveData<BankModel.Result> = _list
    val loading: LiveData<Boolean> = _loading
    val done: LiveData<Boolean> = _done

    private val _editError: MutableLiveData<BankFormDeleteModel.Error> = MutableLiveData()
    val editError: LiveData<BankFormDeleteModel.Error> = _editError

    fun setIndex(category: CategoryBankModel.Data){
        _category = category
    }

    fun loadList(){
        // If setIndex was never called, the id sent is an empty string.
        val category = _category
        _loading.value = true
        compositeDisposable.add(
            myAPI.listBankAccount("all", category?.id ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _done.value = true
                    _loading.value = false
                    _list.value = it
                },{
                    // On failure only loading is cleared; list and done keep their previous
                    // values.
                    _loading.value = false
                })
        )
    }

    /**
     * Property initializers run in declaration order during construction, so this exists before
     * any method can add to it.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * After this, a CompositeDisposable disposes anything later added to it at once, so requests
     * started afterwards never deliver.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }

    /**
     * A null account id is sent as an empty string.
     */
    fun delete(it: BankModel.Data, password:String) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.deleteBankAccount(params = BankFormDeleteModel.Body(bankAccountId = it.id ?: "", password = password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadList()
                },{
                    Log.d("trx","error asdasdasd")
                    it.printStackTrace()
                    _loading.value = false
                    when (it) {
                        is HttpException -> {
                            // The error body can be read only once, so its text is kept here for
                            // both parse attempts and closed afterwards.
                            val responseBody = it.response().errorBody()?.string()
                            Log.d("error", responseBody.toString())
                            try {
                                // A null parse result, for example from a missing body, fails the
                                // !! check and goes to the fallback. If the text is not valid
                                // JSON, both parses fail and editError gets an empty name and a
                                // single-space message.
                                _editError.value = GsonBuilder().create().fromJson(responseBody, BankFormDeleteModel.Error::class.java)!!
                            } catch (x: Exception){
                                val custom = try { GsonBuilder().create().fromJson(responseBody, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                _editError.value = BankFormDeleteModel.Error(custom.name, custom.message, null)
                            }
                            it.response().errorBody()?.close()
                        }
                    }
                })
        )
    }

    /**
     * Same flow as delete, but calls the set-primary endpoint; on success the reloaded list shows
     * the new primary account.
     */
    fun setPrimary(it: BankModel.Data, password:String) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.setPrimaryBankAccount(params = BankFormDeleteModel.Body(bankAccountId = it.id ?: "", password = password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadList()
                },{
                    Log.d("trx","error asdasdasd")
                    it.printStackTrace()
                    _loading.value = false
                    when (it) {
                        is HttpException -> {
                            val responseBody = it.response().errorBody()?.string()
                            Log.d("error", responseBody.toString())
                            try {
                                _editError.value = GsonBuilder().create().fromJson(responseBody, BankFormDeleteModel.Error::class.java)!!
                            } catch (x: Exception){
                                val custom = try { GsonBuilder().create().fromJson(responseBody, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                _editError.value = BankFormDeleteModel.Error(custom.name, custom.message, null)
                            }
                            it.response().errorBody()?.close()
                        }
                    }
                })
        )
    }
}
