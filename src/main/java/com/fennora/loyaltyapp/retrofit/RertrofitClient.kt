/*
 * Builds one Retrofit instance per backend host, each on its own OkHttpClient with Gson conversion
 * and RxJava2 call adapters. Every factory adds application interceptors in a fixed order. Body
 * logging comes first, then UnauthorizedInterceptor for some hosts, then a lambda that stamps the
 * bearer token and device headers onto the outgoing request. OkHttp runs interceptors in the order
 * added on the way out and in reverse on the way back, so the 401 check sees the response to the
 * already-stamped request. Preference values are looked up on each request rather than captured
 * once when the client is built.
 */
package com.fennora.loyaltyapp.retrofit

import android.content.Context
import android.os.Build
import android.util.Log

import com.fennora.loyaltyapp.helper.PreferencesHelper

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds no instance state: every factory lives in the companion object, so callers use calls such
 * as RertrofitClient.create(context) without instantiating the class.
 */
class RertrofitClient {

    companion object {

        /**
         * Base host used only by create; the other factories hard-code their own base URLs, so
         * changing this affects just that one client.
         */
        val url = "http://main-host.example"

        /**
         * Each call builds a new OkHttpClient and Retrofit, so every call gets its own connection
         * pool and dispatcher, and holding on to the result lets requests share them. The context
         * is captured by the interceptors and lives as long as the client does.
         */
        fun create(context: Context): Retrofit {
            // 60 seconds each for connecting, sending the body and waiting for response data; a
            // slower backend ends in a timeout error rather than a longer wait.
            val okHttpBuilder = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)

            // BODY level logs request and response lines, headers and bodies to logcat. Because
            // this interceptor is added first, it logs the request before the later interceptors
            // add their headers, while the response it logs is the final one coming back up the
            // chain.
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            // Runs once per client build, not per request; every debug line in this file uses the
            // tag mytest, so filtering logcat on it shows both client creation and per-request
            // traces.
            Log.d("mytest","create reftofirt")
            okHttpBuilder.addInterceptor(loggingInterceptor)
            // Sits between the logger and the header lambda, so it receives the response to a
            // request that already carries the Authorization header and can react to a 401 from
            // this host.
            okHttpBuilder.addInterceptor(
                UnauthorizedInterceptor(context)
            )
            // Adds auth token and device headers to every request
            okHttpBuilder.addInterceptor { chain ->
                val prefs = PreferencesHelper(context)
                Log.d("mytest","kok g kecelok yoooo")
                // newBuilder copies the method, URL, body and headers the Retrofit interface
                // produced, so the additions below extend that request rather than replace it.
                val newRequest = chain.request().newBuilder()
                Log.d("mytest","kok g kecelok yoooo 2")
                Log.d("mytest","kok g kecelok yoooo 3")
                Log.d("mytest","asdasd")
                // Writes prefs.imei to logcat; Kotlin's toString on a null value yields the text
                // null, so this line itself does not throw when the value is missing.
                Log.d("mytest",prefs.imei.toString())
                Log.d("mytest","kok g kecelok yoooo 4")
                // header replaces any Authorization already on the request, while each addHeader
                // appends, so a same-named header declared on the Retrofit method is kept next to
                // the added one. If accessToken is null, string concatenation sends the text
                // Bearer null. OkHttp's addHeader rejects null values, so a null imei, lat or lon
                // throws before the request is sent. osVersion is the SDK level as text, for
                // example 29 becomes "29".
                chain.proceed(
                    newRequest
                        .header("Authorization", "Bearer " + prefs.accessToken)
                        .addHeader("Content-Type","application/json")
                        .addHeader("X-App-key","INTERNAL_APP_KEY_PLACEHOLDER")
                        .addHeader("X-App-secret","INTERNAL_APP_SECRET_PLACEHOLDER")
                        .addHeader("X-Device-identifier",prefs.imei)
                        .addHeader("X-Device-osType","0")
                        .addHeader("X-Device-osVersion",Build.VERSION.SDK_INT.toString())
                        .addHeader("X-Device-playerId","123")
                        .addHeader("X-Device-model",Build.MODEL)
                        .addHeader("X-Device-appVersion","2.6.0")
                        .addHeader("X-Device-latitude",prefs.lat)
                        .addHeader("X-Device-longitude",prefs.lon)
                        .build()
                )
            }

            // Retrofit requires a base URL ending in a slash, so one is appended to url; a
            // relative endpoint path such as member then resolves as url/member. The call adapter
            // lets interface methods return RxJava2 types, and the Gson converter maps JSON bodies
            // to and from model classes.
            return Retrofit.Builder()
                .baseUrl("$url/")
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        //crm base url
        fun createCrm(context: Context): Retrofit {
            // Same timeouts, interceptor order and header set as create; only the app key pair and
            // the base host differ.
            val okHttpBuilder = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)

            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            Log.d("mytest","create reftofirt")
            okHttpBuilder.addInterceptor(loggingInterceptor)
            // As in create, a 401 from this host goes through UnauthorizedInterceptor before
            // reaching the caller.
            okHttpBuilder.addInterceptor(
                UnauthorizedInterceptor(context)
            )
            okHttpBuilder.addInterceptor { chain ->
                val prefs = PreferencesHelper(context)
                Log.d("mytest","kok g kecelok yoooo")
                val newRequest = chain.request().newBuilder()
                Log.d("mytest","kok g kecelok yoooo 2")
                Log.d("mytest","kok g kecelok yoooo 3")
                Log.d("mytest","asdasd")
                Log.d("mytest",prefs.imei.toString())
                Log.d("mytest","kok g kecelok yoooo 4")
                chain.proceed(
                    newRequest
                        .header("Authorization", "Bearer " + prefs.accessToken)
                        .addHeader("Content-Type","application/json")
                        .addHeader("X-App-key","ANDROID_APP_KEY_PLACEHOLDER")
                        .addHeader("X-App-secret","ANDROID_APP_SECRET_PLACEHOLDER")
                        .addHeader("X-Device-identifier",prefs.imei)
                        .addHeader("X-Device-osType","0")
                        .addHeader("X-Device-osVersion",Build.VERSION.SDK_INT.toString())
                        .addHeader("X-Device-playerId","123")
                        .addHeader("X-Device-model",Build.MODEL)
                        .addHeader("X-Device-appVersion","2.6.0")
                        .addHeader("X-Device-latitude",prefs.lat)
                        .addHeader("X-Device-longitude",prefs.lon)
                        .build()
                )
            }

            // The host is hard-coded with its trailing slash, so url has no effect on this client.
            return Retrofit.Builder()
                .baseUrl("http://crm-host.example/")
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        /**
         * Sends only Authorization, built from accessTokenMicroSite2, and Content-Type, with no
         * app or device headers. It adds no UnauthorizedInterceptor, so nothing in this client
         * logs out on a 401 from this host.
         */
        fun createMicroSite2(context: Context): Retrofit {
            // No timeouts are set here, so OkHttp's defaults of 10 seconds for connect, read and
            // write apply, unlike the 60 seconds used by most other factories.
            val okHttpBuilder = OkHttpClient.Builder()

            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            Log.d("mytest","create reftofirt")
            okHttpBuilder.addInterceptor(loggingInterceptor)
            okHttpBuilder.addInterceptor { chain ->
                val prefs = PreferencesHelper(context)
                Log.d("mytest","kok g kecelok yoooo")
                val newRequest = chain.request().newBuilder()
                Log.d("mytest","kok g kecelok yoooo 2")
                Log.d("mytest","kok g kecelok yoooo 3")
                Log.d("mytest","asdasd")
                Log.d("mytest","kok g kecelok yoooo 4")
                chain.proceed(
                    newRequest
                        .header("Authorization", "Bearer " + prefs.accessTokenMicroSite2)
                        .addHeader("Content-Type","application/json")
                        .build()
                )
            }

            return Retrofit.Builder()
                .baseUrl("http://coupon-host.example/")
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        /**
         * Same headers and token as createMicroSite2, pointed at a fixed address on port 90 with
         * an api path segment.
         */
        fun createKtp(context: Context): Retrofit {
            // Like createMicroSite2, this keeps OkHttp's default timeouts.
            val okHttpBuilder = OkHttpClient.Builder()

            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            Log.d("mytest","create reftofirt")
            okHttpBuilder.addInterceptor(loggingInterceptor)
            okHttpBuilder.addInterceptor { chain ->
                val prefs = PreferencesHelper(context)
                Log.d("mytest","kok g kecelok yoooo")
                val newRequest = chain.request().newBuilder()
                Log.d("mytest","kok g kecelok yoooo 2")
                Log.d("mytest","kok g kecelok yoooo 3")
                Log.d("mytest","asdasd")
                Log.d("mytest","kok g kecelok yoooo 4")
                chain.proceed(
                    newRequest
                        .header("Authorization", "Bearer " + prefs.accessTokenMicroSite2)
                        .addHeader("Content-Type","application/json")
                        .build()
                )
            }

            // Because the base ends in api/, relative endpoint paths resolve beneath it, so member
            // resolves as .../api/member, while a path starting with a slash resolves from the
            // host root and drops the api segment.
            return Retrofit.Builder()
                .baseUrl("http://203.0.113.10:90/api/")
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        //pos service
        fun createPos(context: Context): Retrofit {
            // Same timeouts, interceptor order and header set as createCrm, including its app key
            // pair; only the base host differs.
            val okHttpBuilder = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)

            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            Log.d("mytest","create reftofirt")
            okHttpBuilder.addInterceptor(loggingInterceptor)
            okHttpBuilder.addInterceptor(
                UnauthorizedInterceptor(context)
            )
            okHttpBuilder.addInterceptor { chain ->
                val prefs = PreferencesHelper(context)
                Log.d("mytest","kok g kecelok yoooo")
                val newRequest = chain.request().newBuilder()
                Log.d("mytest","kok g kecelok yoooo 2")
                Log.d("mytest","kok g kecelok yoooo 3")
                Log.d("mytest","asdasd")
                Log.d("mytest",prefs.imei.toString())
                Log.d("mytest","kok g kecelok yoooo 4")

                chain.proceed(
                    newRequest
                        .header("Authorization", "Bearer " + prefs.accessToken)
                        .addHeader("Content-Type","application/json")
                        .addHeader("X-App-key","ANDROID_APP_KEY_PLACEHOLDER")
                        .addHeader("X-App-secret","ANDROID_APP_SECRET_PLACEHOLDER")
                        .addHeader("X-Device-identifier",prefs.imei)
                        .addHeader("X-Device-osType","0")
                        .addHeader("X-Device-osVersion",Build.VERSION.SDK_INT.toString())
                        .addHeader("X-Device-playerId","123")
                        .addHeader("X-Device-model",Build.MODEL)
                        .addHeader("X-Device-appVersion","2.6.0")
                        .addHeader("X-Device-latitude",prefs.lat)
                        .addHeader("X-Device-longitude",prefs.lon)
                        .build()
                )
            }

            return Retrofit.Builder()
                .baseUrl("http://pay-host.example/")
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        //purchase service
        fun createPurchaseService(context: Context): Retrofit {
            // Differs from createPos in four ways: it has no UnauthorizedInterceptor, it sends
            // osType as the word android instead of 0, it sends fixed literals for latitude and
            // longitude instead of prefs.lat and prefs.lon, and it does not log prefs.imei.
            val okHttpBuilder = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)

            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            Log.d("mytest","create reftofirt")
            okHttpBuilder.addInterceptor(loggingInterceptor)
            okHttpBuilder.addInterceptor { chain ->
                val prefs = PreferencesHelper(context)
                Log.d("mytest","kok g kecelok yoooo")
                val newRequest = chain.request().newBuilder()
                Log.d("mytest","kok g kecelok yoooo 2")
                Log.d("mytest","kok g kecelok yoooo 3")
                Log.d("mytest","asdasd")
                Log.d("mytest","kok g kecelok yoooo 4")

                // With lat and lon fixed here, the location stored in preferences has no bearing
                // on these requests; of the preference values, only accessToken and imei reach the
                // headers.
                chain.proceed(
                    newRequest
                        .header("Authorization", "Bearer " + prefs.accessToken)
                        .addHeader("Content-Type","application/json")
                        .addHeader("X-App-key","ANDROID_APP_KEY_PLACEHOLDER")
                        .addHeader("X-App-secret","ANDROID_APP_SECRET_PLACEHOLDER")
                        .addHeader("X-Device-identifier",prefs.imei)
                        .addHeader("X-Device-osType","android")
                        .addHeader("X-Device-osVersion",Build.VERSION.SDK_INT.toString())
                        .addHeader("X-Device-playerId","123")
                        .addHeader("X-Device-model",Build.MODEL)
                        .addHeader("X-Device-appVersion","2.6.0")
                        .addHeader("X-Device-latitude","123")
                        .addHeader("X-Device-longitude","123")
                        .build()
                )
            }

            return Retrofit.Builder()
                .baseUrl("http://buy-host.example/")
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        /**
         * Header set and interceptors are identical to createPurchaseService; only the base host
         * differs.
         */
        fun createRewardService(context: Context): Retrofit {
            val okHttpBuilder = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)

            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            Log.d("mytest","create reftofirt")
            okHttpBuilder.addInterceptor(loggingInterceptor)
            okHttpBuilder.addInterceptor { chain ->
                val prefs = PreferencesHelper(context)
                Log.d("mytest","kok g kecelok yoooo")
                val newRequest = chain.request().newBuilder()
                Log.d("mytest","kok g kecelok yoooo 2")
                Log.d("mytest","kok g kecelok yoooo 3")
                Log.d("mytest","asdasd")
                Log.d("mytest","kok g kecelok yoooo 4")

                chain.proceed(
                    newRequest
                        .header("Authorization", "Bearer " + prefs.accessToken)
                        .addHeader("Content-Type","application/json")
                        .addHeader("X-App-key","ANDROID_APP_KEY_PLACEHOLDER")
                        .addHeader("X-App-secret","ANDROID_APP_SECRET_PLACEHOLDER")
                        .addHeader("X-Device-identifier",prefs.imei)
                        .addHeader("X-Device-osType","android")
                        .addHeader("X-Device-osVersion",Build.VERSION.SDK_INT.toString())
                        .addHeader("X-Device-playerId","123")
                        .addHeader("X-Device-model",Build.MODEL)
                        .addHeader("X-Device-appVersion","2.6.0")
                        .addHeader("X-Device-latitude","123")
                        .addHeader("X-Device-longitude","123")
                        .build()
                )
            }

            return Retrofit.Builder()
                .baseUrl("http://bonus-host.example/")
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        /**
         * Same header set as createRewardService but with a different app key pair, no debug log
         * lines and no UnauthorizedInterceptor.
         */
        fun createBlitz(context: Context): Retrofit {
            val okHttpBuilder = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)

            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            okHttpBuilder.addInterceptor(loggingInterceptor)
            okHttpBuilder.addInterceptor { chain ->
                val prefs = PreferencesHelper(context)
                // Builds the modified request inline from chain.request() instead of through a
                // separate variable, with the same effect as the other factories.
                chain.proceed(
                    chain
                        .request()
                        .newBuilder()
                        .header("Authorization", "Bearer " + prefs.accessToken)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("X-App-key","MONITORING_APP_KEY_PLACEHOLDER" )
                        .addHeader("X-App-secret","MONITORING_APP_SECRET_PLACEHOLDER")
                        .addHeader("X-Device-identifier", prefs.imei)
                        .addHeader("X-Device-osType", "android")
                        .addHeader("X-Device-osVersion", Build.VERSION.SDK_INT.toString())
                        .addHeader("X-Device-playerId", "123")
                        .addHeader("X-Device-model", Build.MODEL)
                        .addHeader("X-Device-appVersion", "2.6.0")
                        .addHeader("X-Device-latitude","123")
                        .addHeader("X-Device-longitude","123")
                        .build()
                )
            }

            return Retrofit.Builder()
                .baseUrl("http://stats-host.example/")
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        /**
         * Matches create except that it sends the credentials under X-Client-Key and
         * X-Client-Secret instead of the X-App pair and targets an https host.
         */
        fun createFlip(context: Context): Retrofit {
            val okHttpBuilder = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)

            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            Log.d("mytest","create reftofirt")
            okHttpBuilder.addInterceptor(loggingInterceptor)
            okHttpBuilder.addInterceptor(
                UnauthorizedInterceptor(context)
            )
            // This lambda runs after UnauthorizedInterceptor on the way out, so the 401 check
            // still applies to the stamped request.
            okHttpBuilder.addInterceptor { chain ->
                val prefs = PreferencesHelper(context)
                Log.d("mytest","kok g kecelok yoooo")
                val newRequest = chain.request().newBuilder()
                Log.d("mytest","kok g kecelok yoooo 2")
                Log.d("mytest","kok g kecelok yoooo 3")
                Log.d("mytest","asdasd")
                Log.d("mytest",prefs.imei.toString())
                Log.d("mytest","kok g kecelok yoooo 4")
                chain.proceed(
                    newRequest
                        .header("Authorization", "Bearer " + prefs.accessToken)
                        .addHeader("Content-Type","application/json")
                        .addHeader("X-Client-Key","CLIENT_KEY_PLACEHOLDER")
                        .addHeader("X-Client-Secret","CLIENT_SECRET_PLACEHOLDER")
                        .addHeader("X-Device-identifier",prefs.imei)
                        .addHeader("X-Device-osType","0")
                        .addHeader("X-Device-osVersion",Build.VERSION.SDK_INT.toString())
                        .addHeader("X-Device-playerId","123")
                        .addHeader("X-Device-model",Build.MODEL)
                        .addHeader("X-Device-appVersion","2.6.0")
                        .addHeader("X-Device-latitude",prefs.lat)
                        .addHeader("X-Device-longitude",prefs.lon)
                        .build()
                )
            }

            // This is the only base URL here on https, so OkHttp negotiates TLS with its default
            // configuration, since the builder sets no custom socket factory.
            return Retrofit.Builder()
                .baseUrl("https://score-host.example/")
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

    }
}
