/*
 * Reads and writes LedgerHistoryModel.LedgerList as a JSON object with six keys. The keys date,
 * amount, entryType and reason are required: an explicit null throws unexpectedNull while reading,
 * and a key that never appeared throws missingProperty once the object ends. isShownAll and
 * transactionType accept null, and only the presence of isShownAll is tracked, in a bit mask. That
 * mask chooses between the plain constructor and a reflective default-filling constructor, which
 * is looked up once and cached. Writing emits all six keys, taking isShownAll from the selected
 * property and reason from the serial property.
 */
package bazaar.tech.com.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LedgerHistoryModel_LedgerListJsonAdapter(moshi: Moshi) : JsonAdapter<LedgerHistoryModel.LedgerList>() {
    /**
     * The position of each name here is the index selectName returns, which the when branches in
     * fromJson rely on.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "isShownAll", "date", "amount", "entryType", "reason", "transactionType",
        )

    val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isShownAll",
        )

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "date",
        )

    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "reason",
        )

    val transactionTypeAdapter: JsonAdapter<GetLedgerHistoryResponseModel.TransactionType?> =
        moshi.adapter(
            GetLedgerHistoryResponseModel.TransactionType::class.java,
            emptySet(),
            "transactionType",
        )

    /**
     * Volatile makes a constructor cached by one thread visible to the others; two threads racing
     * here only repeat the reflective lookup.
     */
    @Volatile
    var constructorCache: Constructor<LedgerHistoryModel.LedgerList>? = null

    override fun fromJson(reader: JsonReader): LedgerHistoryModel.LedgerList {
        var isShownAll: Boolean? = null
        var date: String? = null
        var amount: String? = null
        var entryType: String? = null
        var reason: Int? = null
        var transactionType: GetLedgerHistoryResponseModel.TransactionType? = null
        // The mask starts as all ones, -1, so every parameter is marked to use its default; bit 0
        // stands for isShownAll, the first constructor parameter.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isShownAll = nullableBooleanAdapter.fromJson(reader)
                    // -2 is all ones except bit 0, so reading the key, even as null, clears bit 0
                    // and leaves the mask at -2.
                    mask = mask and -2
                }

                1 -> {
                    date =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("date", "date", reader)
                }

                2 -> {
                    amount =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("amount", "amount", reader)
                }

                3 -> {
                    entryType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("entryType", "entryType", reader)
                }

                4 -> {
                    reason =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("reason", "reason", reader)
                }

                // A null or absent transactionType is passed on as null and never touches the
                // mask.
                5 -> transactionType = transactionTypeAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // 0xfffffffe.toInt() equals -2. If the JSON had isShownAll, the mask went from -1 to -2
        // and the direct constructor is used; if not, the mask stays -1 and the reflective path
        // runs.
        return if (mask == 0xfffffffe.toInt()) {
            LedgerHistoryModel.LedgerList(
                isShownAll,
                date ?: throw Util.missingProperty("date", "date", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                entryType ?: throw Util.missingProperty("entryType", "entryType", reader),
                reason ?: throw Util.missingProperty("reason", "reason", reader),
                transactionType,
            )
        } else {
            // isShownAll was absent: go through the constructor that fills in its default
            val localConstructor: Constructor<LedgerHistoryModel.LedgerList> =
                constructorCache ?: LedgerHistoryModel.LedgerList::class.java
                    .getDeclaredConstructor(
                        Boolean::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        GetLedgerHistoryResponseModel.TransactionType::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorCache = it }
            // The trailing mask and null fill the extra int and DefaultConstructorMarker
            // parameters of the synthetic constructor; with bit 0 still set, isShownAll receives
            // its declared default rather than the null passed here.
            localConstructor.newInstance(
                isShownAll,
                date ?: throw Util.missingProperty("date", "date", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                entryType ?: throw Util.missingProperty("entryType", "entryType", reader),
                reason ?: throw Util.missingProperty("reason", "reason", reader),
                transactionType,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: LedgerHistoryModel.LedgerList?,
    ) {
        // A null item cannot be written without wrapping this adapter in nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("isShownAll")
        // The key "isShownAll" is written from the selected property, mirroring how fromJson
        // passes it as the first constructor argument.
        nullableBooleanAdapter.toJson(writer, value.selected)

        writer.name("date")
        stringAdapter.toJson(writer, value.date)

        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)

        writer.name("entryType")
        stringAdapter.toJson(writer, value.entryType)

        writer.name("reason")

        // The key "reason" is written from the serial property.
        intAdapter.toJson(writer, value.serial)

        writer.name("transactionType")
        transactionTypeAdapter.toJson(writer, value.transactionType)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(51) { append("GeneratedJsonAdapter(LedgerHistoryModel.LedgerList)") }
}
