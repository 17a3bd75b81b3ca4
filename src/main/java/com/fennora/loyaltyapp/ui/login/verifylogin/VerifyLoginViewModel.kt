/*
 * Runs the login OTP screen's network work: it verifies the phone number and code, loads the
 * profile, asks for the code to be resent and counts down five minutes. Each request is an RxJava
 * Single that runs on the IO scheduler and is observed on the main thread. Each request reports
 * through a LiveData pair, one for the result and one for a parsed error. A loading flag is set
 * true before the call and false in either callback. All subscriptions go into one
 * CompositeDisposable, so once dispose() has run, any later request is disposed as soon as it is
 * added.
 */
package com.fennora.loyaltyapp.ui.login.verifylogin

import android.content.Context
import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.GlobalModel
import com.fennora.loyaltyapp.retrofit.model.auth.LoginModel
import com.fennora.loyaltyapp.retrofit.model.auth.OtpVerifyLoginModel
import com.fennora.loyaltyapp.retrofit.model.auth.ResendVerifyModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

/**
 * The context is kept so getProfile can build its own Retrofit client later.
 */
class VerifyLoginViewModel(val context: Context) : ViewModel() {
    val retrofit = RertrofitClient.create(context)
    /**
     * Shared by otpLoginVerify and resend; getProfile builds its own instance instead.
     */
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)

    /**
     * Each private MutableLiveData is exposed as a read-only LiveData, so only this class can post
     * values to it.
     */
    private val _OtpVerifyResult = MutableLiveData<LoginModel.Result>()
    val OtpVerifyResult : LiveData<LoginModel.Result> = _OtpVerifyResult

    private val _OtpVerifyError = MutableLiveData<OtpVerifyLoginModel.Error>()
    val OtpVerifyError : LiveData<OtpVerifyLoginModel.Error> = _OtpVerifyError

    private val _profileResult = MutableLiveData<ProfileModel.Result>()
    val profileResult : LiveData<ProfileModel.Result> = _profileResult

    private val _profileError = MutableLiveData<ProfileModel.Error>()
    val profileError : LiveData<ProfileModel.Error> = _profileError

    private val _loadingResend = MutableLiveData<Boolean>()
    val loadingResend : LiveData<Boolean> = _loadingResend

    /**
     * Shared by otpLoginVerify and getProfile, while resend reports through _loadingResend.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading : LiveData<Boolean> = _loading

    private val _resendResult = MutableLiveData<LoginModel.Result>()
    val resendResult: LiveData<LoginModel.Result> = _resendResult

    private val _resendError = MutableLiveData<ResendVerifyModel.Error>()
    val resendError : LiveData<ResendVerifyModel.Error> = _resendError

    var compositeDisposable = CompositeDisposable()

    var myTimer: CountDownTimer? = null
    /**
     * Holds the whole seconds remaining, and is exposed as mutable, unlike the other fields.
     */
    val timer = MutableLiveData<Int>()

    /**
     * Counts down 300 * 1000 = 300000 ms, ticking every 1000 ms, and the new timer is stored in
     * myTimer so dispose() can cancel it.
     */
    fun startCounter(activity: VerifyLoginActivity){
        myTimer = object: CountDownTimer(300*1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d("trx", "test")
                // Setting LiveData.value must happen on the main thread, so the update is posted
                // through the activity.
                activity.runOnUiThread{
                    // Integer division floors, so a tick at 299500 ms remaining shows 299.
                    timer.value = (millisUntilFinished / 1000).toInt()
                }
            }
            override fun onFinish() {
                activity.runOnUiThread{
                    // Setting 0 here matters because the last onTick usually reports a value above
                    // zero, so observers would otherwise never see the end.
                    timer.value = 0
                }
            }
        }.start()
    }

    /**
     * The Firebase token is fetched first and gates the request, but its value is not put into the
     * request body. A failed token fetch skips the request and goes straight to the error
     * callback.
     */
    fun otpLoginVerify(phoneNumber: String, verificationCode: String){
        _loading.value = true
        compositeDisposable.add(
            getFirebaseToken()
                .flatMap {
                    // The network call is subscribed on IO, because the token arrives on whatever
                    // thread the Firebase Task listener uses.
                    myAPI.verifyLogin(OtpVerifyLoginModel.Body(phoneNumber,verificationCode))
                        .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _loading.value = false
                    _OtpVerifyResult.value = it
                },{
                    _loading.value = false
                    // Error parsing falls back in three steps. First it parses the body as the
                    // endpoint's own Error type. If Gson throws, it parses the body as
                    // GlobalModel.Error, clears data, reserializes it and parses that into the
                    // endpoint type. If that fails too, it converts a GlobalModel.Error("", " ",
                    // null) instead. For example, an HTML error page fails both parses and ends at
                    // the third step.
                    _OtpVerifyError.value =
                        if(it is HttpException){
                            val httpError = it
                            // string() consumes the body, which can only be read once, so the text
                            // is kept in errorBody and reused by every parse below.
                            val errorBody = httpError.response()!!.errorBody()?.string()
                            Log.d("error", errorBody.toString())
                            val error = try{
                                it.response()!!.errorBody()?.close()
                                // Gson returns null for a null JSON string, so an empty error body
                                // leaves the error value null rather than throwing.
                                GsonBuilder().create().fromJson<OtpVerifyLoginModel.Error>(errorBody, OtpVerifyLoginModel.Error::class.java)
                            }catch (e: Exception){
                                try{
                                    val errorBodyParent = GsonBuilder().create().fromJson<GlobalModel.Error>(errorBody, GlobalModel.Error::class.java)
                                    // Clearing data means only the remaining common fields are
                                    // carried over when the object is re-read as the endpoint
                                    // type.
                                    errorBodyParent.data = null
                                    val errorBodyParentString = Gson().toJson(errorBodyParent)
                                    GsonBuilder().create().fromJson<OtpVerifyLoginModel.Error>(errorBodyParentString, OtpVerifyLoginModel.Error::class.java)
                                }catch (e2: Exception){
                                    val err = GlobalModel.Error("", " ", null)
                                    val errString = Gson().toJson(err)
                                    GsonBuilder().create().fromJson<OtpVerifyLoginModel.Error>(errString, OtpVerifyLoginModel.Error::class.java)
                                }
                            }
                            httpError.response()!!.errorBody()?.close()
                            error
                        }else{
                            // Non-HTTP failures, such as "Get Token Failed" from getFirebaseToken
                            // or a lost connection, get the same placeholder error as the last
                            // parse fallback.
                            val err = GlobalModel.Error("", " ", null);
                            val errString = Gson().toJson(err)
                            GsonBuilder().create().fromJson<OtpVerifyLoginModel.Error>(errString, OtpVerifyLoginModel.Error::class.java)
                        }
                })
        )
    }

    /**
     * Unlike the other requests, this builds a fresh INodeJS from the stored context on every
     * call.
     */
    fun getProfile(){
        val myAPI: INodeJS = RertrofitClient.create(context).create(INodeJS::class.java)
        _loading.value = true
        compositeDisposable.add(
            myAPI.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    _loading.value = false
                    _profileResult.value = it

                },{
                    _loading.value = false
                    // Uses the same three-step fallback as otpLoginVerify, with ProfileModel.Error
                    // as the target type.
                    _profileError.value =
                        if(it is HttpException){
                            val httpError = it
                            val errorBody = httpError.response()!!.errorBody()?.string()
                            Log.d("error", errorBody.toString())
                            val error = try{
                                it.response()!!.errorBody()?.close()
                                GsonBuilder().create().fromJson<ProfileModel.Error>(errorBody, ProfileModel.Error::class.java)
                            }catch (e: Exception){
                                try{
                                    val errorBodyParent = GsonBuilder().create().fromJson<GlobalModel.Error>(errorBody, GlobalModel.Error::class.java)
                                    errorBodyParent.data = null
                                    val errorBodyParentString = Gson().toJson(errorBodyParent)
                                    GsonBuilder().create().fromJson<ProfileModel.Error>(errorBodyParentString, ProfileModel.Error::class.java)
                                }catch (e2: Exception){
                                    val err = GlobalModel.Error("", " ", null)
                                    val errString = Gson().toJson(err)
                                    GsonBuilder().create().fromJson<ProfileModel.Error>(errString, ProfileModel.Error::class.java)
                                }
                            }
                            httpError.response()!!.errorBody()?.close()
                            error
                        }else{
                            val err = GlobalModel.Error("", " ", null);
                            val errString = Gson().toJson(err)
                            GsonBuilder().create().fromJson<ProfileModel.Error>(errString, ProfileModel.Error::class.java)
                        }
                })
        )
    }

    /**
     * Wraps the Firebase Task callback in a Single that emits once, either the instance token or
     * an error.
     */
    fun getFirebaseToken(): Single<String>{
        return Single.create(SingleOnSubscribe<String> { singleEmitter ->
            FirebaseInstanceId
                .getInstance()
                .instanceId.addOnCompleteListener { task ->
                    if (task.isSuccessful){
                        // On a successful task the result is asserted non-null before its token is
                        // read.
                        val token = task.result!!.token
                        singleEmitter.onSuccess(token)
                    }else{
                        task.exception?.printStackTrace()
                        // The task's own exception is only printed, so subscribers receive just
                        // this fixed message.
                        singleEmitter.onError(Throwable("Get Token Failed"))
                    }
            }
        })
    }

    /**
     * Progress goes to _loadingResend, so a resend is tracked apart from verification and profile
     * loading.
     */
    fun resend(phoneNumber: String){
        _loadingResend.value=true
        compositeDisposable.add(myAPI.resendVerifyLogin(ResendVerifyModel.Body(phoneNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                _loadingResend.value = false
                _resendResult.value= it
            },{
                _loadingResend.value = false
                // Uses the same three-step fallback as otpLoginVerify, with
                // ResendVerifyModel.Error as the target type.
                _resendError.value=
                    if (it is HttpException) {
                        val httpError = it
                        val errorBody = httpError.response()!!.errorBody()?.string()
                        Log.d("error", errorBody.toString())
                        val error = try{
                            it.response()?.errorBody()?.close()
                            GsonBuilder().create().fromJson<ResendVerifyModel.Error>(errorBody, ResendVerifyModel.Error::class.java)
                        }catch (e:Exception){
                            try{
                                val errorBodyParent = GsonBuilder().create().fromJson<GlobalModel.Error>(errorBody, GlobalModel.Error::class.java)
                                errorBodyParent.data = null
                                val errorBodyParentString = Gson().toJson(errorBodyParent)
                                GsonBuilder().create().fromJson<ResendVerifyModel.Error>(errorBodyParentString, ResendVerifyModel.Error::class.java)
                            }catch (e2: Exception){
                                val err = GlobalModel.Error("", " ", null)
                                val errString = Gson().toJson(err)
                                GsonBuilder().create().fromJson<ResendVerifyModel.Error>(errString, ResendVerifyModel.Error::class.java)
                            }

                        }
                        httpError.response()?.errorBody()?.close()
                        error
                    } else {
                        val err = GlobalModel.Error("", " ", null)
                        val errString = Gson().toJson(err)
                        GsonBuilder().create().fromJson<ResendVerifyModel.Error>(errString, ResendVerifyModel.Error::class.java)
                    }
            }))
    }

    /**
     * onCleared is not overridden, so the owner must call this to stop the timer and drop pending
     * requests. A disposed CompositeDisposable cannot be reused.
     */
    fun dispose(){
        myTimer?.cancel()
        compositeDisposable.dispose()
    }
}
