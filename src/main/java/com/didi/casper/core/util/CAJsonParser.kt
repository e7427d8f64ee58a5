/*
 * One shared Gson instance parses JSON into a given Type; casperGenericTypeToken builds that Type
 * for generic targets such as List<String>, which a class literal cannot express.
 */
package com.didi.casper.core.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object CAJsonParser {
    private val gson = Gson()

    /**
     * Malformed JSON gives null.
     */
    fun <T> fromJson(json: String, type: Type): T? = runCatching { gson.fromJson<T>(json, type) }.getOrNull()
}

inline fun <reified T> casperGenericTypeToken(): Type = object : TypeToken<T>() {}.type
