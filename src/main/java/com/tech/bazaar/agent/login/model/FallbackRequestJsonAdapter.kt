/*
 * Converts FallbackRequest to and from a JSON object with the keys "token" and "fallbackFactor".
 * fromJson records in a bit mask which of the two keys it read. When both were read, it calls the
 * constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor, cached in
 * constructorRef, and passes the mask so that absent fields get their declared defaults. toJson
 * writes both keys every time.
 */
package com.tech.bazaar.agent.login.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class FallbackRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FallbackRequest>() {
    /**
     * Volatile so that a constructor cached by one thread is seen by the others; if two threads
     * race on the first call, both simply look it up.
     */
    @Volatile
    private var constructorRef: Constructor<FallbackRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("token", "fallbackFactor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    public override fun fromJson(reader: JsonReader): FallbackRequest {
        var token: String? = null
        var fallbackFactorType: String? = null
        // Bit 0 stands for token and bit 1 for fallbackFactor; a bit that is still set tells the
        // defaults constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of falling back to the default.
                    token = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("token", "token", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    fallbackFactorType = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("fallbackFactorType", "fallbackFactor", reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has bits 0 and 1 both cleared, so both keys were read.
        if (mask == -4) {
            return FallbackRequest(
                token = token!!,
                fallbackFactorType = fallbackFactorType!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FallbackRequest> = this.constructorRef ?:
                FallbackRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also(
                        { this.constructorRef = it })
            // For example, with only token present the mask is -2, so fallbackFactorType gets its
            // declared default.
            return localConstructor.newInstance(
                token,
                fallbackFactorType,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: FallbackRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("fallbackFactor")
        stringAdapter.toJson(writer, value_.fallbackFactorType)
        writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("FallbackRequest").append(')')
    }
}
