/*
 * Fetches one page of POS chats through the INodeJSPos API and exposes the result as LiveData.
 * loadChatPos sets loading, runs the request on the IO scheduler and publishes the response to
 * chatPos on the main thread. Each subscription is kept in compositeDisposable until dispose
 * cancels all pending requests.
 */
package com.fennora.loyaltyapp.ui.pos.chat

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.Pos.ChatPosModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemOutletReviewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class ChatViewModel(val context : Context) : ViewModel() {

    var currentRequest: Disposable? = null

    /**
     * The Retrofit instance and the API proxy are built once per view model from the context
     * passed in.
     */
    val retrofit: Retrofit = RertrofitClient.createCrm(context)
    var myAPI: INodeJSPos = retrofit.create(INodeJSPos::class.java)

    private val _list = MutableLiveData<ItemOutletReviewModel.Result>()
    private val _error = MutableLiveData<ItemOutletReviewModel.Error>()
    private val _loading = MutableLiveData<Boolean>()
    private val _chatPos = MutableLiveData<ChatPosModel.Result>()

    val chatPos: LiveData<ChatPosModel.Result> = _chatPos
    val list: LiveData<ItemOutletReviewModel.Result> = _list
    val error: LiveData<ItemOutletReviewModel.Error> = _error
    val loading: LiveData<Boolean> = _loading

    fun setSearch(s: String) {
        _search = s
    }

    private var _search: String = ""
    val filter = MutableLiveData<ItemOutletReviewModel.Body>()

    var compositeDisposable = CompositeDisposable()

    fun loadChatPos(
        page: Int,
        perPage: Int,
        params: ChatPosModel.Body
    ) {
        // This is set synchronously with .value, so loadChatPos must be called on the main thread.
        _loading.value = true
        compositeDisposable.add(
            myAPI.posChat(
                params,
                page,
                perPage
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // observeOn puts these callbacks on the main thread, which LiveData's setValue
                    // requires.
                    _chatPos.value = it
                    // On failure loading is reset to false as well.
                    _loading.value = false
                }, {
                    _loading.value = false
                })
        )
    }

    fun dispose() {
        // A disposed CompositeDisposable immediately disposes anything added later, so any
        // loadChatPos call after this is cancelled at once.
        compositeDisposable.dispose()
    }
}
