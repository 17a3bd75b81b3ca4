/*
 * Fetches pages of outlet reviews from the POS API with RxJava and publishes them to the activity
 * through LiveData. loading is true while a request runs, and list receives each successful
 * result. Only the newest request can deliver, because loadList disposes the previous one before
 * subscribing.
 */
package com.fennora.loyaltyapp.ui.pos.ratingreview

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

class RatingReviewViewModel(val context: Context) : ViewModel() {
    var compositeDisposable = CompositeDisposable()
    val retrofit = RertrofitClient.createCrm(context)
    var myAPI: INodeJSPos = retrofit.create(INodeJSPos::class.java)
    private val _list = MutableLiveData<ItemOutletReviewModel.Result>()
    private val _error = MutableLiveData<ItemOutletReviewModel.Error>()
    private val _loading = MutableLiveData<Boolean>()
    val list: LiveData<ItemOutletReviewModel.Result> = _list
    val error: LiveData<ItemOutletReviewModel.Error> = _error
    val loading: LiveData<Boolean> = _loading
    private var _search: String = ""
    /**
     * Observed by the activity; setting a new Body restarts paging from page 1.
     */
    val filter = MutableLiveData<ItemOutletReviewModel.Body>()


    fun setSearch(s: String) {
        _search = s
    }

    var currentRequest: Disposable? = null

    fun loadList(page: Int, perPage: Int, body: ItemOutletReviewModel.Body) {
        _loading.value = true
        Log.d("trx", "load list with s = $_search")
        currentRequest?.let {
            // Cancel the previous request
            Log.d("trx", "cancel requuest")
            it.dispose()
        }

        // Work runs on the IO scheduler and results are handled on the main thread, where
        // LiveData's value setter must be called. loading is cleared before list is set, so the
        // activity removes its placeholder row before appending. Errors only clear loading.
        currentRequest = myAPI.outletReview(body, page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _loading.value = false
                _list.value = result
            }, { e ->
                _loading.value = false
            })

        compositeDisposable.add(currentRequest!!)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun dispose() {
        compositeDisposable.dispose()
    }

}
