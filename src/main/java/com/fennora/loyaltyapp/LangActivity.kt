/*
 * Wraps each screen's context in the saved locale before any resources load, and subscribes on
 * start and unsubscribes on stop, so only started screens react to UnauthorizedEvent.
 */
package com.fennora.loyaltyapp

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.UnauthorizedEvent
import com.fennora.loyaltyapp.ui.login.LoginActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * Base screen: shows its resources in the saved language (PreferencesHelper.lang) and, while
 * started, goes back to the login screen when a request answers 401 (UnauthorizedEvent).
 */
open class LangActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        val locale = Locale(PreferencesHelper(newBase).lang)
        // Also sets the process-wide default locale, which affects formatting beyond this screen.
        Locale.setDefault(locale)
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnauthorized(event: UnauthorizedEvent) {
        val intent = Intent(this, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so back cannot reach a
        // screen of the ended session; finish also ends this one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
