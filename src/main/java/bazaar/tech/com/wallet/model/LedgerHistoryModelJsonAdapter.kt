/*
 * Converts LedgerHistoryModel to and from a JSON object with the keys "ledgerList" and "state",
 * handing each value to a nested Moshi adapter that is built once in the constructor. Reading
 * matches keys against prebuilt options, skips keys it does not know, and assigns only the
 * properties whose keys appeared, so absent keys keep what the no-argument constructor sets.
 * Writing always emits both keys in a fixed order. The JSON key "state" maps to the pagination
 * property, not to a property named state.
 */
package bazaar.tech.com.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import state.LedgerState

class LedgerHistoryModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LedgerHistoryModel>() {
    /**
     * Index 0 is "ledgerList" and index 1 is "state", matching the branches in fromJson, so
     * reordering these names would swap which field a value lands in.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("ledgerList", "state")

    val nullableArrayListOfLedgerListAdapter: JsonAdapter<ArrayList<LedgerHistoryModel.LedgerList>?> =
        moshi.adapter(
            Types.newParameterizedType(
                ArrayList::class.java,
                LedgerHistoryModel.LedgerList::class.java,
            ),
            emptySet(),
            "ledgerList",
        )

    val nullableStateAdapter: JsonAdapter<LedgerState?> =
        moshi.adapter(LedgerState::class.java, emptySet(), "state")

    override fun fromJson(reader: JsonReader): LedgerHistoryModel {
        reader.beginObject()
        var ledgerListValue: ArrayList<LedgerHistoryModel.LedgerList>? = null
        var stateValue: LedgerState? = null
        // The flags separate a key that is present with a null value from a key that is absent: an
        // explicit null still overwrites the default, while an absent key leaves it untouched.
        var ledgerListSet = false
        var stateSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys return -1, and both the name and its whole value must be
                    // consumed or the next hasNext and selectName would read from the wrong
                    // position.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    ledgerListValue = nullableArrayListOfLedgerListAdapter.fromJson(reader)
                    ledgerListSet = true
                }

                1 -> {
                    stateValue = nullableStateAdapter.fromJson(reader)
                    stateSet = true
                }
            }
        }

        reader.endObject()

        return LedgerHistoryModel().apply {
            if (ledgerListSet) ledgers = ledgerListValue
            if (stateSet) pagination = stateValue
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: LedgerHistoryModel?,
    ) {
        // A null model cannot be written by this adapter alone; callers must go through nullSafe
        // to get a JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("ledgerList")
        nullableArrayListOfLedgerListAdapter.toJson(writer, value.ledgers)

        writer.name("state")
        nullableStateAdapter.toJson(writer, value.pagination)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(LedgerHistoryModel)") }
}
