/*
 * Backs a profile upgrade form: it exposes the profile cached in PreferencesHelper, holders for
 * address and photo inputs, and LiveData for loading state, results and errors. doAction submits
 * the upgrade body, loadService fetches status data, and four upload methods each post one image
 * part with a fixed label. Every request runs on the io scheduler, delivers on the main thread and
 * is added to one CompositeDisposable. All of them share the single loading flag. Call dispose()
 * only when no more requests will be made, because a disposed CompositeDisposable disposes
 * anything added to it afterwards.
 */
package com.fennora.loyaltyapp.ui.profilemodule.upgradeakun

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.ResultModel
import com.fennora.loyaltyapp.retrofit.model.finance.DistrictModel
import com.fennora.loyaltyapp.retrofit.model.finance.ProvinceModel
import com.fennora.loyaltyapp.retrofit.model.finance.RegencyModel
import com.fennora.loyaltyapp.retrofit.model.finance.VillageModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import com.fennora.loyaltyapp.retrofit.model.profile.UpgradeModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.HttpException
import retrofit2.Retrofit

import unnamed.UpgradeStatusModel

class AddViewModel(
    val context: Context
) : ViewModel() {

    /**
     * Each instance builds its own Retrofit client from the given context, and myAPI is created
     * from it.
     */
    val retrofit: Retrofit = RertrofitClient.create(context)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    val helper = PreferencesHelper(context)
    /**
     * Read once at construction and never set again here, so later changes to the stored profile
     * do not reach observers of profiel.
     */
    private val _profile = MutableLiveData<ProfileModel.Data>().apply {
        value = helper.profile
    }
    val profiel: LiveData<ProfileModel.Data> = _profile

    /**
     * Shared by all six requests. Each sets it true on start and false on finish, so with
     * overlapping calls the first to finish clears it while others are still running.
     */
    private var _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private var _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success

    private var _error = MutableLiveData<UpgradeModel.Error>()
    val error: LiveData<UpgradeModel.Error> = _error

    private var _provinces = MutableLiveData<List<ProvinceModel.Data>>()
    val provinces: LiveData<List<ProvinceModel.Data>> = _provinces

    private var _districts = MutableLiveData<List<DistrictModel.Data>>()
    val districts: LiveData<List<DistrictModel.Data>> = _districts

    private var _regencys = MutableLiveData<List<RegencyModel.Data>>()
    val regencys: LiveData<List<RegencyModel.Data>> = _regencys

    private var _villages = MutableLiveData<List<VillageModel.Data>>()
    val villages: LiveData<List<VillageModel.Data>> = _villages

    var province = MutableLiveData<ProvinceModel.Data>()
    var district = MutableLiveData<DistrictModel.Data>()
    var regency = MutableLiveData<RegencyModel.Data>()
    var village = MutableLiveData<VillageModel.Data>()


    var body = MutableLiveData<UpgradeModel.Body>()
    private var _result = MutableLiveData<UpgradeModel.Result>()
    val result: LiveData<UpgradeModel.Result> = _result

    var foto1 = MutableLiveData<String>()
    var foto2 = MutableLiveData<String>()
    var foto3 = MutableLiveData<String>()
    var foto4 = MutableLiveData<String>()

    private val _statusUpgrade = MutableLiveData<UpgradeStatusModel.Data>()
    val statusUpgrade: LiveData<UpgradeStatusModel.Data> = _statusUpgrade

    private val _errorStatusUpgrade = MutableLiveData<UpgradeStatusModel.Error>()
    val errorStatusUpgrade: LiveData<UpgradeStatusModel.Error> = _errorStatusUpgrade

    /**
     * All four upload methods write here, so an observer cannot tell from the value which image
     * finished. title carries the server's message and message carries the local success string.
     */
    private val _resultUploadImage = MutableLiveData<ResultModel.Data>()
    val resultUploadImage: LiveData<ResultModel.Data> = _resultUploadImage

    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Expects the three image fields as bare base64. The copy prefixes each with a JPEG data URI
     * header, e.g. "abc" becomes "data:image/jpeg;base64,abc", and leaves the caller's body
     * unchanged. A field that is already prefixed gets the header twice, and a null field becomes
     * the text "null" after the header.
     */
    fun doAction(body: UpgradeModel.Body) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.upgrade(
                body.copy(
                    identityCardImage = "data:image/jpeg;base64,${body.identityCardImage}",
                    signatureImage = "data:image/jpeg;base64,${body.signatureImage}",
                    taxIdentityImage = "data:image/jpeg;base64,${body.taxIdentityImage}"
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Log.d("success", "asdasdasd")
                    // Loading is cleared before the result is published, so observers reacting to
                    // result already see loading as false.
                    _loading.value = false
                    _result.value = result
                }, { e ->
                    Log.d("trx", "error asdasdasd")
                    e.printStackTrace()
                    _loading.value = false
                    // Every failure path ends as an UpgradeModel.Error, so observers of error deal
                    // with one type.
                    val gson = Gson()
                    // Parse the server error body, falling back to the generic error format
                    _error.value = if (e is HttpException) {

                        // The error body can be read only once, so its text is kept in errorResult
                        // and reused by both parse attempts below.
                        val body = e.response()?.errorBody()
                        val errorResult = body?.string()
                        Log.d("error", errorResult.toString())

                        // First tries the upgrade-specific error shape. If the body is missing,
                        // Gson returns null without throwing, and error is then set to null.
                        try {
                            e.response()?.errorBody()?.close()
                            GsonBuilder().create()
                                .fromJson(
                                    errorResult,
                                    UpgradeModel.Error::class.java
                                )
                        } catch (e: Exception) {
                            // Fallback for malformed or mismatched JSON: parse it as the generic
                            // error. If that also throws or yields null, use a placeholder with an
                            // empty name and a single-space message.
                            val resultErrorGlobal = try { GsonBuilder().create()
                                .fromJson(errorResult, GlobalModel.Error::class.java) } catch (e2: Exception) { null } ?: GlobalModel.Error("", " ", null)
                            // data is dropped before the JSON round trip, so only name and message
                            // carry over into the UpgradeModel.Error and data's shape never has to
                            // match.
                            resultErrorGlobal.data = null
                            val resultErrorGlobalString = gson.toJson(resultErrorGlobal)
                            GsonBuilder().create()
                                .fromJson(
                                    resultErrorGlobalString,
                                    UpgradeModel.Error::class.java
                                )
                        }.also {
                            e.response()?.errorBody()?.close()
                        }


                    } else {
                        // Non-HTTP failures, such as network errors, have no body to read, so they
                        // get the same placeholder converted through JSON.
                        val globalEmptyError = GlobalModel.Error(
                            name = "",
                            message = " ",
                            data = null
                        )
                        val globalErrorJson = gson.toJson(globalEmptyError)
                        GsonBuilder().create()
                            .fromJson(globalErrorJson, UpgradeModel.Error::class.java)
                    }
                })
        )
    }

    /**
     * On success it stores only result.data in statusUpgrade. On failure it only prints the stack
     * trace and clears loading, so no error LiveData changes.
     */
    fun loadService() {
        _loading.value = true
        compositeDisposable.add(
            myAPI.serviceConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                    _statusUpgrade.value = result.data
                    _loading.value = false
                }, { err ->
                    _loading.value = false
                    err.printStackTrace()
                })
        )
    }

    /**
     * Sends the image with the text part "identityCard" as its label. Only a response whose status
     * is 200 publishes to resultUploadImage. Any other status and any error only clear loading,
     * which leaves the previous upload result in place.
     */
    fun uploadImageIdentity(body: MultipartBody.Part) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.uploadImage(
                body,
                RequestBody.create(MediaType.parse("multipart/form-data"), "identityCard")
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _loading.value = false
                    if (result.status == 200) {
                        _resultUploadImage.value = ResultModel.Data(
                            status = true,
                            message = context.getString(R.string.success),
                            title = result.message,
                        )
                    }
                }, { err ->
                    _loading.value = false
                })
        )
    }

    /**
     * Same flow as uploadImageIdentity, labelled "fullBody". The 200 check and the silent handling
     * of failures are the same.
     */
    fun uploadImageBody(body: MultipartBody.Part) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.uploadImage(
                body,
                RequestBody.create(MediaType.parse("multipart/form-data"), "fullBody")
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _loading.value = false
                    if (result.status == 200) {
                        _resultUploadImage.value = ResultModel.Data(
                            status = true,
                            message = context.getString(R.string.success),
                            title = result.message,
                        )
                    }
                }, { err ->
                    _loading.value = false
                })
        )
    }

    /**
     * Same flow as uploadImageIdentity, labelled "signature".
     */
    fun uploadImageSignature(body: MultipartBody.Part) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.uploadImage(
                body,
                RequestBody.create(MediaType.parse("multipart/form-data"), "signature")
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _loading.value = false
                    if (result.status == 200) {
                        _resultUploadImage.value = ResultModel.Data(
                            status = true,
                            message = context.getString(R.string.success),
                            title = result.message,
                        )
                    }
                }, { err ->
                    _loading.value = false
                })
        )
    }

    /**
     * Same flow as uploadImageIdentity, labelled "taxIdentificationCard".
     */
    fun uploadImageTax(body: MultipartBody.Part) {
        _loading.value = true
        compositeDisposable.add(
            myAPI.uploadImage(
                body,
                RequestBody.create(MediaType.parse("multipart/form-data"), "taxIdentificationCard")
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _loading.value = false
                    if (result.status == 200) {
                        _resultUploadImage.value = ResultModel.Data(
                            status = true,
                            message = context.getString(R.string.success),
                            title = result.message,
                        )
                    }
                }, { err ->
                    _loading.value = false
                })
        )
    }

    /**
     * Cancels every request still in flight, so none of their callbacks update LiveData. Because
     * the CompositeDisposable is disposed rather than cleared, requests started after this call
     * are cancelled as soon as they are added.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
