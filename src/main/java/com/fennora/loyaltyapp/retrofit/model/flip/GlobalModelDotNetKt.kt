/*
 * Turns a Throwable into an IErrorDotNet type T. An HttpException's error body is parsed as T,
 * falling back to GlobalModelDotNet.Error with errors cleared and re-mapped to T through JSON; any
 * other throwable yields T built from a blank placeholder error.
 */
package com.fennora.loyaltyapp.retrofit.model.flip

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.HttpException

inline fun <reified T : IErrorDotNet> Throwable.generate(): T {
    var gson = Gson()
    if (this is HttpException) {
        // Read once into a string, since the body stream is consumed and both parse attempts need
        // it.
        val bodyString = response().errorBody()?.string()
        Log.d("error", bodyString.toString())
        var data: T
        try {
            response().errorBody()?.close(); data =
                GsonBuilder().create().fromJson(bodyString, T::class.java)
        } catch (e: Exception) {
            // Fall back to the generic error shape without its error details
            val gerror = try {
                GsonBuilder().create()
                    .fromJson(bodyString, GlobalModelDotNet.Error::class.java)
            } catch (ex: Exception) {
                // A body that fails even the generic parse becomes the blank placeholder.
                null
            } ?: GlobalModelDotNet.Error("", " ", null); gerror.errors =
                null; data =
                GsonBuilder().create()
                    .fromJson(gson.toJson(gerror), T::class.java)
        }
        response().errorBody()?.close()
        return data
    } else {
        return GsonBuilder().create()
            .fromJson(gson.toJson(GlobalModelDotNet.Error("", " ", null)), T::class.java)
    }
}
