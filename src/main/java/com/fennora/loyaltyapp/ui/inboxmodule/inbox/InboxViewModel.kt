/*
 * Fetches inbox pages through the INodeJS Retrofit service with RxJava and publishes the outcome
 * as LiveData. loadList sets loading to true, runs getInbox on the IO scheduler, then on the main
 * thread sets loading back to false and posts either the result or the error message. filter is
 * publicly mutable so the view can write it, and every subscription goes into one
 * CompositeDisposable that dispose cancels.
 */
package com.fennora.loyaltyapp.ui.inboxmodule.inbox

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.inbox.InboxModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class InboxViewModel(context: Context) : ViewModel() {
    val retrofit = RertrofitClient.create(context)
    var myAPI = retrofit.create(INodeJS::class.java)

    private val _inboxList = MutableLiveData<InboxModel.Result>()
    private val _loading = MutableLiveData<Boolean>()

    val inboxList: LiveData<InboxModel.Result> = _inboxList
    val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    val filter = MutableLiveData<InboxModel.Body>()

    var compositeDisposable = CompositeDisposable()

    fun loadList(page: Int, perPage: Int, body: InboxModel.Body){
        // setValue must run on the main thread, so loadList must be called from it.
        _loading.value = true
        compositeDisposable.add(
            myAPI.getInbox(body, page, perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result: InboxModel.Result? ->
                        _loading.value = false
                        // loading is cleared before the result is published, so the view's loading
                        // row is removed before new items are appended.
                        _inboxList.value = result
                    },
                    { e ->
                        _loading.value = false
                        _error.value = e.message
                    }
                )
        )
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it later at once, so loadList
     * calls made after this never deliver results.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }

}
