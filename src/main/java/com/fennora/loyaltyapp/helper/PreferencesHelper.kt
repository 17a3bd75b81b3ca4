/*
 * Stores the app's session tokens, user profile, language choice and cached server data in the
 * default SharedPreferences. Plain values are stored directly, and model objects, lists and maps
 * are stored as Gson JSON strings. Each property's initializer decodes its stored value when the
 * helper is constructed, falling back to "", 0, false, an empty list or an empty JSON object. Each
 * setter encodes the new value and writes it with apply(). lang is the one property that queries
 * preferences on every read, and logout() resets tokens and some cached values through these same
 * setters.
 */
package com.fennora.loyaltyapp.helper

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.fennora.loyaltyapp.retrofit.model.BannerModel
import com.fennora.loyaltyapp.retrofit.model.InfoHomeModel
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProductModel
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProgramModel
import com.fennora.loyaltyapp.retrofit.model.order.CategoryItemModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel
import com.fennora.loyaltyapp.retrofit.model.profile.CategoryBankModel
import com.fennora.loyaltyapp.retrofit.model.profile.OutletModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import com.fennora.loyaltyapp.retrofit.model.reward.CategoryRewardModel

// Values are read once on construction; setters only persist to preferences.
class PreferencesHelper(val context: Context){

    /**
     * Writes go through this shared instance while reads build a fresh default Gson. Both use
     * default settings, so the JSON that is written matches what is read back.
     */
    private val gson = Gson()

    /**
     * This must be declared above every property that reads it, because Kotlin runs initializers
     * in declaration order. If it were moved below one of them, that initializer would see an
     * uninitialized reference.
     */
    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * With the "" default, a missing token reads as an empty string. logout() writes "" back
     * rather than removing the key, so both cases read the same.
     */
    var accessToken: String? = preferences.getString(ACCESS_TOKEN, "")
        set(value) {
            // apply() updates the in-memory preferences map at once and writes to disk
            // asynchronously, so a later read from preferences sees the new value.
            preferences.edit().putString(ACCESS_TOKEN, value).apply()
        }

    var dialogpos = preferences.getBoolean(DIALOG_POS, false)
        set(value) = preferences.edit().putBoolean(DIALOG_POS, value).apply()

    var accessTokenMicroSite2: String? = preferences.getString(ACCESS_TOKEN_M2, "")
        set(value) {
            preferences.edit()
                .putString(ACCESS_TOKEN_M2, value).apply()
        }

    var imei: String? = preferences.getString(DEVICE_IMEI, "")
        set(value) = preferences.edit().putString(DEVICE_IMEI, value).apply()

    /**
     * When no entry is stored, "{}" decodes into a ProfileModel.Data whose fields keep Gson
     * defaults. This means isOwner, isMechanic and name work on an object rather than null.
     */
    var profile = GsonBuilder().create().fromJson(
        preferences.getString(PROFILE, "{}"),
        ProfileModel.Data::class.java
    )
        set(value) = preferences.edit().putString(PROFILE, gson.toJson(value)).apply()

    var outlet = GsonBuilder().create().fromJson(
        preferences.getString(OUTLET, "{}"),
        OutletModel.Data::class.java
    )
        set(value) = preferences.edit().putString(OUTLET, gson.toJson(value)).apply()

    var refreshToken: String? = preferences.getString(REFRESH_TOKEN, "")
        set(value) = preferences.edit().putString(REFRESH_TOKEN, value).apply()

    var outletName: String? = preferences.getString(OUTLET_NAME, "")
        set(value) = preferences.edit().putString(OUTLET_NAME, value).apply()

    /**
     * Counters default to 0 when nothing is stored, and logout() writes 0 back explicitly.
     */
    var point: Int = preferences.getInt(TEMP_POIN, 0)
        set(value) = preferences.edit().putInt(TEMP_POIN, value).apply()

    var powerBalance: Int = preferences.getInt(TEMP_POWER_BALANCE, 0)
        set(value) = preferences.edit().putInt(TEMP_POWER_BALANCE, value).apply()

    var lat: String? = preferences.getString(TEMP_LAT, "")
        set(value) = preferences.edit().putString(TEMP_LAT, value).apply()

    var lon: String? = preferences.getString(TEMP_LON, "")
        set(value) = preferences.edit().putString(TEMP_LON, value).apply()

    var saldoLinkAja: String? = preferences.getString(TEMP_SALDO_LINK_AJA, "")
        set(value) = preferences.edit().putString(TEMP_SALDO_LINK_AJA, value).apply()

    /**
     * Lists are stored as JSON arrays, decoded through the array class and then copied with
     * toList(). With no stored value, "[]" yields an empty list.
     */
    var promo: List<BannerModel.Data> = GsonBuilder().create().fromJson(
        preferences.getString(TEMP_PROMO, "[]"),
        Array<BannerModel.Data>::class.java
    ).toList()
        set(value) {
            preferences.edit().putString(TEMP_PROMO, gson.toJson(value)).apply()
        }

    var infoHome: List<InfoHomeModel.Data> = GsonBuilder().create().fromJson(
        preferences.getString(TEMP_INFO_HOME, "[]"),
        Array<InfoHomeModel.Data>::class.java
    ).toList()
        set(value) {
            preferences.edit().putString(TEMP_INFO_HOME, gson.toJson(value)).apply()
        }

    var categoryReward: List<CategoryRewardModel.Data> = GsonBuilder().create().fromJson(
        preferences.getString(TEMP_CATEGORY_PROMO, "[]"),
        Array<CategoryRewardModel.Data>::class.java
    ).toList()
        set(value) {
            preferences.edit().putString(TEMP_CATEGORY_PROMO, gson.toJson(value)).apply()
        }

    var categoryItem: List<CategoryItemModel.Data> = GsonBuilder().create().fromJson(
        preferences.getString(TEMP_CATEGORY_ITEM, "[]"),
        Array<CategoryItemModel.Data>::class.java
    ).toList()
        set(value) {
            preferences.edit().putString(TEMP_CATEGORY_ITEM, gson.toJson(value)).apply()
        }

    var cartPostList: List<CartModel.Data> = GsonBuilder().create().fromJson(
        preferences.getString(TEMP_CART_POST_LIST, "[]"),
        Array<CartModel.Data>::class.java
    ).toList()
        set(value) {
            preferences.edit().putString(TEMP_CART_POST_LIST, gson.toJson(value)).apply()
        }

    var categoryItemOutlet: List<CategoryItemPosModel.Data> = GsonBuilder().create().fromJson(
        preferences.getString(TEMP_CATEGORY_ITEM_OUTLET, "[]"),
        Array<CategoryItemPosModel.Data>::class.java
    ).toList()
        set(value) {
            preferences.edit().putString(TEMP_CATEGORY_ITEM_OUTLET, gson.toJson(value)).apply()
        }

    var categoryItemPertamina: List<CategoryItemPosModel.Data> = GsonBuilder().create().fromJson(
        preferences.getString(TEMP_CATEGORY_ITEM_PERTAMINA, "[]"),
        Array<CategoryItemPosModel.Data>::class.java
    ).toList()
        set(value) {
            preferences.edit().putString(TEMP_CATEGORY_ITEM_PERTAMINA, gson.toJson(value)).apply()
        }

    var categoryItemBank: List<CategoryBankModel.Data> = GsonBuilder().create().fromJson(
        preferences.getString(TEMP_CATEGORY_ITEM_BANK, "[]"),
        Array<CategoryBankModel.Data>::class.java
    ).toList()
        set(value) {
            preferences.edit().putString(TEMP_CATEGORY_ITEM_BANK, gson.toJson(value)).apply()
        }

    /**
     * A TypeToken is needed because the generic Map type is erased at runtime, and a plain class
     * literal could not carry the String-to-String types. With no stored value, "{}" gives an
     * empty map.
     */
    var categoryPurchase: Map<String, String> = GsonBuilder().create().fromJson<Map<String, String>>(
        preferences.getString(TEMP_CATEGORY_PURCHASE, "{}"),
        object : TypeToken<Map<String, String>>() {}.type
    )
        set(value) {
            preferences.edit().putString(TEMP_CATEGORY_PURCHASE, gson.toJson(value)).apply()
        }

    /**
     * The whole cart is one JSON object under a single key, so every change rewrites the full
     * serialized cart.
     */
    var cart: Cart.Data = GsonBuilder().create().fromJson(
        preferences.getString(TEMP_CART, "{}"),
        Cart.Data::class.java
    )
        set(value) {
            preferences.edit().putString(TEMP_CART, gson.toJson(value)).apply()
        }

    var priorityProduct: PriorityProductModel.Data = GsonBuilder().create().fromJson(
        preferences.getString(TEMP_PRIORITY_PRODUCT, "{}"),
        PriorityProductModel.Data::class.java
    )
        set(value) {
            preferences.edit().putString(TEMP_PRIORITY_PRODUCT, gson.toJson(value)).apply()
        }

    var priorityProgram: PriorityProgramModel.Data = GsonBuilder().create().fromJson(
        preferences.getString(TEMP_PRIORITY_PROGRAM, "{}"),
        PriorityProgramModel.Data::class.java
    )
        set(value) {
            preferences.edit().putString(TEMP_PRIORITY_PROGRAM, gson.toJson(value)).apply()
        }

    /**
     * This compares against the profile decoded at construction. A profile written through the
     * setter on this same instance shows up only in a helper created afterwards.
     */
    val isOwner: Boolean
        get() = profile.type == "owner"

    val isMechanic: Boolean
        get() = profile.type == "mechanic"

    val name: String?
        get() = profile.name

    /**
     * This property has no backing field. Each read queries preferences directly, so unlike the
     * other properties it reflects a value set earlier on the same instance.
     */
    var lang: String
        get() {
            val string = preferences.getString(LANG, "")
            val configuration = context.resources.configuration
            // An empty stored value means no language was chosen explicitly, either because
            // nothing was saved or because logout() cleared it. In that case the language is
            // derived from the device configuration.
            if (string == "") {
                val locale = when {
                    // Configuration.locales is available from API 24 (N), and its first entry is
                    // the user's top preference. Older versions expose only the single locale
                    // field.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> configuration.locales.get(0)
                    else -> configuration.locale
                }
                return when {
                    // Java's Locale has reported Indonesian with the legacy code "in", so both
                    // codes map to "id". For example, a device language of "in" gives "id", while
                    // "fr" gives "en".
                    locale.language == "in" || locale.language == "id" -> "id"
                    else -> "en"
                }
            }

            // A stored non-empty value such as "en" is returned as it is, with no check against
            // the supported codes.
            return string ?: ""
        }
        set(value) = preferences.edit().putString(LANG, value).apply()

    /**
     * Only the tokens, language choice, point and power balances, saldoLinkAja, the promo and
     * reward caches and the dialog flag are reset. Profile, outlet, outletName, imei, lat/lon,
     * both carts and the remaining category, info and priority caches keep their stored values.
     */
    fun logout() {
        accessToken = ""
        accessTokenMicroSite2 = ""
        refreshToken = ""
        // Storing "" makes the lang getter fall back to the device locale again.
        lang = ""
        point = 0
        powerBalance = 0
        saldoLinkAja = ""
        promo = emptyList()
        categoryReward = emptyList()
        dialogpos = false
    }
    companion object {
        val DEVELOP_MODE: Boolean = false
        /**
         * These strings are the keys already stored on devices, so changing one leaves the old
         * entry unread. Several strings differ from their constant names:
         * TEMP_CATEGORY_ITEM_PERTAMINA maps to "...TEMP_CATEGORY_PERTAMINA",
         * TEMP_CATEGORY_ITEM_BANK to "...TEMP_CATEGORY_BANK", TEMP_CART to "...CART" and
         * DEVICE_IMEI to "...IMEI".
         */
        private const val ACCESS_TOKEN = "data.source.prefs.DEVICE_TOKEN"
        private const val ACCESS_TOKEN_M2 = "data.source.prefs.DEVICE_TOKEN_M2"
        private const val DIALOG_POS = "data.source.prefs.DIALOG_POS"
        private const val REFRESH_TOKEN = "data.source.prefs.REFRESH_TOKEN"
        private const val PROFILE = "data.source.prefs.PROFILE"
        private const val OUTLET = "data.source.prefs.OUTLET"
        private const val OUTLET_NAME = "data.source.prefs.OUTLET_NAME"
        private const val TEMP_POIN = "data.source.prefs.TEMP_POIN"
        private const val TEMP_POWER_BALANCE = "data.source.prefs.TEMP_POWER_BALANCE"
        private const val TEMP_LAT = "data.source.prefs.TEMP_LAT"
        private const val TEMP_LON = "data.source.prefs.TEMP_LON"
        private const val TEMP_SALDO_LINK_AJA = "data.source.prefs.TEMP_SALDO_LINK_AJA"
        private const val TEMP_PROMO = "data.source.prefs.TEMP_PROMO"
        private const val TEMP_INFO_HOME = "data.source.prefs.TEMP_INFO_HOME"
        private const val TEMP_CATEGORY_PROMO = "data.source.prefs.TEMP_CATEGORY_PROMO"
        private const val TEMP_CATEGORY_ITEM = "data.source.prefs.TEMP_CATEGORY_ITEM"
        private const val TEMP_CATEGORY_ITEM_OUTLET = "data.source.prefs.TEMP_CATEGORY_ITEM_OUTLET"
        private const val TEMP_CATEGORY_ITEM_PERTAMINA = "data.source.prefs.TEMP_CATEGORY_PERTAMINA"
        private const val TEMP_CATEGORY_ITEM_BANK = "data.source.prefs.TEMP_CATEGORY_BANK"
        private const val TEMP_CATEGORY_PURCHASE = "data.source.prefs.TEMP_CATEGORY_PURCHASE"
        private const val TEMP_CART = "data.source.prefs.CART"
        private const val TEMP_PRIORITY_PRODUCT = "data.source.prefs.TEMP_PRIORITY_PRODUCT"
        private const val TEMP_PRIORITY_PROGRAM = "data.source.prefs.TEMP_PRIORITY_PROGRAM"
        private const val LANG = "data.source.prefs.LANG"
        private const val DEVICE_IMEI = "data.source.prefs.IMEI"
        private const val TEMP_CART_POST_LIST = "data.source.prefs.TEMP_CART_POST_LIST"
    }
}
