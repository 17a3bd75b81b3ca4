/*
 * Checks each response on the OkHttp chain and, on status 401, clears the stored login and
 * broadcasts an event.
 */
package com.fennora.loyaltyapp.retrofit

import android.content.Context

import com.fennora.loyaltyapp.helper.PreferencesHelper

import okhttp3.Interceptor
import okhttp3.Response

import org.greenrobot.eventbus.EventBus

class UnauthorizedInterceptor(val context: Context) : Interceptor {

    // On HTTP 401 the user is logged out and an UnauthorizedEvent is posted
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code() == 401) {
            val prefs = PreferencesHelper(context)
            prefs.logout()
            EventBus.getDefault().post(UnauthorizedEvent.instance())
        }
        // The 401 response is still returned unchanged, so the caller also receives the error.
        return response
    }
}
