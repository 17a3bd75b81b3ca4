/*
 * Fetches pages of vendor financing data for a finance id through the INodeJS Retrofit API, and
 * publishes each result and a loading flag as LiveData for the activity to observe.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.talangan

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.finance.VendorFinanceModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

class TalanganViewModel(context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    private val _vendorList = MutableLiveData<VendorFinanceModel.Result>()
    private val _loading = MutableLiveData<Boolean>()

    val vendorList: LiveData<VendorFinanceModel.Result> = _vendorList
    val loading: LiveData<Boolean> = _loading

    var compositeDisposable =  CompositeDisposable()

    /**
     * loading turns true at once, before the request starts. The call runs on the io scheduler,
     * and its result comes back on the main thread, where LiveData values can be set directly.
     */
    fun loadList(page: Int, perPage : Int, financeId : String?) {
        _loading.value = true
        compositeDisposable.add(myAPI.getVendorFinacne(params = VendorFinanceModel.Body(financeId),page,perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({result->
                _vendorList.value = result
                // On error, vendorList keeps its last value and only loading is cleared.
                _loading.value = false
            },{ error->
                _loading.value = false
            })
        )
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it afterwards, so loadList must
     * not be called after this.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

}
