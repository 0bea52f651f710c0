/*
 * Reads and writes FintechBaseResponseModel as a JSON object with the keys statusCode, message and
 * errors, and skips unknown keys. fromJson records which keys appeared in a bit mask. When all
 * three appeared, it calls the constructor directly. Otherwise it calls the Kotlin
 * default-argument constructor through reflection, so omitted fields keep their declared defaults.
 * That constructor is looked up once and cached in constructorRef.
 */
package com.tech.bazaar.billpayment.data.source.remote.base

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FintechBaseResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FintechBaseResponseModel>() {

    private val options = JsonReader.Options.of(
        "statusCode",
        "message",
        "errors",
    )

    private val statusCodeAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "statusCode",
    )
    private val messageAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "message",
    )
    private val errorsAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "errors",
    )

    /**
     * Cached default-argument constructor. It is volatile so a lookup done on one thread is
     * visible to others; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FintechBaseResponseModel>? = null

    override fun fromJson(reader: JsonReader): FintechBaseResponseModel {
        // Locals start null. A key given as JSON null leaves its local null but still clears its
        // bit, so an explicit null replaces the default rather than falling back to it.
        var statusCode: Int? = null
        var message: String? = null
        var errors: List<String>? = null

        // Each property read from JSON clears its bit; bits still set select the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    statusCode = statusCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    errors = errorsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop can move on
                    // to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, which means all three keys were read. Example: if
        // only statusCode is present, mask0 ends as -2, so the else branch runs and message and
        // errors get their defaults.
        return if (mask0 == -8) {
            FintechBaseResponseModel(
                statusCode = statusCode,
                message = message,
                errors = errors,
            )
        } else {
            // The signature is the three properties, then the int mask, then the marker parameter
            // Kotlin adds for default arguments. The marker is passed as null.
            val localConstructor: Constructor<FintechBaseResponseModel> = this.constructorRef
                ?: FintechBaseResponseModel::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                statusCode,
                message,
                errors,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FintechBaseResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value_.statusCode)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FintechBaseResponseModel)"
}
