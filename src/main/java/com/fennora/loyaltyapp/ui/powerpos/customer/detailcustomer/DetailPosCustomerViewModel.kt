/*
 * Fetches one customer's detail from the POS API with RxJava. The request runs on the io
 * scheduler, and its result is delivered on the main thread, where the customer and loading
 * LiveData are set. loading is true while the request is in flight and false on either outcome. A
 * failure shows a short toast with the error message. Subscriptions collect in a
 * CompositeDisposable that the owner must dispose.
 */
package com.fennora.loyaltyapp.ui.powerpos.customer.detailcustomer

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSPosFeature
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.posfeature.CustomerModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

class DetailPosCustomerViewModel(val context: Context) : ViewModel() {
    /**
     * A Retrofit client and API proxy are built for each view model instance from the context it
     * is given.
     */
    val retrofit: Retrofit = RertrofitClient.createPos(context)
    var myAPI: INodeJSPosFeature = retrofit.create(INodeJSPosFeature::class.java)
    val helper = PreferencesHelper(context)


    private val _customer = MutableLiveData<CustomerModel.Data>()
    val customer: LiveData<CustomerModel.Data>
        get() = _customer

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading


    /**
     * Once it is disposed, RxJava disposes anything added to it at once, so a loadDetail call
     * after dispose never delivers.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun dispose() {
        compositeDisposable.dispose()
    }

    fun loadDetail(id: String) {
        // Setting .value directly requires the caller to be on the main thread.
        _loading.value = true
        compositeDisposable.add(myAPI.getCustomerDetail(
            id
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                _customer.value = response.data
                _loading.value = false

            }, { error ->

                _loading.value = false
                // The message falls back to the throwable's toString when there is no localized
                // message.
                Toast.makeText(context, error.localizedMessage ?: error.toString(), Toast.LENGTH_SHORT).show()
            })
        )
    }


}
