/*
 * Loads a page of user reviews from the POS API with RxJava and publishes the result and a loading
 * flag as LiveData for the screen to observe. Each loadList call disposes the request still in
 * flight before it starts a new one, so only the latest response reaches the list. Every request
 * is also added to one CompositeDisposable, which dispose() clears in one step.
 */
package com.fennora.loyaltyapp.ui.pos.ratingreview.rrmekanik

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemOutletReviewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RatingReviewMekanikViewModel (val context: Context) : ViewModel() {
    val retrofit = RertrofitClient.createCrm(context)
    var myAPI = retrofit.create(INodeJSPos::class.java)

    private val _list = MutableLiveData<ItemOutletReviewModel.Result>()
    private val _error = MutableLiveData<ItemOutletReviewModel.Error>()
    private val _loading = MutableLiveData<Boolean>()

    val list: LiveData<ItemOutletReviewModel.Result> = _list
    val error: LiveData<ItemOutletReviewModel.Error> = _error
    val loading: LiveData<Boolean> = _loading

    private var _search: String=""

    val filter = MutableLiveData<ItemOutletReviewModel.Body>()

    var compositeDisposable = CompositeDisposable()

    fun setSearch(s: String){
        _search=s
    }

    var currentRequest : Disposable? = null

    fun loadList(
        page: Int,
        perPage: Int,
        body: ItemOutletReviewModel.Body
    ){

        // The flag goes up before the old request is cancelled; a cancelled request never runs its
        // callbacks, so only the new request's success or error callback lowers it again.
        _loading.value = true
        Log.d("trx","load list with s = $_search")

        // Cancel nay request nya yg sudah ada
        currentRequest?.let {
            Log.d("trx","cancel requuest")
            it.dispose()
        }

        // The network call runs on the IO scheduler and both callbacks run on the main thread,
        // which is why they can set LiveData.value directly instead of posting it.
        val newRequest = myAPI.userReview(
            body,
            page,
            perPage
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _loading.value = false
                _list.value = result
            }, {
                _loading.value = false

            }
            )

        // Kept so that the next loadList call can cancel this request if it has not finished.
        currentRequest = newRequest

        compositeDisposable.add(newRequest)

    }

    fun dispose(){
        // Once disposed, a CompositeDisposable disposes anything added to it later, so a loadList
        // after this call has its request cancelled at once and delivers no result.
        compositeDisposable.dispose()
    }
}
