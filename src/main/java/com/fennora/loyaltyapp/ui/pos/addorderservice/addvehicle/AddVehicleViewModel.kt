/*
 * Fetches vehicle types, brands and models through the INodeJSPos API built by
 * RertrofitClient.createCrm, and publishes each list with its own loading flag as LiveData. Every
 * load runs its request on the io scheduler and delivers on the main thread, where setting
 * LiveData.value is allowed. All subscriptions gather in one CompositeDisposable, which dispose()
 * cancels when the screen finishes.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.Pos.NewCustomerModel
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.BrandModelPos
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.TypeModelPos
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.VehicleModelPos
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

/**
 * The context is used only to build the Retrofit client.
 */
class AddVehicleViewModel(val context: Context) : ViewModel() {

    val retrofit: Retrofit = RertrofitClient.createCrm(context)
    var myAPI: INodeJSPos = retrofit.create(INodeJSPos::class.java)

    private val _result = MutableLiveData<NewCustomerModel.Result>()
    val result: LiveData<NewCustomerModel.Result> = _result

    private val _error = MutableLiveData<NewCustomerModel.Error>()
    val error: LiveData<NewCustomerModel.Error> = _error

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading


    private val _brands = MutableLiveData<BrandModelPos.Result>()
    val brands: LiveData<BrandModelPos.Result> = _brands

    private val _loadingBrands = MutableLiveData<Boolean>()
    val loadingBrands: LiveData<Boolean> = _loadingBrands

    private val _types = MutableLiveData<TypeModelPos.Result>()
    val types: LiveData<TypeModelPos.Result> = _types

    private val _loadingTypes = MutableLiveData<Boolean>()
    val loadingTypes: LiveData<Boolean> = _loadingTypes

    private val _models = MutableLiveData<VehicleModelPos.Result>()
    val models: LiveData<VehicleModelPos.Result> = _models

    private val _loadingModels = MutableLiveData<Boolean>()
    val loadingModels: LiveData<Boolean> = _loadingModels


    /**
     * After dispose() has run, RxJava disposes anything added later right away, so loads started
     * afterwards never deliver.
     */
    var compositeDisposable = CompositeDisposable()

    /**
     * Both the success and error paths clear the loading flag, so the spinner stops either way. On
     * error the list LiveData keeps its previous value.
     */
    fun loadTypes() {

        _loadingTypes.value = true

        compositeDisposable.add(myAPI.crmGetType(
            TypeModelPos.Body(""),
            "all",
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _types.value = result
                _loadingTypes.value = false
            }, { error ->
                _loadingTypes.value = false
            })

        )
    }


    /**
     * A new call does not cancel an earlier one still in flight. If the type changes quickly, the
     * brand list ends up as whichever response arrives last.
     */
    fun loadBrands(typeId: String) {
        _loadingBrands.value = true
        compositeDisposable.add(myAPI.crmGetBrand(
            BrandModelPos.Body("", typeId),
            "all",
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _brands.value = result
                _loadingBrands.value = false
            }, { error ->
                _loadingBrands.value = false
            })

        )
    }

    /**
     * VehicleModelPos.Body receives brandId before typeId, the reverse of this method's parameter
     * order, so callers pass the type first.
     */
    fun loadModels(typeId: String, brandId: String){
        _loadingModels.value = true
        compositeDisposable.add(myAPI.crmGetVehicleModel(
            VehicleModelPos.Body("", brandId, typeId),
            1,
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _models.value = result
                _loadingModels.value = false
            }, { error ->
                _loadingModels.value = false
            })

        )
    }

    fun dispose() {
        compositeDisposable.dispose()
    }

}
