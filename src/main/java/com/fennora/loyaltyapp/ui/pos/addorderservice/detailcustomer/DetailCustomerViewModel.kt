/*
 * Fetches a customer's details by id and a nested map of category purchases from the CRM API. It
 * exposes both, along with a loading flag that the two requests share, as LiveData for the screen
 * to observe. Each request runs on the io scheduler, delivers its result on the main thread and is
 * held in one CompositeDisposable, so dispose ends all of them together. The chosen address, the
 * chosen vehicle and the customer data can also be set directly, so the screen can keep or replace
 * them without a network call.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.detailcustomer

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.Pos.PhoneCheckModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

class DetailCustomerViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.createCrm(context)
    var myAPI: INodeJSPos = retrofit.create(INodeJSPos::class.java)

    val helper = PreferencesHelper(context)

    /**
     * Filled by loadCustomer with the response's data field, or replaced as a whole by setData. A
     * failed request leaves the previous value in place.
     */
    private val _result = MutableLiveData<PhoneCheckModel.Data>()
    val result: LiveData<PhoneCheckModel.Data> = _result

    var compositeDisposable = CompositeDisposable()
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _selectedAddress = MutableLiveData<PhoneCheckModel.Addresses>()
    val selectedAddress: LiveData<PhoneCheckModel.Addresses> = _selectedAddress

    private val _selectedVehicle = MutableLiveData<PhoneCheckModel.Vehicles>()
    val selectedVehicle: LiveData<PhoneCheckModel.Vehicles> = _selectedVehicle

    fun setSelectedAddress(v: PhoneCheckModel.Addresses) {
        _selectedAddress.value = v
    }

    fun setSelectedVehicle(v: PhoneCheckModel.Vehicles) {
        _selectedVehicle.value = v
    }


    private val _list = MutableLiveData<Map<String, Map<String, String>>>()
    val list: LiveData<Map<String, Map<String, String>>> = _list
    fun loadCustomer(id: String) {

        // loadList uses the same loading flag, so if both requests run at once it reads false as
        // soon as either one finishes.
        _loading.value = true
        compositeDisposable.add(
            myAPI.crmCheckCustomer(PhoneCheckModel.Body(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _result.value = it.data
                    _loading.value = false
                }, {
                    _loading.value = false

                })
        )


    }

    fun loadList() {
        _loading.value = true
        compositeDisposable.add(
            myAPI.getCategoryPurchaseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _loading.value = false
                    _list.value = it.data
                }, {
                    _loading.value = false
                    Log.d("trx", "error asdasdasd")
                })
        )


    }

    /**
     * After this, any request added by loadCustomer or loadList is disposed as soon as it is added.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    fun setData(it: PhoneCheckModel.Data) {
        _result.value = it
    }
}
