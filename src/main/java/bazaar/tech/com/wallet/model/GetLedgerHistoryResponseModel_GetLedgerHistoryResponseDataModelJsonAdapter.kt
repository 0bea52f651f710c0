package bazaar.tech.com.wallet.model

import h10.JsonAdapter
import h10.JsonReader
import h10.JsonWriter
import h10.Moshi
import h10.Types

import i10.Util

import java.lang.reflect.Constructor

import kotlin.jvm.Volatile

class GetLedgerHistoryResponseModel_GetLedgerHistoryResponseDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel>() {
    private val options: JsonReader.Options
            = JsonReader.Options.a("ledgerHistory")

    private val ledgerListAdapter: JsonAdapter<List<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList>?> = moshi.a(Types.d(List::class.java, GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList::class.java), emptySet(), "ledgerList")

    override fun fromJson(reader: JsonReader): GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel {
        var ledgerList_: List<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel.GetLedgerHistorList>? = null
        // mask0 starts as all ones; clearing bit 0 records that "ledgerHistory" was present, so
        // its default is not applied.
        var mask0 = -1
        reader.e()
        while (reader.k()) {
            when (reader.E(options)) {
                -1 -> {
                    reader.I()
                    reader.L()
                }
                0 -> {
                    ledgerList_ = ledgerListAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.g()
        // When the key was present the plain constructor is used. Otherwise the synthetic defaults
        // constructor receives the mask with bit 0 set, so ledgerList takes its declared default
        // of null.
        return if (mask0 == 0xfffffffe.toInt()) {
            GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel(ledgerList_)
        } else {
            // The reflective lookup runs once and is cached; a race may look it up twice, which is
            // harmless since both results are equal.
            val localConstructor: Constructor<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel> = this.constructorCache ?: GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel::class.java.getDeclaredConstructor(
                List::class.java, Integer.TYPE, Util.c)
                    .also { this.constructorCache = it }
            localConstructor.newInstance(
                ledgerList_,
                mask0,
                null
            )
        }
    }

    /**
     * Volatile so a constructor cached by one thread is visible to others without locking.
     */
    @Volatile
    private var constructorCache: Constructor<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel>? =
            null

    override fun toJson(writer: JsonWriter, value: GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.l("ledgerHistory")
        ledgerListAdapter.toJson(writer, value.ledgerList)
        writer.h()
    }

    override fun toString(): String = buildString(85) {
        append("GeneratedJsonAdapter(")
        append("GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel")
        append(')')
    }
}
