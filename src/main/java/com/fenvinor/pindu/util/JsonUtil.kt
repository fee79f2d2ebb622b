/*
 * Wraps one shared Gson instance that turns objects into JSON strings and parses JSON into a given
 * class.
 */
package com.fenvinor.pindu.util

import com.google.gson.Gson

object JsonUtil {
    private val mapper = Gson()

    fun toJson(obj: Any?): String {
        return mapper.toJson(obj)
    }

    /**
     * Makes the same call as toJson. Gson by default leaves null fields out.
     */
    fun toJsonIgnoreNull(obj: Any?): String {
        return mapper.toJson(
            obj
        )
    }


    fun <T> fromJson(jsonStr: String?, objClass: Class<T>?): T {
        return mapper.fromJson(jsonStr, objClass)
    }

    fun <T> String.fromJson(jsonStr: String?, objClass: Class<T>?): T {
        return mapper.fromJson(jsonStr, objClass)
    }

}
