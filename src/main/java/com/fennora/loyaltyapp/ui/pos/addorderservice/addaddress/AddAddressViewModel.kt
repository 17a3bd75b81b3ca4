/*
 * Backs the add-address screen: it exposes the saved profile, loads province, regency, district
 * and village lists from the POS API, and submits a new customer address. Each request runs on the
 * IO scheduler, delivers its result on the main thread, and is kept in one CompositeDisposable
 * until dispose() is called. Every call sets loading to true before it starts and back to false on
 * both success and failure. The list loaders take the IDs of the levels above them: regencies need
 * a province ID, districts need province and regency IDs, and villages need all three.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addaddress

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJSPos
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.Pos.AddAddressModel
import com.fennora.loyaltyapp.retrofit.model.Pos.location.DistrictPosModel
import com.fennora.loyaltyapp.retrofit.model.Pos.location.ProvincePosModel
import com.fennora.loyaltyapp.retrofit.model.Pos.location.RegencyPosModel
import com.fennora.loyaltyapp.retrofit.model.Pos.location.VillagePosModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

class AddAddressViewModel(val context: Context):ViewModel() {

    val retrofit = RertrofitClient.createCrm(context!!)
    var myAPI = retrofit.create(INodeJSPos::class.java)
    val helper = PreferencesHelper(context!!)

    /**
     * Seeded once at construction from the preferences store, so later changes to the stored
     * profile do not reach observers.
     */
    private val _profile = MutableLiveData<ProfileModel.Data>().apply {
        value = helper.profile
    }
    val profiel: LiveData<ProfileModel.Data> = _profile

    private val _result = MutableLiveData<AddAddressModel.Result>()
    val result: LiveData<AddAddressModel.Result> = _result

    private val _error = MutableLiveData<AddAddressModel.Error>()
    val error: LiveData<AddAddressModel.Error> = _error

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _provinces = MutableLiveData<List<ProvincePosModel.Data?>>()
    val provinces: LiveData<List<ProvincePosModel.Data?>> = _provinces

    private val _districts = MutableLiveData<List<DistrictPosModel.Data?>>()
    val districts: LiveData<List<DistrictPosModel.Data?>> = _districts

    private val _regencys = MutableLiveData<List<RegencyPosModel.Data?>>()
    val regencys: LiveData<List<RegencyPosModel.Data?>> = _regencys

    private val _villages = MutableLiveData<List<VillagePosModel.Data?>>()
    val villages: LiveData<List<VillagePosModel.Data?>> = _villages

    /**
     * Selection holders the screen writes to; nothing in this class reads them, so they hold state
     * between views rather than feeding the requests.
     */
    var province = MutableLiveData<ProvincePosModel.Data>()
    var district = MutableLiveData<DistrictPosModel.Data>()
    var regency = MutableLiveData<RegencyPosModel.Data>()
    var village = MutableLiveData<VillagePosModel.Data>()

    /**
     * Holds every request so dispose() can cancel them together; once disposed, the container
     * disposes anything added later straight away.
     */
    var compositeDisposable = CompositeDisposable()

    /**
     * On success the server's result goes to result; on any failure error always receives an
     * AddAddressModel.Error, so observers handle a single error type.
     */
    fun addAddress(customerId:String,
              villageId:String,
              address:String,
              latitude:Double,
              longitude:Double) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.addAddress(
                AddAddressModel.Body(
                    customerId = customerId,
                    villageId = villageId,
                    address = address,
                    longitude = longitude,
                    latitude = latitude
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _result.value = it
                    _loading.value = false
                }, {
                    _loading.value = false
                    _error.value = when (it) {
                        is HttpException -> {
                            // The body stream can be read only once, so the raw text is kept here
                            // and used for both parse attempts below.
                            val error = it.response().errorBody()?.string()
                            Log.d("error", error.toString())
                            try {
                                it.response().errorBody()?.close()
                                // a body that doesn't parse falls through to the generic error
                                val parsed: AddAddressModel.Error = GsonBuilder().create()
                                    .fromJson(error, AddAddressModel.Error::class.java)
                                parsed
                            }catch (e:Exception){
                                // The body is not in the address-error shape, so it is tried as
                                // the generic error shape; a null from Gson for an empty body, or
                                // a parse failure, falls back to a default GlobalModel.Error.
                                val globalError = try {
                                    GsonBuilder().create()
                                        .fromJson(error, GlobalModel.Error::class.java)
                                } catch (e2: Exception) {
                                    null
                                } ?: GlobalModel.Error("", " ", null)
                                // data is cleared before the JSON round trip, which copies the
                                // remaining fields by name into the address-error type.
                                globalError.data = null
                                val addressError: AddAddressModel.Error = GsonBuilder().create().fromJson(Gson().toJson(globalError),AddAddressModel.Error::class.java)
                                addressError
                            }finally {
                                // Runs whichever branch produced the error, so the body is closed
                                // after either parse path.
                                it.response().errorBody()?.close()
                            }
                        }
                        else -> {
                            // Non-HTTP failures, such as no network, get the same default error
                            // converted the same way.
                            val addressError: AddAddressModel.Error = GsonBuilder().create()
                                .fromJson(Gson().toJson(GlobalModel.Error("", " ", null)), AddAddressModel.Error::class.java)
                            addressError
                        }
                    }
                })
        )
    }

    /**
     * On failure only loading is cleared; provinces keeps its previous value and nothing is posted
     * to error.
     */
    fun loadProvince() {
        _loading.value = true
        compositeDisposable.add(
            myAPI.getProvince(
                params = ProvincePosModel.Body(""),
                page = "all",
                perPage = 20
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _provinces.value = it.data
                    _loading.value = false
                }, {
                    _loading.value = false
                })
        )
    }

    /**
     * A successful response replaces the whole district list; a failure leaves the last list in
     * place and reports nothing.
     */
    fun loadDistrict(provinceId: String, regencyId: String) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.getDistrict(
                params = DistrictPosModel.Body("", provinceId, regencyId),
                page = "all",
                perPage = 20
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _districts.value = it.data
                    _loading.value = false
                }, {
                    _loading.value = false
                })
        )
    }

    /**
     * Only the province ID is needed at this level; the empty first argument is passed unchanged,
     * as in the other loaders.
     */
    fun loadRegency(provinceId: String) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.getRegency(
                params = RegencyPosModel.Body("", provinceId),
                page = "all",
                perPage = 20
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _regencys.value = it.data
                    _loading.value = false
                }, {
                    _loading.value = false
                })
        )
    }

    /**
     * Village lookup needs the full chain of parent IDs; failures behave as in the other loaders.
     */
    fun loadVillage(provinceId: String, regencyId: String, districtId: String) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.getVillage(
                params = VillagePosModel.Body("", provinceId, regencyId, districtId),
                page = "all",
                perPage = 20
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _villages.value = it.data
                    _loading.value = false
                }, {
                    _loading.value = false
                })
        )
    }

    /**
     * Stops pending callbacks from writing to the LiveData; the container cannot be reused, so
     * requests started after this call are cancelled at once.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
