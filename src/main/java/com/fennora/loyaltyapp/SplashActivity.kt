/*
 * Decides where the app opens. With no saved access token it waits SPLASH_DELAY and heads to
 * login. With a token it fetches the profile, stores it, applies the saved language and heads to
 * the main screen, or on failure logs out and heads to login. Either target first passes
 * checkVersion, which compares the server version with a built-in number and then either blocks
 * with an update dialog or starts the target. Once the target has started, onStop finishes the
 * splash, and onDestroy clears pending requests and handler callbacks.
 */
package com.fennora.loyaltyapp

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.mazenrashed.printooth.Printooth
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.ui.login.LoginActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class SplashActivity : AppCompatActivity() {
    private val SPLASH_DELAY: Long = 500


    var compositeDisposable = CompositeDisposable()
    lateinit var myAPI: INodeJS

    /**
     * Handler used to execute code after the timeout
     */
    private var mDelayHandler: Handler? = null

    /**
     * True once the next activity has been started, so the splash finishes when stopped
     */
    private var mShouldFinish: Boolean = false

    /**
     * Runnable used to check the version and open the login screen after [SPLASH_DELAY]
     */
    internal val mRunnable: Runnable = Runnable {
        // isFinishing stops a version check from starting after the activity has begun closing,
        // for example when the user backs out during the delay.
        if (!isFinishing) {
            checkVersion(LoginActivity::class.java)

        }
    }
    internal val mRunnableMain: Runnable = Runnable {
        if (!isFinishing) {
            var preferencesHelper = PreferencesHelper(this)
            var myLocale = Locale(preferencesHelper.lang)
            val resources: Resources = resources

            val dm: DisplayMetrics = resources.displayMetrics
            val conf: Configuration = resources.configuration
            conf.setLocale(Locale(preferencesHelper.lang))
            resources.updateConfiguration(conf, dm)

            Log.d("trx", "lang is " + preferencesHelper.lang)
            val config = Configuration(resources.configuration)
            Locale.setDefault(myLocale)
            config.setLocale(myLocale)
            val resources2 = baseContext.resources
            resources2.updateConfiguration(config, baseContext.resources.displayMetrics)
            checkVersion(MainActivity::class.java)

        }

    }

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        setContentView(R.layout.activity_splash)
        val retrofit = RertrofitClient.create(this)
        myAPI = retrofit.create(INodeJS::class.java)
        var preferencesHelper = PreferencesHelper(this)
        //Initialize the Handler
        mDelayHandler = Handler()

        //printooth init
        Printooth.init(this)

        // A token that is null or only whitespace counts as logged out.
        if(preferencesHelper.accessToken.isNullOrBlank()){
            mDelayHandler!!.postDelayed(mRunnable , SPLASH_DELAY)

        }else{
            checkProfile()

        }
    }

    fun checkProfile(){
        Log.d("trx", "check profile")
        var preferencesHelper = PreferencesHelper(this)
        compositeDisposable.add(myAPI.getProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                preferencesHelper.profile = result.data
                // The saved language is set on this activity's resources, on the base context's
                // resources and as the default Locale before the version check runs.
                var myLocale = Locale(preferencesHelper.lang)
                val resources: Resources = resources

                val dm: DisplayMetrics = resources.displayMetrics
                val conf: Configuration = resources.configuration
                conf.setLocale(Locale(preferencesHelper.lang))
                resources.updateConfiguration(conf, dm)

                Log.d("trx", "lang is " + preferencesHelper.lang)
                val config = Configuration(resources.configuration)
                Locale.setDefault(myLocale)
                config.setLocale(myLocale)
                val resources2 = baseContext.resources
                resources2.updateConfiguration(config, baseContext.resources.displayMetrics)
                checkVersion(MainActivity::class.java)

            }, {
                // Any profile error clears the session and takes the login path at once, with zero
                // delay instead of SPLASH_DELAY.
                preferencesHelper.logout()
                mDelayHandler!!.postDelayed(mRunnable, 0)
            }))
    }

    override fun onDestroy() {
        // clear cancels requests still in flight, so their callbacks cannot show dialogs or start
        // activities from a destroyed screen.
        compositeDisposable.clear()
        // Remove the Runnables from the Handler if it exists so the next activity doesn't start
        if (mDelayHandler != null) {
            try {
                mDelayHandler!!.removeCallbacks(mRunnable)
            } catch (e: Exception) {
            }

            try {
                mDelayHandler!!.removeCallbacks(mRunnableMain)
            } catch (e: Exception) {
            }

        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Finishing here, rather than right after startActivity, keeps the splash on screen until
        // the next activity covers it.
        if (mShouldFinish)
            finish()
    }

    fun checkVersion(clss: Class<*>) {

        compositeDisposable.add(myAPI.checkVerion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                var ver  =  88
                // A missing server version falls back to 88, so it never asks for an update. A
                // server version of 90 gives 88 < 90 and shows the update dialog, while 88 or
                // lower starts the target.
                if (ver<(result.data.version?.toInt() ?: 88)) {
                    val dialog = AlertDialog.Builder(this).create()
                    dialog.setTitle(R.string.pembaharuan_aplikasi)
                    dialog.setMessage(getString(R.string.pembaharuan_message))
                    // The button removes the dismiss listener before dismissing, so the store
                    // opens once rather than twice.
                    dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.update)) { _, which ->
                        dialog.setOnDismissListener(null)
                        dialog.dismiss()
                        goToUpdatePlayStore()
                    }
                    // Any other dismissal, such as pressing back, also opens the store, so this
                    // dialog offers no way on to the target screen.
                    dialog.setOnDismissListener({
                        goToUpdatePlayStore()
                    })

                    dialog.show()
                } else {
                    startActivity(Intent(applicationContext, clss))
                    // The flag is set only after the target starts. Going to the store leaves it
                    // false, so the splash is not finished by that stop.
                    mShouldFinish = true
                }

            }, { throwable ->
                val dialog = AlertDialog.Builder(this).create()
                dialog.setTitle(R.string.gagal_cek_ver)
                dialog.setMessage(getString(R.string.server_error))
                // The only button closes the splash, which ends the launch when the version cannot
                // be checked.
                dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok)) { dialog, which ->
                    finish()
                }
                dialog.show()

            }))
    }

    fun goToUpdatePlayStore(){
        val appPackageName = packageName
        // The market scheme opens the store app. When no app handles it, ActivityNotFoundException
        // leads to the store's web page instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }
}
