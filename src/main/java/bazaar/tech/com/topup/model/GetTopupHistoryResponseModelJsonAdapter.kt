/*
 * Reads and writes GetTopupHistoryResponseModel with Moshi. fromJson walks the object once and
 * hands each key to its own adapter: "body" goes to a list adapter that uses the ledger-entry
 * adapter, and errors, message and statusCode go to their own adapters. It then builds the
 * instance. If "body" was present it calls the plain constructor; if not, it calls Kotlin's
 * default-argument constructor, found by reflection and cached. The inherited fields are assigned
 * last. toJson writes the same four keys in a fixed order.
 */
package bazaar.tech.com.topup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetTopupHistoryResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetTopupHistoryResponseModel>() {
    /**
     * selectName returns the position of a key in this list, so cases 0 to 3 in fromJson must stay
     * in step with this order; a key not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "errors", "message", "statusCode")
    private val responseDataAdapter: JsonAdapter<List<GetTopupHistoryResponseModel.GetTopupLedgerHistory>?> = moshi.adapter<List<GetTopupHistoryResponseModel.GetTopupLedgerHistory>?>(
        Types.newParameterizedType(List::class.java, GetTopupHistoryResponseModel.GetTopupLedgerHistory::class.java),
        emptySet(),
        "responseData",
    )
    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "errors",
    )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message"
        )
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "statusCode"
        )

    /**
     * Caches the reflective constructor. The volatile write makes a found constructor visible to
     * other threads, and a race only means it is looked up more than once.
     */
    @Volatile
    private var constructorRef: Constructor<GetTopupHistoryResponseModel>? = null

    override fun fromJson(reader: JsonReader): GetTopupHistoryResponseModel {
        var responseData: List<GetTopupHistoryResponseModel.GetTopupLedgerHistory>? = null
        reader.beginObject()
        var errors: List<String>? = null
        var message: String? = null
        var statusCode: Int? = null
        // Bit 0 set means responseData should take its default. Starting at -1 sets every bit, and
        // seeing "body" clears bit 0: -1 and ~1 gives -2.
        var constructorMask: Int = -1
        // These flags record that a key appeared. A key sent as null still overwrites the
        // inherited value, while an absent key leaves it untouched.
        var isErrorsSet = false
        var isMessageSet = false
        var isStatusCodeSet = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    responseData = responseDataAdapter.fromJson(reader)
                    constructorMask = constructorMask and 1.inv()
                }

                1 -> {
                    errors = listOfStringAdapter.fromJson(reader)
                    isErrorsSet = true
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    isMessageSet = true
                }

                3 -> {
                    statusCode = intAdapter.fromJson(reader)
                    isStatusCodeSet = true
                }
            }
        }
        reader.endObject()
        val resultInstance: GetTopupHistoryResponseModel
        // -2 means every defaulted parameter was read, so the ordinary constructor can be used
        // without reflection.
        if (constructorMask == -2) {
            resultInstance = GetTopupHistoryResponseModel(responseData)
        } else {
            // The synthetic constructor takes the argument, the mask and a marker passed as null.
            // With mask -1, bit 0 is set, so it ignores the passed responseData and applies the
            // declared default instead.
            val localConstructor: Constructor<GetTopupHistoryResponseModel> = this.constructorRef
                ?: GetTopupHistoryResponseModel::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            resultInstance = localConstructor.newInstance(responseData, constructorMask, null)
        }
        if (isErrorsSet) {
            resultInstance.errors = errors
        }
        if (isMessageSet) {
            resultInstance.message = message
        }
        if (isStatusCodeSet) {
            resultInstance.statusCode = statusCode
        }
        return resultInstance
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetTopupHistoryResponseModel?,
    ) {
        // Accepts only non-null values; a caller that may pass null wraps this adapter with
        // nullSafe(). Null properties are written or dropped according to the writer's
        // serializeNulls setting.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        this.responseDataAdapter.toJson(writer, value.responseData)
        writer.name("errors")
        this.listOfStringAdapter.toJson(writer, value.errors)
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("statusCode")
        this.intAdapter.toJson(writer, value.statusCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetTopupHistoryResponseModel)"
}
