/*
 * Converts FintechBaseResponseModel to and from a JSON object with the keys statusCode, message
 * and errors, all of them nullable. fromJson skips unknown keys and clears one mask bit for each
 * key it read. If all three keys were read, the constructor is called directly. Otherwise the
 * cached synthetic defaults constructor fills the absent fields with 0, "" and null. toJson writes
 * all three keys in a fixed order and throws on a null model.
 */
package com.tech.bazaar.onboarding.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FintechBaseResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FintechBaseResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "message", "errors")

    /**
     * javaObjectType gives the boxed Integer type, so a JSON null is accepted instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<FintechBaseResponseModel>? = null

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(FintechBaseResponseModel)") }

    override fun fromJson(reader: JsonReader): FintechBaseResponseModel {
        // These locals start as null, not as the class defaults; the mask decides whether a
        // default replaces them.
        var statusCode: Int? = null
        var message: String? = null
        var errors: String? = null
        // Each cleared bit marks a parameter read from JSON; set bits fall back to the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null still clears the bit, so {"statusCode":null} yields a null
                    // statusCode, not the default 0, while a missing message becomes "".
                    statusCode = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    errors = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means all three low bits are cleared, so every key was present, even if some values
        // were null.
        if (mask0 == -8) {
            return FintechBaseResponseModel(
                statusCode = statusCode,
                message = message,
                errors = errors
            )
        }
        // The constructor lookup happens on the first call that lacks a key; the result is stored
        // in the volatile field for later calls.
        val localConstructor: Constructor<FintechBaseResponseModel> = this.constructorRef
            ?: FintechBaseResponseModel::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 tells the synthetic constructor which arguments to replace with defaults, and null
        // fills its marker parameter.
        return localConstructor.newInstance(statusCode, message, errors, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: FintechBaseResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        this.nullableIntAdapter.toJson(writer, value.statusCode)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value.message)
        writer.name("errors")
        this.nullableStringAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
