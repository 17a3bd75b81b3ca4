/*
 * Loads one page of operational-hours records through INodeJS, fetching on the io scheduler and
 * publishing on the main thread into three LiveData streams. loading is true while a request runs
 * and false after success or failure. done turns true once the server reports the last page. Every
 * subscription goes into one CompositeDisposable, which dispose() ends.
 */
package com.fennora.loyaltyapp.ui.profilemodule.operational

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.profile.OperationalModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

class OperationalViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _list = MutableLiveData<OperationalModel.Result>()
    private val _loading = MutableLiveData<Boolean>()
    private val _done = MutableLiveData<Boolean>(false)

    val list : LiveData<OperationalModel.Result> = _list
    val loading : LiveData<Boolean> = _loading
    val done : LiveData<Boolean> = _done

    var compositeDisposable = CompositeDisposable()

    fun loadList(page : Int, perPage : Int){
        _loading.value=true

        // Each call adds a new subscription, and earlier requests stay in the container until
        // dispose().
        compositeDisposable.add(myAPI.operational(page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Reaching the last page is checked before the list is published, so observers
                    // of done see it no later than the final page, e.g. current 3 of total 3.
                    if (it.meta.page.current==it.meta.page.total){
                        _done.value=true
                    }
                    _loading.value=false
                    _list.value=it
                },
                {
                    // A failure only clears loading; list keeps its last value and no error is
                    // exposed.
                    _loading.value=false
                }
            ))
    }

    /**
     * Once disposed, a CompositeDisposable disposes anything added later at once, so loadList
     * stops delivering results after this.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }
}
