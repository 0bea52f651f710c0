package bazaar.tech.com.wallet.model

import h10.JsonAdapter
import h10.JsonReader
import h10.JsonWriter
import h10.Moshi

import i10.Util

import java.lang.reflect.Constructor

import kotlin.jvm.Volatile

class GetLedgerHistoryResponseModel_GetLedgerHistoryResponseDataModel_GetLedgerHistorListJsonAdapter(
    moshi: Moshi
) :
        JsonAdapter<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList>() {
    /**
     * The index order here must match the when branches 0 to 6 below; "walletReason" maps to the
     * property reason.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("date",
            "walletId", "transactionId", "amount", "entryType", "transactionType", "walletReason")

    private val stringAdapter: JsonAdapter<String> = moshi.a(String::class.java, emptySet(), "date")

    /**
     * Primitive double adapter: a non-numeric "amount" fails parsing instead of yielding null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.a(Double::class.javaPrimitiveType!!, emptySet(), "amount")

    private val transactionTypeAdapter: JsonAdapter<GetLedgerHistoryResponseModel.TransactionType?> = moshi.a(GetLedgerHistoryResponseModel.TransactionType::class.java,
            emptySet(), "transactionType")

    private val reasonAdapter: JsonAdapter<GetLedgerHistoryResponseModel.WalletReason?> = moshi.a(GetLedgerHistoryResponseModel.WalletReason::class.java, emptySet(), "reason")

    override fun fromJson(reader: JsonReader): GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList {
        var date_: String? = null
        var walletId_: String? = null
        var transactionId_: String? = null
        var amount_: Double? = null
        var entryType_: String? = null
        var transactionType_: GetLedgerHistoryResponseModel.TransactionType? = null
        var reason_: GetLedgerHistoryResponseModel.WalletReason? = null
        // seen0 starts as all ones; bits 0x20 (transactionType) and 0x40 (walletReason) are
        // cleared when those keys appear. The five required fields are not tracked because they
        // have no defaults.
        var seen0 = -1
        reader.e()
        while (reader.k()) {
            when (reader.E(options)) {
                -1 -> {
                    reader.I()
                    reader.L()
                }
                0 -> {
                    date_ = stringAdapter.fromJson(reader)
                    // Required strings and amount reject an explicit JSON null immediately, naming
                    // the field, instead of failing later at construction.
                    if (date_ == null) {
                        throw Util.l("date",
                                "date", reader)
                    }
                }
                1 -> {
                    walletId_ = stringAdapter.fromJson(reader)
                    if (walletId_ == null) {
                        throw Util.l("walletId",
                                "walletId", reader)
                    }
                }
                2 -> {
                    transactionId_ = stringAdapter.fromJson(reader)
                    if (transactionId_ == null) {
                        throw Util.l("transactionId",
                                "transactionId", reader)
                    }
                }
                3 -> {
                    amount_ = doubleAdapter.fromJson(reader)
                    if (amount_ == null) {
                        throw Util.l("amount",
                                "amount", reader)
                    }
                }
                4 -> {
                    entryType_ = stringAdapter.fromJson(reader)
                    if (entryType_ == null) {
                        throw Util.l("entryType",
                                "entryType", reader)
                    }
                }
                // transactionType and walletReason accept JSON null, so no check follows.
                5 -> {
                    transactionType_ = transactionTypeAdapter.fromJson(reader)
                    seen0 = seen0 and 0x20.inv()
                }
                6 -> {
                    reason_ = reasonAdapter.fromJson(reader)
                    seen0 = seen0 and 0x40.inv()
                }
            }
        }
        reader.g()
        // 0x60.inv() means both optional keys were seen, e.g. -1 with 0x20 and 0x40 cleared is
        // -97. Then every value is explicit and the plain constructor suffices.
        return if (seen0 == 0x60.inv()) {
            // A required key missing from the object throws here via Util.g, unlike an explicit
            // null, which was rejected during the loop.
            GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList(
                    date = date_ ?: throw Util.g("date", "date", reader),
                    walletId = walletId_ ?: throw Util.g("walletId", "walletId", reader),
                    transactionId = transactionId_ ?: throw Util.g("transactionId", "transactionId", reader),
                    amount = amount_ ?: throw Util.g("amount", "amount", reader),
                    entryType = entryType_ ?: throw Util.g("entryType", "entryType", reader),
                    transactionType = transactionType_,
                    reason = reason_)
        } else {
            // When either optional key is missing, the synthetic constructor applies the declared
            // default (null) for each still-set bit in seen0.
            @Suppress("UNCHECKED_CAST")
            val constructorRef:
                    Constructor<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList> =
                this.constructorCache ?:
                GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Double::class.javaPrimitiveType!!,
                        String::class.java, GetLedgerHistoryResponseModel.TransactionType::class.java,
                        GetLedgerHistoryResponseModel.WalletReason::class.java, Integer.TYPE, Util.c).also {
                            this.constructorCache = it
                        }
            constructorRef.newInstance(
                date_ ?: throw Util.g("date", "date", reader),
                walletId_ ?: throw Util.g("walletId", "walletId", reader),
                transactionId_ ?: throw Util.g("transactionId", "transactionId", reader),
                amount_ ?: throw Util.g("amount", "amount", reader),
                entryType_ ?: throw Util.g("entryType", "entryType", reader),
                transactionType_,
                reason_,
                seen0,
                null
            )
        }
    }

    @Volatile
    private var constructorCache:
            Constructor<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList>? = null

    /**
     * Writes every key, including null optional enums; the JSON key for reason is "walletReason",
     * matching the read side.
     */
    override fun toJson(writer: JsonWriter, value: GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList?) { if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.l("date")
        stringAdapter.toJson(writer, value.date)
        writer.l("walletId")
        stringAdapter.toJson(writer, value.walletId)
        writer.l("transactionId")
        stringAdapter.toJson(writer, value.transactionId)
        writer.l("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.l("entryType")
        stringAdapter.toJson(writer, value.entryType)
        writer.l("transactionType")
        transactionTypeAdapter.toJson(writer, value.transactionType)
        writer.l("walletReason")
        reasonAdapter.toJson(writer, value.reason)
        writer.h()
    }

    override fun toString(): String = buildString(105) {
        append("GeneratedJsonAdapter(")
        append("GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList")
        append(')')
    }
}
