/*
 * Fetches the bank categories from the API and publishes them, along with a loading flag, as
 * read-only LiveData for BankActivity.
 */
package com.fennora.loyaltyapp.ui.profilemodule.bank

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.profile.CategoryBankModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The Context goes to the client builder and PreferencesHelper, so this view model has to be
 * created through a factory.
 */
class BankViewModel (context: Context) : ViewModel() {
    val retrofit = RertrofitClient.create(context)
    var myAPI = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)

    private val _list = MutableLiveData<List<CategoryBankModel.Data>>()
    private val _loading = MutableLiveData<Boolean>()

    val list:LiveData<List<CategoryBankModel.Data>> = _list
    val loading:LiveData<Boolean> = _loading

    var compositeDisposable = CompositeDisposable()

    fun loadList() {
        // Both a successful response and a failure set loading back to false.
        // After a failure the list keeps its previous value.
        _loading.value = true
        // The request runs on the io scheduler and its results come back on the main thread, where
        // setting LiveData.value is allowed.
        compositeDisposable.add(
            myAPI.getCategoryitemBank()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _loading.value = false
                _list.value = it.data
            }, {
                _loading.value = false
            })
        )
    }

    /**
     * Cancels a running request so neither callback fires; once disposed, any later loadList
     * subscription is disposed as soon as it is added.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
