/*
 * Backs an account-upgrade detail form: it submits the upgrade request and fills two independent
 * address cascades, a plain one and a "Home" one, exposing every outcome through LiveData. Each
 * request runs on the RxJava IO scheduler, delivers on the main thread, is added to the one
 * CompositeDisposable, and raises and then clears the shared loading flag. Each load method takes
 * the id of the level above it, so a cascade must be loaded province, then regency, then district,
 * then village. When a load method gets a selected id, it also writes the matching item into that
 * level's selection field. dispose() cancels every pending request.
 */
package com.fennora.loyaltyapp.ui.profilemodule.upgradeakun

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
import com.fennora.loyaltyapp.retrofit.model.finance.VillageModel
import com.fennora.loyaltyapp.retrofit.model.profile.Marital
import com.fennora.loyaltyapp.retrofit.model.profile.Nationality
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import com.fennora.loyaltyapp.retrofit.model.profile.Religion
import com.fennora.loyaltyapp.retrofit.model.profile.UpgradeModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * The context is used only here, to build the Retrofit client and the preferences helper, and is
 * not kept as a field.
 */
class AddDetailViewModel (context: Context) : ViewModel() {
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    val helper = PreferencesHelper(context)
    /**
     * Seeded once, synchronously, from stored preferences when the instance is built; nothing in
     * this class writes it afterwards.
     */
    private val _profile = MutableLiveData<ProfileModel.Data>().apply {
        value = helper.profile
    }
    val profiel: LiveData<ProfileModel.Data> = _profile
    /**
     * One flag is shared by every request, and each completion sets it false. With overlapping
     * calls, the first to finish clears it while the others are still running.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success
    /**
     * Only doAction writes this, and only on failure.
     */
    private val _error = MutableLiveData<UpgradeModel.Error>()
    val error: LiveData<UpgradeModel.Error> = _error
    private val _provinces = MutableLiveData<List<ProvinceModel.Data>>()
    val provinces: LiveData<List<ProvinceModel.Data>> = _provinces
    private val _districts = MutableLiveData<List<DistrictModel.Data>>()
    val districts: LiveData<List<DistrictModel.Data>> = _districts
    private val _regencys = MutableLiveData<List<RegencyModel.Data>>()
    val regencys: LiveData<List<RegencyModel.Data>> = _regencys
    private val _villages = MutableLiveData<List<VillageModel.Data>>()
    val villages: LiveData<List<VillageModel.Data>> = _villages
    /**
     * These selections are public and mutable, so the view can write them too. A load method
     * overwrites one only when it is given a non-empty id.
     */
    var province = MutableLiveData<ProvinceModel.Data>()
    var district = MutableLiveData<DistrictModel.Data>()
    var regency = MutableLiveData<RegencyModel.Data>()
    var village = MutableLiveData<VillageModel.Data>()
    /**
     * The Home lists and selections mirror the fields above but are written only by the *Home
     * loaders, so a second address can be picked without disturbing the first.
     */
    private val _provincesHome = MutableLiveData<List<ProvinceModel.Data>>()
    val provincesHome: LiveData<List<ProvinceModel.Data>> = _provincesHome
    private val _districtsHome = MutableLiveData<List<DistrictModel.Data>>()
    val districtsHome: LiveData<List<DistrictModel.Data>> = _districtsHome
    private val _regencysHome = MutableLiveData<List<RegencyModel.Data>>()
    val regencysHome: LiveData<List<RegencyModel.Data>> = _regencysHome
    private val _villagesHome = MutableLiveData<List<VillageModel.Data>>()
    val villagesHome: LiveData<List<VillageModel.Data>> = _villagesHome
    var provinceHome = MutableLiveData<ProvinceModel.Data>()
    var districtHome = MutableLiveData<DistrictModel.Data>()
    var regencyHome = MutableLiveData<RegencyModel.Data>()
    var villageHome = MutableLiveData<VillageModel.Data>()
    var religion = MutableLiveData<Religion>()
    var marital = MutableLiveData<Marital>()
    var nationality = MutableLiveData<Nationality>()
    /**
     * Written only when the upgrade call succeeds.
     */
    private val _result = MutableLiveData<UpgradeModel.Result>()
    val result: LiveData<UpgradeModel.Result> = _result
    var compositeDisposable = CompositeDisposable()

    /**
     * Posts the upgrade body. On success, loading is cleared and the result is published. On any
     * failure, loading is cleared and a non-null UpgradeModel.Error is published.
     */
    fun doAction(body: UpgradeModel.Body) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.upgrade(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {result ->
                        Log.d("success", "asdasdasd")
                        // Loading is cleared before the result is set, so an observer reacting to
                        // the result already sees loading as false.
                        _loading.value = false
                        _result.value = result
                    },
                    { e ->
                        Log.d("trx", "error asdasdasd")
                        e.printStackTrace()
                        _loading.value = false
                        // Every path below yields a non-null error. An HTTP failure is parsed from
                        // its error body, and any other failure gets a default error.
                        _error.value= if (e is HttpException) {
                            val body = e.response().errorBody()
                            // The body can be read only once, so the text is kept in response and
                            // both parse attempts reuse it.
                            val response = body?.string()
                            Log.d("error", response.toString())
                            try {
                                // The text is already held in response, so closing here does not
                                // affect the parses below; the finally block closes the body
                                // again.
                                e.response().errorBody()?.close()
                                // If the body is null, response is null and Gson returns null. The
                                // !! then throws, which sends control to the fallback in the catch
                                // block.
                                GsonBuilder().create() .fromJson(
                                    response,
                                    UpgradeModel.Error::class.java
                                )!!
                            } catch (e:Exception) {
                                // fall back to the generic error shape without its data
                                val errors = try { GsonBuilder().create().fromJson(
                                    response,
                                    GlobalModel.Error::class.java
                                ) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                                errors.data = null
                                // The JSON round trip copies the GlobalModel.Error fields into
                                // UpgradeModel.Error by matching JSON names; fields without a
                                // counterpart are dropped.
                                GsonBuilder().create() .fromJson(
                                    Gson().toJson(errors),
                                    UpgradeModel.Error::class.java
                                )
                            } finally {
                                // Runs whether the direct parse succeeded or the fallback was
                                // used.
                                e.response().errorBody()?.close()
                            }
                        } else {
                            // Non-HTTP failures, such as a dropped connection, carry no body, so
                            // the default error is converted the same way as the fallback.
                            val errors = GlobalModel.Error("", " ", null)
                            GsonBuilder().create() .fromJson(
                                Gson().toJson(errors),
                                UpgradeModel.Error::class.java
                            )
                        }
                    }
                )
        )
    }

    /**
     * Replaces the whole province list. A failure only clears loading and leaves the previous list
     * and selection unchanged.
     */
    fun loadProvince(id: String?){
        _loading.value = true
        compositeDisposable.add(
            myAPI.getProvince(ProvinceModel.Body(""), "all", 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _provinces.value = result.data
                        // With id "7", province becomes the item whose id is "7", or null if no
                        // item matches, which clears an earlier selection. With a null or empty
                        // id, the current selection is kept.
                        if (!id.isNullOrEmpty()){
                            province.value = _provinces.value?.find { it.id == id }
                        }
                        _loading.value = false
                    },
                    { error ->
                        _loading.value = false
                    }
                )
        )
    }

    /**
     * Requests regencies under provinceId. The district and village lists are not cleared here, so
     * the caller must reload them after the province changes.
     */
    fun loadRegency(provinceId: String, id: String?){
        _loading.value = true
        compositeDisposable.add(
            myAPI.getRegency(RegencyModel.Body("", provinceId), "all", 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _regencys.value = result.data
                        // Same rule as for provinces: a non-matching id sets regency to null.
                        if (!id.isNullOrEmpty()){
                            regency.value = _regencys.value?.find { it.id == id }
                        }
                        _loading.value = false
                    },
                    { error ->
                        _loading.value = false
                    }
                )
        )
    }

    /**
     * Requests districts under regencyId and replaces the district list.
     */
    fun loadDistrict(regencyId: String, id: String?){
        _loading.value = true
        compositeDisposable.add(
            myAPI.getDistrict(DistrictModel.Body("", regencyId), "all", 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _districts.value = result.data
                        // A non-matching id sets district to null.
                        if (!id.isNullOrEmpty()){
                            district.value = _districts.value?.find { it.id == id }
                        }
                        _loading.value = false
                    },
                    { error ->
                        _loading.value = false
                    }
                )
        )
    }

    /**
     * Requests villages under districtId, the last level of the cascade.
     */
    fun loadVillage(districtId: String, id: String?){
        _loading.value = true
        compositeDisposable.add(
            myAPI.getVillage(VillageModel.Body("", districtId), "all", 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _villages.value = result.data
                        // A non-matching id sets village to null.
                        if (!id.isNullOrEmpty()){
                            village.value = _villages.value?.find { it.id == id }
                        }
                        _loading.value = false
                    },
                    { error ->
                        _loading.value = false
                    }
                )
        )
    }

    /**
     * Sends the same request as loadProvince but writes only the Home list and selection.
     */
    fun loadProvinceHome(id: String?){
        _loading.value = true
        compositeDisposable.add(
            myAPI.getProvince(ProvinceModel.Body(""), "all", 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _provincesHome.value = result.data
                        // A non-matching id sets provinceHome to null; a null or empty id keeps
                        // it.
                        if (!id.isNullOrEmpty()){
                            provinceHome.value = _provincesHome.value?.find { it.id == id }
                        }
                        _loading.value = false
                    },
                    { error ->
                        _loading.value = false
                    }
                )
        )
    }
    /**
     * Requests regencies under provinceId for the Home cascade; the Home district and village
     * lists are left as they were.
     */
    fun loadRegencyHome(provinceId: String, id: String?){
        _loading.value = true
        compositeDisposable.add(
            myAPI.getRegency(RegencyModel.Body("", provinceId), "all", 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _regencysHome.value = result.data
                        // A non-matching id sets regencyHome to null.
                        if (!id.isNullOrEmpty()){
                            regencyHome.value = _regencysHome.value?.find { it.id == id }
                        }
                        _loading.value = false
                    },
                    { error ->
                        _loading.value = false
                    }
                )
        )
    }
    /**
     * Requests districts under regencyId for the Home cascade.
     */
    fun loadDistrictHome(regencyId: String, id: String?){
        _loading.value = true
        compositeDisposable.add(
            myAPI.getDistrict(DistrictModel.Body("", regencyId), "all", 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _districtsHome.value = result.data
                        // A non-matching id sets districtHome to null.
                        if (!id.isNullOrEmpty()){
                            districtHome.value = _districtsHome.value?.find { it.id == id }
                        }
                        _loading.value = false
                    },
                    { error ->
                        _loading.value = false
                    }
                )
        )
    }
    /**
     * Requests villages under districtId for the Home cascade.
     */
    fun loadVillageHome(districtId: String, id: String?){
        _loading.value = true
        compositeDisposable.add(
            myAPI.getVillage(VillageModel.Body("", districtId), "all", 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        _villagesHome.value = result.data
                        // A non-matching id sets villageHome to null.
                        if (!id.isNullOrEmpty()){
                            villageHome.value = _villagesHome.value?.find { it.id == id }
                        }
                        _loading.value = false
                    },
                    { error ->
                        _loading.value = false
                    }
                )
        )
    }

    /**
     * Must be called by the owner, since this class does not override onCleared. After this call,
     * a CompositeDisposable disposes anything added to it at once, so later requests are cancelled
     * as soon as they start.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
