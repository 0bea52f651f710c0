/*
 * Converts the response body object, which holds only the "ledgerHistory" array, to and from JSON,
 * delegating the array to a Moshi list adapter for the entry type. fromJson records in a bit mask
 * whether the key appeared. When it did, the data class constructor is called directly. When it
 * did not, Kotlin's defaults-aware constructor is looked up by reflection, cached and invoked with
 * the mask, so the declared default applies.
 */
package bazaar.tech.com.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.jvm.Volatile

class GetLedgerHistoryResponseModel_GetLedgerHistoryResponseDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel>() {
    private val options: JsonReader.Options
            = JsonReader.Options.of("ledgerHistory")

    private val ledgerListAdapter: JsonAdapter<List<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList>?> = moshi.adapter(Types.newParameterizedType(List::class.java, GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList::class.java), emptySet(), "ledgerList")

    override fun fromJson(reader: JsonReader): GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel {
        var ledgerList_: List<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList>? = null
        // Starts with every bit set. Bit 0 stands for ledgerList and is cleared once its key is
        // read, even if the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ledgerList_ = ledgerListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"ledgerHistory":[]} leaves mask0 at 0xfffffffe and takes the direct path. {}
        // leaves it at -1, and bit 0 still set tells the constructor to use the default null.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel(ledgerList_)
        } else {
            // The signature is the parameter types followed by the Int mask and the
            // DefaultConstructorMarker, which is passed as null.
            val localConstructor: Constructor<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel> = this.constructorCache ?: GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel::class.java.getDeclaredConstructor(
                List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorCache = it }
            localConstructor.newInstance(
                ledgerList_,
                mask0,
                null
            )
        }
    }

    /**
     * Volatile makes a constructor cached by one thread visible to others. Concurrent first calls
     * may each perform the lookup and store an equivalent constructor.
     */
    @Volatile
    private var constructorCache: Constructor<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel>? =
            null

    override fun toJson(writer: JsonWriter, value: GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ledgerHistory")
        ledgerListAdapter.toJson(writer, value.ledgerList)
        writer.endObject()
    }

    /**
     * 85 = 21 + 63 + 1, the exact length of the built text.
     */
    override fun toString(): String = buildString(85) {
        append("GeneratedJsonAdapter(")
        append("GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel")
        append(')')
    }
}
