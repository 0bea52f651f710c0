/*
 * Converts JSON objects with the keys statusCode, message and errors to and from
 * AirtimeBaseResponseModel, using one nullable Moshi adapter per value. fromJson clears a bit in
 * mask0 for each key it sees. If all three keys were seen, it calls the constructor directly.
 * Otherwise it calls the reflective defaults constructor, cached in constructorRef, so absent keys
 * get the class defaults of 0, an empty string and an empty list. A key sent as JSON null counts
 * as seen and yields null rather than the default.
 */
package com.tech.bazaar.airtime.data.remote.source.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "MemberVisibilityCanBePrivate", "ktlint:standard:member-ordering-extensionis-after-functions")
public class AirtimeBaseResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AirtimeBaseResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "message",
        "errors")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "errors")

    // Cached synthetic constructor that applies the defaults for missing fields
    @Volatile
    private var constructorRef: Constructor<AirtimeBaseResponseModel>? = null

    public override fun fromJson(reader: JsonReader): AirtimeBaseResponseModel {
        var statusCode: Int? = null
        var message: String? = null
        var errors: List<String>? = null
        // Bits 0, 1 and 2 match statusCode, message and errors, and a set bit means that parameter
        // takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    statusCode = this.nullableIntAdapter.fromJson(reader)
                    // 0xfffffffe clears only bit 0, so repeating the key leaves the mask
                    // unchanged.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    errors = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, which happens only once all three keys were
        // read, in any order.
        if (mask0 == 0xfffffff8.toInt()) {
            // Every field was read, call the constructor directly
            return AirtimeBaseResponseModel(
                statusCode = statusCode,
                message = message,
                errors = errors
            )
        } else {
            // The parameter types mirror the defaults constructor: a boxed Int because statusCode
            // is nullable, then the int mask and the marker type.
            val localConstructor: Constructor<AirtimeBaseResponseModel> =
                this.constructorRef ?: AirtimeBaseResponseModel::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: input {"message":"ok"} leaves mask0 at 0xfffffffd, so statusCode becomes 0,
            // errors becomes an empty list and message becomes "ok".
            return localConstructor.newInstance(statusCode, message, errors, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AirtimeBaseResponseModel?) {
        // A null model is refused; nullSafe must wrap this adapter to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, even when a value is null or was defaulted on
        // reading.
        writer.beginObject()
        writer.name("statusCode")
        this.nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("errors")
        this.nullableListOfStringAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").
        append("AirtimeBaseResponseModel")
        append(')') }
}
