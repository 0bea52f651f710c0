/*
 * Converts one ledger entry to and from JSON with Moshi. One String adapter serves the five
 * required text fields, and separate adapters handle the double amount and the two optional enums.
 * fromJson reads keys in any order into nullable locals, rejects an explicit null for a required
 * field as soon as it is read, and skips unknown keys. After the object ends, a missing required
 * key raises a missing-property error. If both optional enums appeared, the direct constructor is
 * used; otherwise a cached reflective constructor takes a default mask. toJson writes all seven
 * keys in declaration order.
 */
package bazaar.tech.com.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.jvm.Volatile

class GetLedgerHistoryResponseModel_GetLedgerHistoryResponseDataModel_GetLedgerHistorListJsonAdapter(
    moshi: Moshi
) :
        JsonAdapter<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList>() {
    /**
     * The order must match the when branches: indexes 0 (date) through 4 (entryType) are required,
     * and 5 (transactionType) and 6 (walletReason) are optional. The JSON name walletReason feeds
     * the property reason.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date",
            "walletId", "transactionId", "amount", "entryType", "transactionType", "walletReason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * Uses the primitive double type, matching the non-nullable amount parameter that the
     * reflective constructor signature also declares as primitive.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

    private val transactionTypeAdapter: JsonAdapter<GetLedgerHistoryResponseModel.TransactionType?> = moshi.adapter(GetLedgerHistoryResponseModel.TransactionType::class.java,
            emptySet(), "transactionType")

    private val reasonAdapter: JsonAdapter<GetLedgerHistoryResponseModel.WalletReason?> = moshi.adapter(GetLedgerHistoryResponseModel.WalletReason::class.java, emptySet(), "reason")

    override fun fromJson(reader: JsonReader): GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList {
        var date_: String? = null
        var walletId_: String? = null
        var transactionId_: String? = null
        var amount_: Double? = null
        var entryType_: String? = null
        var transactionType_: GetLedgerHistoryResponseModel.TransactionType? = null
        var reason_: GetLedgerHistoryResponseModel.WalletReason? = null
        // Works as a default mask: all bits start set, and only bit 5 (transactionType) and bit 6
        // (reason), the parameters with defaults, are cleared when their keys appear. Required
        // fields get no bit because they have no default to fall back on.
        var seen0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    date_ = stringAdapter.fromJson(reader)
                    // An explicit null for a required field fails here and reports the reader's
                    // path. The same check follows each required string and amount.
                    if (date_ == null) {
                        throw Util.unexpectedNull("date",
                                "date", reader)
                    }
                }
                1 -> {
                    walletId_ = stringAdapter.fromJson(reader)
                    if (walletId_ == null) {
                        throw Util.unexpectedNull("walletId",
                                "walletId", reader)
                    }
                }
                2 -> {
                    transactionId_ = stringAdapter.fromJson(reader)
                    if (transactionId_ == null) {
                        throw Util.unexpectedNull("transactionId",
                                "transactionId", reader)
                    }
                }
                3 -> {
                    amount_ = doubleAdapter.fromJson(reader)
                    if (amount_ == null) {
                        throw Util.unexpectedNull("amount",
                                "amount", reader)
                    }
                }
                4 -> {
                    entryType_ = stringAdapter.fromJson(reader)
                    if (entryType_ == null) {
                        throw Util.unexpectedNull("entryType",
                                "entryType", reader)
                    }
                }
                5 -> {
                    transactionType_ = transactionTypeAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so a present null is passed as
                    // null rather than through the default.
                    seen0 = seen0 and 0x20.inv()
                }
                6 -> {
                    reason_ = reasonAdapter.fromJson(reader)
                    seen0 = seen0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0x60.inv() is 0xFFFFFF9F, meaning both optional keys were present. Example: with only
        // transactionType present, seen0 is 0x20.inv() = 0xFFFFFFDF. Bit 6 is still set, so the
        // reflective path lets the default null fill reason.
        return if (seen0 == 0x60.inv()) {
            // A required key missing from the object throws here via Util.missingProperty, unlike an explicit
            // null, which was rejected during the loop.
            GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList(
                    date = date_ ?: throw Util.missingProperty("date", "date", reader),
                    walletId = walletId_ ?: throw Util.missingProperty("walletId", "walletId", reader),
                    transactionId = transactionId_ ?: throw Util.missingProperty("transactionId", "transactionId", reader),
                    amount = amount_ ?: throw Util.missingProperty("amount", "amount", reader),
                    entryType = entryType_ ?: throw Util.missingProperty("entryType", "entryType", reader),
                    transactionType = transactionType_,
                    reason = reason_)
        } else {
            // The lookup lists the seven parameter types, with amount as primitive double, then
            // Int for the mask and the DefaultConstructorMarker. getDeclaredConstructor throws if
            // this list no longer matches the data class.
            @Suppress("UNCHECKED_CAST")
            val constructorRef:
                    Constructor<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList> =
                this.constructorCache ?:
                GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Double::class.javaPrimitiveType!!,
                        String::class.java, GetLedgerHistoryResponseModel.TransactionType::class.java,
                        GetLedgerHistoryResponseModel.WalletReason::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorCache = it
                        }
            // Required fields are checked for absence here too, because the mask covers only the
            // defaulted parameters. The marker argument is null.
            constructorRef.newInstance(
                date_ ?: throw Util.missingProperty("date", "date", reader),
                walletId_ ?: throw Util.missingProperty("walletId", "walletId", reader),
                transactionId_ ?: throw Util.missingProperty("transactionId", "transactionId", reader),
                amount_ ?: throw Util.missingProperty("amount", "amount", reader),
                entryType_ ?: throw Util.missingProperty("entryType", "entryType", reader),
                transactionType_,
                reason_,
                seen0,
                null
            )
        }
    }

    /**
     * Volatile publishes the cached constructor to other threads. Concurrent first calls may each
     * perform the lookup and overwrite the field with an equivalent constructor.
     */
    @Volatile
    private var constructorCache:
            Constructor<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList>? = null

    /**
     * Writes the same names fromJson reads, including walletReason for reason, so this adapter can
     * read its own output back.
     */
    override fun toJson(writer: JsonWriter, value: GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList?) { if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("walletId")
        stringAdapter.toJson(writer, value.walletId)
        writer.name("transactionId")
        stringAdapter.toJson(writer, value.transactionId)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("entryType")
        stringAdapter.toJson(writer, value.entryType)
        writer.name("transactionType")
        transactionTypeAdapter.toJson(writer, value.transactionType)
        writer.name("walletReason")
        reasonAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    /**
     * 105 = 21 + 83 + 1, the exact length of the built text.
     */
    override fun toString(): String = buildString(105) {
        append("GeneratedJsonAdapter(")
        append("GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList")
        append(')')
    }
}
