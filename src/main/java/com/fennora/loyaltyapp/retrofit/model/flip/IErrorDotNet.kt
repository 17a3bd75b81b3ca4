/*
 * Gives server error models a common name, message and free-form errors payload, plus helpers that
 * read that payload by serialising it to a map through the shared Gson. Both helpers treat only
 * ArrayList values as message lists, and a null payload means no errors.
 */
package com.fennora.loyaltyapp.retrofit.model.flip

interface IErrorDotNet {
    val name: String
    val message: String
    val errors: Any?

    fun firstError(): String {
        if (errors == null) {
            return ""
        }
        var errorMessage: String = ""
        val errorMap = errors.serializeToMap()
        try {

            // Each non-empty list overwrites the message, so the last one in map order wins. Lists
            // nested one level down, as under Validation, are read too.
            errorMap.values.flatMap { if (it is Map<*, *>) it.values else listOf(it) }.forEach {
                if (it is ArrayList<*> && it.isNotEmpty()) {
                    errorMessage = it[0] as String
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return errorMessage
    }

    /**
     * Unlike firstError, only top-level lists count, so a payload whose messages sit in nested
     * maps reports empty.
     */
    fun isEmpty(): Boolean {
        if (errors == null) {
            return true
        }
        var isEmpty: Boolean = true
        val errorMap: Map<String, Any> = errors.serializeToMap()
        try {
            for (value in errorMap.values) {
                if (value is ArrayList<*>) {
                    if (value.isNotEmpty()) {
                        isEmpty = false
                    }
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isEmpty
    }
}
