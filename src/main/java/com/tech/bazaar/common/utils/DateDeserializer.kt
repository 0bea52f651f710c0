/*
 * Gson deserializer that turns a JSON string into a Date, using a fresh SimpleDateFormat on each
 * call so no formatter is shared between threads.
 */
package com.tech.bazaar.common.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads a stored date in the app's "yyyy-MM-dd'T'HH:mm:ss" form; an unreadable value gives null.
 */
class DateDeserializer : JsonDeserializer<Date?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? =
        try {
            // No time zone is set, so the device's default zone applies; Locale.US fixes how
            // digits are parsed.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(json.asString)
        } catch (e: Exception) {
            null
        }
}
