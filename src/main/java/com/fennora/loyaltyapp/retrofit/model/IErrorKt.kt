/*
 * These extensions share one Gson instance, and each converts a value by round-tripping it through
 * JSON text.
 */
@file:JvmName("IErrorKt")

package com.fennora.loyaltyapp.retrofit.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val gson = Gson()

inline fun <I, reified O : Any> I.convert(): O = gson.toJson(this).run {
    gson.fromJson(this, object : TypeToken<O>() {}.type)
}

/**
 * Gson decodes untyped numbers as Double, so an Int field comes back as, say, 3.0.
 */
fun <T : Any?> T.serializeToMap(): Map<String, Any> =
    gson.toJson(this).run {
        gson.fromJson(this, object : TypeToken<Map<String, Any>>() {}.type)
    }

inline fun <reified T : Any> Map<String, Any>.toDataClass(): T =
    gson.toJson(this).run {
        gson.fromJson(this, object : TypeToken<T>() {}.type)
    }
