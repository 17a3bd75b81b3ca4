/*
 * Backs a loan registration form: it holds the stored profile, loads region lists level by level
 * (provinces, then regencies for a province, districts for a regency, villages for a district) and
 * submits the registration. Each request is an RxJava call run on the io scheduler, delivered on
 * the main thread and added to compositeDisposable. Results and errors go out through private
 * MutableLiveData exposed as read-only LiveData, while the four selected-region fields are public
 * and written by the UI. The owner must call dispose to cancel pending requests.
 */
package com.fennora.loyaltyapp.ui.financingmodule.addpinjaman

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.finance.DistrictModel
import com.fennora.loyaltyapp.retrofit.model.finance.ProvinceModel
import com.fennora.loyaltyapp.retrofit.model.finance.RegencyModel
import com.fennora.loyaltyapp.retrofit.model.finance.RegisterLoanModel
import com.fennora.loyaltyapp.retrofit.model.finance.VillageModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Both the Retrofit client and PreferencesHelper are built from the Context at construction, so a
 * ViewModelProvider needs a factory that supplies one.
 */
class AddViewModel(context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    val helper =  PreferencesHelper(context)

    /**
     * Filled once from the stored profile at construction and never set again by this class.
     */
    private val _profile = MutableLiveData<ProfileModel.Data>().apply {
        value = helper.profile
    }
    val profiel: LiveData<ProfileModel.Data> = _profile

    /**
     * One flag for every request: each call sets it true on start and false when its own request
     * ends, whether it succeeds or fails.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success
    private val _error = MutableLiveData<RegisterLoanModel.Error>()
    val error: LiveData<RegisterLoanModel.Error> = _error

    private val _provinces = MutableLiveData<List<ProvinceModel.Data>>()
    val provinces: LiveData<List<ProvinceModel.Data>> = _provinces

    private val _districts = MutableLiveData<List<DistrictModel.Data>>()
    val districts: LiveData<List<DistrictModel.Data>> = _districts

    private val _regencys = MutableLiveData<List<RegencyModel.Data>>()
    val regencys: LiveData<List<RegencyModel.Data>> = _regencys

    private val _villages = MutableLiveData<List<VillageModel.Data>>()
    val villages: LiveData<List<VillageModel.Data>> = _villages

    /**
     * Unlike the lists, these selections are public MutableLiveData, so the form writes the user's
     * choice here directly.
     */
    var province = MutableLiveData<ProvinceModel.Data>()
    var district = MutableLiveData<DistrictModel.Data>()
    var regency = MutableLiveData<RegencyModel.Data>()
    var village = MutableLiveData<VillageModel.Data>()

    private val _result = MutableLiveData<RegisterLoanModel.Result>()
    val result: LiveData<RegisterLoanModel.Result> = _result

    /**
     * Collects every subscription so dispose can cancel them together; after dispose, any newly
     * added subscription is disposed at once, so no further request completes.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Success publishes the server's Result; every failure is turned into a
     * RegisterLoanModel.Error, so observers of error always get that one type.
     */
    fun doAction(body: RegisterLoanModel.Body) {
        _loading.setValue(true)
        compositeDisposable.add(myAPI.registerLoan(
            body
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                Log.d("success","asdasdasd")
                _loading.setValue(false)
                _result.setValue(result)

            }, { e ->
                Log.d("trx","error asdasdasd")
                e.printStackTrace()
                _loading.setValue(false)
                val gson = Gson()
                var error: RegisterLoanModel.Error
                if(e is HttpException){

                    // The error body is read to a string once here, because an OkHttp body can be
                    // consumed only once; every parse below works from str.
                    var str = e?.response()?.errorBody()?.string()
                    Log.d("error",str.toString())
                    try {
                        var data = e?.response()?.errorBody()
                        data?.close()
                        error = GsonBuilder().create().fromJson(str, RegisterLoanModel.Error::class.java)
                    }catch (e2:Exception){
                        // If the body does not parse as RegisterLoanModel.Error, it is parsed as
                        // the generic GlobalModel.Error, falling back to a default one when that
                        // also fails or yields null.
                        val glError = try {
                            GsonBuilder().create().fromJson(str, GlobalModel.Error::class.java)
                        } catch (e3: Exception) {
                            null
                        } ?: GlobalModel.Error("", " ", null)
                        // Clearing data before the JSON round trip means Gson leaves that field
                        // out, so no data is carried into the converted RegisterLoanModel.Error.
                        glError.data = null
                        error = GsonBuilder().create().fromJson(gson.toJson(glError), RegisterLoanModel.Error::class.java)
                    }
                    var data = e?.response()?.errorBody()
                    data?.close()
                }else{
                    // Failures that are not HTTP errors, such as an IOException when the server
                    // cannot be reached, get the default error converted the same way.
                    val glError = GlobalModel.Error("", " ",null)
                    error = GsonBuilder().create().fromJson(gson.toJson(glError), RegisterLoanModel.Error::class.java)
                }
                _error.setValue(error)
            })
        )
    }

    /**
     * All four region loaders share this shape and pass "all" and 20 as trailing arguments; on
     * failure the list LiveData keeps its previous value and only loading is reset.
     */
    fun loadProvince(){
        _loading.setValue(true)
        compositeDisposable.add(myAPI.getProvince(
            ProvinceModel.Body(""),
            "all",
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _provinces.setValue(result.data)
                _loading.setValue(false)

            }, {
                _loading.setValue(false)
            })
        )
    }

    fun loadDistrict(regencyId: String){
        _loading.setValue(true)
        compositeDisposable.add(myAPI.getDistrict(
            DistrictModel.Body("", regencyId),
            "all",
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _districts.setValue(result.data)
                _loading.setValue(false)

            }, {
                _loading.setValue(false)
            })
        )
    }

    fun loadRegency(provinceId: String){
        _loading.setValue(true)
        compositeDisposable.add(myAPI.getRegency(
            RegencyModel.Body("", provinceId),
            "all",
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _regencys.setValue(result.data)
                _loading.setValue(false)

            }, {
                _loading.setValue(false)
            })
        )
    }

    fun loadVillage(districtId: String){
        _loading.setValue(true)
        compositeDisposable.add(myAPI.getVillage(
            VillageModel.Body("", districtId),
            "all",
            20
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                _villages.setValue(result.data)
                _loading.setValue(false)

            }, {
                _loading.setValue(false)
            })
        )
    }

    /**
     * Not called automatically, because onCleared is not overridden here.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }
}
