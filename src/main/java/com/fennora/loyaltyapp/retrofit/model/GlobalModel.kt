package com.fennora.loyaltyapp.retrofit.model

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.HttpException

object GlobalModel{
    /**
     * data is a mutable Any?, so it can hold any shape of detail, or null.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override var data: Any?
    ) : IError
}

/**
 * Turns a failure into an error model of type [T]: for HTTP failures the error body is parsed,
 * any other throwable yields an empty error.
 */
inline fun <reified T : IError> Throwable.generate(): T {
    val gson = Gson()
    return if (this is HttpException) {
        // The error body can be consumed only once, so its text is kept in str for both parse
        // attempts.
        val str = this.response()!!.errorBody()?.string()
        Log.d("error", str.toString())
        val error = try {
            val responseBody = this.response()!!.errorBody()
            responseBody?.close()
            GsonBuilder().create().fromJson(str, T::class.java)!!
        } catch (e: Exception) {
            // Fall back to the generic error shape without its field errors, also when the body
            // is empty and Gson gives null
            val remodel = try {
                GsonBuilder().create().fromJson(str, GlobalModel.Error::class.java)
            } catch (e2: Exception) {
                null
            } ?: GlobalModel.Error("", " ", null)
            remodel.data = null
            GsonBuilder().create().fromJson(gson.toJson(remodel), T::class.java)
        }
        this.response()!!.errorBody()?.close()
        error
    } else {
        val model = GlobalModel.Error(
            "", " ", null
        )
        // Non-HTTP failures become an error with null data, built through JSON so any IError type
        // T can hold it.
        GsonBuilder().create().fromJson(gson.toJson(model), T::class.java)
    }
}
