/*
 * Default helpers turn an error's data into a map with serializeToMap and scan its values for
 * lists: isEmpty reports whether every list is empty, and firstError picks a message from a
 * non-empty list.
 */
package com.fennora.loyaltyapp.retrofit.model

interface IError {
    val name: String
    val message: String
    val data: Any?
    fun isEmpty(): Boolean {
        if (data == null) {
            return true
        }

        val map = data.serializeToMap()
        var isEmpty = true
        try {
            for (value in map.values) {
                // Gson decodes JSON arrays as ArrayList when the target is Any.
                if (value is ArrayList<*>) {
                    if (value.isNotEmpty()) isEmpty = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isEmpty
    }

    fun firstError(): String {
        if (data == null) {
            return ""
        }

        var message = ""
        val map = data.serializeToMap()
        try {
            for (value in map.values) {
                // The loop doesn't break, so the result comes from the last non-empty list in map
                // order; a non-String element throws and leaves the earlier message.
                if (value is ArrayList<*> && value.isNotEmpty()) {
                    message = value[0] as String
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return message
    }


}
