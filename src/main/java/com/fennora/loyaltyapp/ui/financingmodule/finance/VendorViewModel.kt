/*
 * Fetches finance list pages through Retrofit with RxJava and exposes the result and a loading
 * flag as LiveData. loadList runs the request on the io scheduler and posts to both LiveData on
 * the main thread. Every subscription goes into one CompositeDisposable, which dispose() ends.
 */
package com.fennora.loyaltyapp.ui.financingmodule.finance

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.finance.FinanceModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

class VendorViewModel(context: Context): ViewModel() {

    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _financeList = MutableLiveData<FinanceModel.Result>()
    private val _loading = MutableLiveData<Boolean>()

    val financeList: LiveData<FinanceModel.Result> = _financeList
    val loading: LiveData<Boolean> = _loading

    var compositeDisposable: CompositeDisposable = CompositeDisposable()


    /**
     * Sets loading to true before the call and back to false on both success and error. An error
     * leaves financeList unchanged, so the screen gets no new page and can ask again.
     */
    fun loadList( page:Int, perPage: Int){
        _loading.value = true
        compositeDisposable.add(this.myAPI.listFinance(FinanceModel.Body(null), page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                _financeList.value = data
                _loading.value = false
            }, {
                _loading.value = false
            })
        )
    }


    /**
     * Once disposed, a CompositeDisposable also disposes anything added to it later.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }
}
