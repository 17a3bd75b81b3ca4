/*
 * Loads pages of outlet users from getOutletUser and exposes them together with a loading flag.
 * Each loadList call adds its subscription to compositeDisposable, so a later call does not cancel
 * an earlier one, and whichever response arrives last sets userList. Requests run on the IO
 * scheduler and report on the main thread.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletuser

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.profile.OutletUserModel.Result

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class ProfielOutletUserListViewModel(context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.create(context)

    var myAPI = retrofit.create(INodeJS::class.java)

    private val _userList = MutableLiveData<Result>()
    private val _loading = MutableLiveData<Boolean>()
    val userList: LiveData<Result> get() = _userList
    val loading: LiveData<Boolean> get() = _loading

    var compositeDisposable = CompositeDisposable()

    fun loadList(
        page: Int,
        perPage: Int,
    ) {

        _loading.value = true
        // Requests are only collected here so that dispose can stop them all at once.
        compositeDisposable.add(
            myAPI.getOutletUser(
                page,
                perPage
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On error only loading is cleared, so userList keeps its previous page.
                    _userList.value = it
                    _loading.value = false
                }, { error ->
                    _loading.value = false
                })
        )

    }

    /**
     * A disposed CompositeDisposable immediately disposes anything added later, so loadList calls
     * after this deliver nothing.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

}
