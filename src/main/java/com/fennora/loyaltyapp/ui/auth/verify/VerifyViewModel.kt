/*
 * Runs the phone-code verification screen: it counts down a five-minute window, verifies the
 * entered code, requests a new code, and loads the user profile. Login first obtains a Firebase
 * instance token and then posts phone number, code and token to the verify endpoint; resend and
 * profile go straight to their endpoints. Every request runs on the io scheduler and is observed
 * on the main thread, and its subscription goes into one shared CompositeDisposable. Results and
 * errors are pushed into private MutableLiveData that the screen reads through read-only LiveData.
 * dispose() cancels the timer and every subscription together.
 */
package com.fennora.loyaltyapp.ui.auth.verify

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
import com.fennora.loyaltyapp.retrofit.model.auth.OtpVerifyModel
import com.fennora.loyaltyapp.retrofit.model.auth.ResendVerifyModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

/**
 * The context is kept so getProfile can build its own client from it.
 */
class VerifyViewModel(context: Context) : ViewModel() {

     /**
      * Stays null until startCounter runs; dispose cancels whichever timer was assigned last.
      */
     var myTimer : CountDownTimer? = null
     /**
      * Built once at construction; login and resend both call the service through myAPI.
      */
     val retrofit = RertrofitClient.create(context)
     var myAPI = retrofit.create(INodeJS::class.java)
    val context = context
     /**
      * Declared nullable, so an observer has to handle a null result.
      */
     private val _loginResult = MutableLiveData<LoginModel.Result?>()
     val loginResult: LiveData<LoginModel.Result?> = _loginResult

     private val _profileResult = MutableLiveData<ProfileModel.Result>()
     val profileResult: LiveData<ProfileModel.Result> = _profileResult

     private val _resendResult = MutableLiveData<ResendVerifyModel.Result>()
     val resendResult: LiveData<ResendVerifyModel.Result> = _resendResult

     private val _loginError = MutableLiveData<OtpVerifyModel.Error>()
     val loginError: LiveData<OtpVerifyModel.Error> = _loginError

     private val _profileError = MutableLiveData<ProfileModel.Error>()
     val profileError: LiveData<ProfileModel.Error> = _profileError

     private val _resendError = MutableLiveData<ResendVerifyModel.Error>()
     val resendError: LiveData<ResendVerifyModel.Error> = _resendError

     /**
      * Shared by login and getProfile, so either call can turn the same indicator on or off.
      */
     private val _loading = MutableLiveData<Boolean>()
     val loading: LiveData<Boolean> = _loading

     /**
      * Kept apart from loading, so a resend in flight does not change the login indicator.
      */
     private val _loadingResend = MutableLiveData<Boolean>()
     val loadingResend: LiveData<Boolean> = _loadingResend

     /**
      * Once disposed, RxJava disposes anything added later at once, so no request can be started
      * after dispose().
      */
     var compositeDisposable = CompositeDisposable()

     /**
      * Whole seconds left in the code window, written by startCounter's timer.
      */
     val timer = MutableLiveData<Int>()

    /**
     * Counts 300000 ms in 1000 ms steps. Integer division floors the remainder, so a tick at
     * 299400 ms shows 299. onFinish then forces the last value to 0.
     */
    fun startCounter(activity: VerifyActivity) {
        val totalTime = 300000L
        val interval = 1000L
        myTimer = object : CountDownTimer(totalTime, interval) {
            override fun onTick(millisUntilFinished: Long) {
                Log.d("trx", "test")
                // setValue may only be called on the main thread, so each update is posted through
                // the activity.
                activity.runOnUiThread {
                    timer.value = (millisUntilFinished / 1000).toInt()
                }
            }


            override fun onFinish() {
                activity.runOnUiThread{
                    timer.value = 0
                }
            }
        }
        myTimer?.start()
    }

    /**
     * flatMap runs the verify request only after a token arrives. If the token fetch fails, verify
     * is never sent and the error branch gets a non-HTTP throwable.
     */
    fun login(phoneNumber:String, code:String){
        _loading.value = true
            compositeDisposable.add(
                getFirebaseToken()
                    .flatMap { t:String ->
                        myAPI.verifyToken(OtpVerifyModel.Body(phoneNumber,code,t))
                            .subscribeOn(Schedulers.io())
                    }.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result ->
                            _loading.value = false
                            _loginResult.value = result},
                        {error ->
                            _loading.value = false
                            // HTTP failures are parsed from the response body. Any other failure,
                            // such as no network or no token, gets the placeholder error in the
                            // else branch.
                            _loginError.value = if (error is HttpException) {
                                // The body can be read only once, so it is kept as a string and
                                // every parse attempt reuses it.
                                val responseBody = error.response().errorBody()?.string()
                                Log.d("error", responseBody.toString())
                                val parsedError = try {
                                    error.response().errorBody()?.close()
                                    // Gson returns null for an empty body, and !! turns that null
                                    // into an exception. The catch then handles it. For an empty
                                    // body, both parses come back null, so the placeholder
                                    // GlobalModel.Error is used.
                                    GsonBuilder().create().fromJson(responseBody,OtpVerifyModel.Error::class.java)!!
                                }catch (e:Exception){
                                    // Body is not in the expected shape: fall back to the generic error format
                                    val err = try {
                                        GsonBuilder().create().fromJson(responseBody, GlobalModel.Error::class.java)
                                    } catch (e2: Exception) {
                                        null
                                    } ?: GlobalModel.Error("", " ",null)
                                    // data is cleared so only the common error fields are carried
                                    // into the endpoint-specific type.
                                    err.data = null
                                    // Round-trips through JSON to turn a GlobalModel.Error into an
                                    // OtpVerifyModel.Error. Fields are matched by their serialized
                                    // names.
                                    GsonBuilder().create().fromJson(Gson().toJson(err),OtpVerifyModel.Error::class.java)!!
                                }
                                error.response().errorBody()?.close()
                                parsedError
                            }else{
                                // The placeholder is built with the same JSON conversion, so the
                                // observer always gets the endpoint's own error type.
                                GsonBuilder().create().fromJson(Gson().toJson(GlobalModel.Error("", " ",null)),
                                    OtpVerifyModel.Error::class.java)!!
                            }
                        }
                    )
            )
    }

    /**
     * Follows the same result and error mapping as login, but needs no Firebase token. It drives
     * loadingResend instead of loading.
     */
    fun resend(phoneNumber: String){
        _loadingResend.value = true
            compositeDisposable.add(
                myAPI.resendVerifyToken(ResendVerifyModel.Body(phoneNumber))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result ->
                            _loadingResend.value = false
                            _resendResult.value = result},
                        {error ->
                            _loadingResend.value = false
                            _resendError.value = if (error is HttpException) {
                                val responseBody = error.response().errorBody()?.string()
                                Log.d("error", responseBody.toString())
                                val parsedError = try {
                                    error.response().errorBody()?.close()
                                    // Same steps as login: a null or mismatched body falls to the
                                    // catch, which tries the generic format and then the
                                    // placeholder.
                                    GsonBuilder().create().fromJson(responseBody,ResendVerifyModel.Error::class.java)!!
                                }catch (e:Exception){
                                    val err = try {
                                        GsonBuilder().create().fromJson(responseBody, GlobalModel.Error::class.java)
                                    } catch (e2: Exception) {
                                        null
                                    } ?: GlobalModel.Error("", " ",null)
                                    err.data = null
                                    GsonBuilder().create().fromJson(Gson().toJson(err),ResendVerifyModel.Error::class.java)!!
                                }
                                error.response().errorBody()?.close()
                                parsedError
                            }else{
                                GsonBuilder().create().fromJson(Gson().toJson(GlobalModel.Error("", " ",null)),
                                    ResendVerifyModel.Error::class.java)!!
                            }
                        }
                    )
            )
    }

    /**
     * Builds a new client from the stored context on every call instead of reusing myAPI.
     */
    fun getProfile(){
        val myAPIimplement = RertrofitClient.create(context).create(INodeJS::class.java)
        _loading.value = true
        compositeDisposable.add(
            myAPIimplement.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {result: ProfileModel.Result ->
                        _loading.value = false
                        _profileResult.value = result},
                    { error: Throwable ->
                        _profileError.value = if (error is HttpException) {
                            val responseBody = error.response().errorBody()?.string()
                            Log.d("error", responseBody.toString())
                            val parsedError = try {
                                error.response().errorBody()?.close()
                                GsonBuilder().create().fromJson(responseBody,ProfileModel.Error::class.java)!!
                            }catch (e:Exception){
                                val err = try {
                                    GsonBuilder().create().fromJson(responseBody, GlobalModel.Error::class.java)
                                } catch (e2: Exception) {
                                    null
                                } ?: GlobalModel.Error("", " ",null)
                                err.data = null
                                GsonBuilder().create().fromJson(Gson().toJson(err),ProfileModel.Error::class.java)!!
                            }
                            error.response().errorBody()?.close()
                            parsedError
                        }else{
                            GsonBuilder().create().fromJson(Gson().toJson(GlobalModel.Error("", " ",null)),
                                ProfileModel.Error::class.java)!!
                        }
                        // The loading flag is cleared only after profileError is set. LiveData
                        // notifies observers as soon as setValue runs, so a profileError observer
                        // still sees loading as true.
                        _loading.value = false
                    }
                )
                    )
    }

    /**
     * Adapts the Firebase Task into a Single that emits only the token string. The emitter fires
     * from the Task's completion listener.
     */
    fun getFirebaseToken(): Single<String> {
        return Single.create<String> { emitter ->
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        emitter.onSuccess(task.result!!.token)
                    } else {
                        // The original exception is printed here, because the Throwable passed
                        // downstream carries only a fixed message.
                        task.exception?.printStackTrace()
                        emitter.onError(Throwable("Get Token Failed"))
                    }
                }

        }
    }

    /**
     * The timer is separate from the RxJava chains, so it needs its own cancel.
     */
    fun dispose() {
        myTimer?.cancel()
        compositeDisposable.dispose()
    }

}
