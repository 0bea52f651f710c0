/*
 * Converts FintechBaseResponseModel to and from JSON with Moshi, handing each field to an adapter
 * for its type. fromJson reads keys in any order and skips unknown ones. It records in a bit mask
 * which of the three keys were seen. If all three were seen it calls the normal constructor;
 * otherwise it looks up Kotlin's defaults constructor once, caches it in constructorRef, and
 * passes the mask so absent fields take their declared defaults. toJson always writes all three
 * keys in a fixed order.
 */
package com.tech.bazaar.topup.data.remote.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FintechBaseResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FintechBaseResponseModel>() {
    /**
     * Index order here matches the when branches in fromJson: 0 statusCode, 1 message, 2 errors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "message",
        "errors")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "statusCode")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<FintechBaseResponseModel>? = null

    override fun fromJson(reader: JsonReader): FintechBaseResponseModel {
        // Starts at 0 rather than null, so the statusCode!! below cannot fail. When the key is
        // absent, bit 0 stays set and the constructor uses the default instead of this value.
        var statusCode: Int? = 0
        var message: String? = null
        var errors: List<String>? = null
        // All bits set means every parameter takes its default; each branch clears its own bit:
        // bit 0 statusCode, bit 1 message, bit 2 errors.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    statusCode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A null result is kept as null and still clears the bit, so it does not fall
                    // back to the empty-string default.
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    errors = listOfStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        val result: FintechBaseResponseModel
        // Example: all three keys present clears bits 0 to 2, giving 0xfffffff8. With only
        // statusCode the mask is 0xfffffffe, so bits 1 and 2 make message and errors take "" and
        // emptyList().
        if (mask == 0xfffffff8.toInt()) {
            result = FintechBaseResponseModel(
                statusCode!!,
                message,
                errors
            )
        } else {
            // The lookup result is cached in the volatile field. Two threads may both perform the
            // lookup, which only repeats the same reflection.
            val localConstructor: Constructor<FintechBaseResponseModel> = constructorRef ?:
                    FintechBaseResponseModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java,
                        MutableList::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter slot.
            result = localConstructor.newInstance(
                statusCode,
                message,
                errors,
                mask,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: FintechBaseResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        intAdapter.toJson(writer, value.statusCode)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("errors")
        listOfStringAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    /**
     * Capacity 46 is exactly the length of the resulting label.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("FintechBaseResponseModel").append(')')
    }
}
