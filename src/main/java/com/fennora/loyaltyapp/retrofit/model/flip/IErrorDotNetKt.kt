/*
 * Converts values between types by round-tripping them through JSON with one shared Gson instance,
 * with TypeTokens keeping generic targets such as Map<String, Any> intact.
 */
package com.fennora.loyaltyapp.retrofit.model.flip

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val gson = Gson()

inline fun <reified I, reified O : Any> I.convert(): O =
    gson.fromJson(gson.toJson(this), object : TypeToken<O>() {}.type)

fun <T> T.serializeToMap(): Map<String, Any> {
    return gson.fromJson(gson.toJson(this), object : TypeToken<Map<String, Any>>() {}.type)
}

inline fun <reified T> Map<String, Any>.toDataClass(): T =
    gson.fromJson(gson.toJson(this), object : TypeToken<T>() {}.type)
