package com.fennora.loyaltyapp.retrofit.model.purchase

object CategoryModel {
    /**
     * data maps each code to its display name.
     */
    data class Result(val data: Map<String, String>)

    /**
     * data maps each category to its service settings ("category", "categoryString",
     * "isServiceOn"), all read as strings.
     */
    data class ResultWhenService(val data: Map<String, Map<String, String>>)
}
