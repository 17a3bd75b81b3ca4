package com.fennora.loyaltyapp.retrofit.model.Promo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object FormModel {
    data class Body(val merchantId: String)

    data class Result(val data: FormData)

    @Parcelize
    data class FormData(
        val merchantId: String,
        val forms: List<Form>
    ) : Parcelable

    /**
     * isRequired is 1 for a required field. items holds the DROPDOWN choices, so the server must
     * send it (empty for other types) for the form to survive parceling.
     */
    @Parcelize
    data class Form(
        val attribute: String,
        val hint: String,
        val isRequired: Int,
        val type: PromoType,
        val items: List<Item>
    ) : Parcelable

    @Parcelize
    data class Item(val key: String, val value: String) : Parcelable

    // Gson maps the type string by constant name, so the server sends these exact names.
    enum class PromoType { DATE, NUMBER, STRING, DROPDOWN, ALNUM }
}
