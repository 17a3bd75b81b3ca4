/*
 * Holds a selected amount as observable state for a screen: setLimit pushes a value into limit for
 * its observers, and dispose clears the shared disposable container once the owner is done.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.amount

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Retrofit

class ConfigViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI = retrofit.create(INodeJS::class.java)

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _limit = MutableLiveData<Int>()
    val limit: LiveData<Int> = _limit

    var compositeDisposable = CompositeDisposable()

    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Assigns LiveData.value directly, so this must be called on the main thread; observers of
     * limit get the new amount at once.
     */
    fun setLimit(selectedAmount: Int) {
        _limit.value = selectedAmount
    }

}
