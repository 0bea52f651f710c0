/*
 * Reads and writes GetBillProvidersResponseModel JSON. Only body is a constructor parameter, so
 * fromJson passes it to a constructor and sets statusCode, message and errors on the result
 * afterwards. Those three are set only when their keys actually appeared in the JSON. A bitmask
 * records whether body was seen. When body is missing, the model is built through a synthetic
 * constructor that is looked up by reflection and cached, so that body keeps its default value.
 */
package com.tech.bazaar.billpayment.data.source.remote.talvavel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetBillProvidersResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetBillProvidersResponseModel>() {
    /**
     * selectName returns indexes in this order: 0 body, 1 statusCode, 2 message, 3 errors. The
     * last three are set as properties, not passed to the constructor.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "statusCode", "message", "errors")

    private val listOfBillProvidersDataAdapter: JsonAdapter<List<BillProvidersData>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            BillProvidersData::class.java), emptySet(), "body")

    /**
     * javaObjectType asks for the boxed Integer type, so the adapter can produce and accept null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "statusCode")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "errors")

    @Volatile
    private var constructorRef: Constructor<GetBillProvidersResponseModel>? = null

    override fun fromJson(reader: JsonReader): GetBillProvidersResponseModel {
        var body: List<BillProvidersData>? = null
        var statusCode: Int? = null
        var message: String? = null
        var errors: List<String>? = null
        // These flags tell an absent key apart from an explicit null. A key that holds null still
        // overwrites the property with null, but an absent key leaves the model's own value in
        // place.
        var statusCode_set = false
        var message_set = false
        var errors_set = false
        // Every bit starts set, meaning use the default, and bit 0 stands for body. When body is
        // read, -1 and 0x1.inv() gives -2, which equals 0x00000001.inv().
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    body = listOfBillProvidersDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()}

                1 -> {
                    statusCode = integerAdapter.fromJson(reader)
                    statusCode_set = true
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    message_set = true
                }

                3 -> {
                    errors = listOfStringAdapter.fromJson(reader)
                    errors_set = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: GetBillProvidersResponseModel
        // This equality holds only when body was present. In that case the ordinary constructor is
        // used and no reflection is needed.
        if (mask0 == 0x00000001.inv()) {
            result = GetBillProvidersResponseModel(  body = body,
    )
        } else {
            // Missing fields fall back to the default values through the synthetic constructor.
            val localConstructor: Constructor<GetBillProvidersResponseModel> = constructorRef
                    ?: GetBillProvidersResponseModel::class.java.getDeclaredConstructor(List::class.java,
                   Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it}
            // Here mask0 is still -1 with bit 0 set, which tells the synthetic constructor to use
            // body's default. The marker argument is passed as null.
            result = localConstructor.newInstance(body, mask0, null)
        }
        // These assignments come after construction because the three properties are not
        // constructor parameters.
        if (statusCode_set) {
            result.statusCode = statusCode
        }
        if (message_set) {
            result.message = message
        }
        if (errors_set) {
            result.errors = errors
        }
        return result
    }

    /**
     * All four keys are written in a fixed order. The values go to the nullable adapters, so null
     * properties are passed through and not rejected.
     */
    override fun toJson(writer: JsonWriter, value: GetBillProvidersResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        listOfBillProvidersDataAdapter.toJson(writer, value.body)
        writer.name("statusCode")
        integerAdapter.toJson(writer, value.statusCode)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("errors")
        listOfStringAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    /**
     * The capacity 51 is the exact result length: 21 characters for "GeneratedJsonAdapter(", plus
     * 29 for "GetBillProvidersResponseModel", plus 1 for ")".
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("GetBillProvidersResponseModel")
                    .append(')')
        }
}
