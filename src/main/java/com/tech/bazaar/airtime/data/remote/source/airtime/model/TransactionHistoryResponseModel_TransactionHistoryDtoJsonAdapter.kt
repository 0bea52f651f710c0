/*
 * Converts one transaction history entry between JSON and TransactionHistoryDto, using one Moshi
 * adapter per value type; the string adapter is shared by four keys. Seven keys are required and
 * must not be null, while packageName is optional and its absence is tracked in a bit mask.
 * fromJson uses the plain constructor when packageName was read. Otherwise it uses a reflective
 * defaults constructor, cached in constructorRef, which fills packageName from the class's own
 * default. toJson writes all eight keys in a fixed order.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import app.loading.LoadMode
import app.telco.model.TelcoProvider

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:max-line-length")
public class TransactionHistoryResponseModel_TransactionHistoryDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionHistoryResponseModel.TransactionHistoryDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("transactionNumber", "telcoId", "retailorCustomerNumber", "amount",
            "profit", "timestamp", "type", "packageName")

    /**
     * One adapter serves transactionNumber, retailorCustomerNumber, timestamp and packageName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "transactionNumber")

    private val telcoProviderAdapter: JsonAdapter<TelcoProvider> =
        moshi.adapter(TelcoProvider::class.java, emptySet(), "telcoId")

    /**
     * amount and profit are read into nullable locals, so a missing key can still be detected
     * before construction.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "amount")

    private val loadModeAdapter: JsonAdapter<LoadMode> = moshi.adapter(LoadMode::class.java,
        emptySet(), "type")

    // Cached synthetic constructor that applies the default for packageName
    @Volatile
    private var constructorRef: Constructor<TransactionHistoryResponseModel.TransactionHistoryDto>? = null

    public override fun fromJson(reader: JsonReader): TransactionHistoryResponseModel.TransactionHistoryDto {
        // mask0 starts with every bit set. Bit n stands for constructor parameter n, and a set bit
        // tells the defaults constructor to use that parameter's default. Only bit 7, for
        // packageName, is ever cleared.
        var mask0 = -1
        // Each local stays null until its key is read, so for the required fields a null after the
        // loop means the key was absent.
        var transactionNumber: String? = null
        var telcoId: TelcoProvider? = null
        var retailorCustomerNumber: String? = null
        var amount: Double? = null
        var profit: Double? = null
        var timestamp: String? = null
        var type: LoadMode? = null
        var packageName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key that is present with a JSON null value fails at once through
                // unexpectedNull. A key that is absent fails only after the loop, through
                // missingProperty.
                0 -> transactionNumber = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("transactionNumber", "transactionNumber",
                        reader)
                1 -> telcoId = this.telcoProviderAdapter.fromJson(reader) ?: throw unexpectedNull("telcoId", "telcoId", reader)
                2 -> retailorCustomerNumber = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("retailorCustomerNumber", "retailorCustomerNumber", reader)
                3 -> amount = this.doubleAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount", reader)
                4 -> profit = this.doubleAdapter.fromJson(reader) ?: throw unexpectedNull("profit", "profit", reader)
                5 -> timestamp = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("timestamp", "timestamp", reader)
                6 -> type = this.loadModeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                7 -> {
                    // The bit is cleared only after a non-null value was stored, so a cleared bit
                    // guarantees that packageName holds a string.
                    packageName = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("packageName", "packageName", reader)
                    // Clear bit 7: packageName was present
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped name and value together, so extra server fields are
                    // ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked value: -1 and 0xffffff7f gives 0xffffff7f, so equality here means packageName was
        // read. No other bit ever changes, so this single test is enough, and the cast of
        // packageName on this branch cannot fail.
        if (mask0 == 0xffffff7f.toInt()) {
            // Every parameter with a default was read, call the constructor directly
            return TransactionHistoryResponseModel.TransactionHistoryDto(
                transactionNumber = transactionNumber ?: throw missingProperty("transactionNumber",
                    "transactionNumber", reader),
                telcoId = telcoId ?: throw missingProperty("telcoId", "telcoId", reader),
                retailorCustomerNumber = retailorCustomerNumber ?: throw
                missingProperty("retailorCustomerNumber", "retailorCustomerNumber", reader),
                amount = amount ?: throw missingProperty("amount", "amount", reader),
                profit = profit ?: throw missingProperty("profit", "profit", reader),
                timestamp = timestamp ?: throw missingProperty("timestamp", "timestamp", reader),
                type = type ?: throw missingProperty("type", "type", reader),
                packageName = packageName as String
            )
        } else {
            // Go through the synthetic defaults constructor so missing fields get their defaults
            val localConstructor: Constructor<TransactionHistoryResponseModel.TransactionHistoryDto> =
                this.constructorRef ?: TransactionHistoryResponseModel.TransactionHistoryDto::class.java.getDeclaredConstructor(
                    String::class.java, TelcoProvider::class.java, String::class.java,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
                    LoadMode::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The constructor lookup above runs once and is then cached in the volatile field;
            // concurrent first calls may each perform it. Arguments follow the parameter order,
            // then mask0 selects which defaults apply, and null fills the marker slot. amount and
            // profit unbox to primitive doubles. Required fields are checked left to right, so the
            // first absent one is the one reported.
            return localConstructor.newInstance(
                transactionNumber ?: throw missingProperty("transactionNumber", "transactionNumber", reader),
                telcoId ?: throw missingProperty("telcoId", "telcoId", reader),
                retailorCustomerNumber ?: throw missingProperty("retailorCustomerNumber", "retailorCustomerNumber", reader),
                amount ?: throw missingProperty("amount", "amount", reader),
                profit ?: throw missingProperty("profit", "profit", reader),
                timestamp ?: throw missingProperty("timestamp", "timestamp", reader),
                type ?: throw missingProperty("type", "type", reader),
                packageName,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: TransactionHistoryResponseModel.TransactionHistoryDto?) {
        // A null entry is refused; wrapping with nullSafe is required to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, packageName included, so the output carries it even when the input
        // lacked it.
        writer.beginObject()
        writer.name("transactionNumber")
        this.stringAdapter.toJson(writer, value_.transactionNumber)
        writer.name("telcoId")
        this.telcoProviderAdapter.toJson(writer, value_.telcoId)
        writer.name("retailorCustomerNumber")
        this.stringAdapter.toJson(writer, value_.retailorCustomerNumber)
        writer.name("amount")
        this.doubleAdapter.toJson(writer, value_.amount)
        writer.name("profit")
        this.doubleAdapter.toJson(writer, value_.profit)
        writer.name("timestamp")
        this.stringAdapter.toJson(writer, value_.timestamp)
        writer.name("type")
        this.loadModeAdapter.toJson(writer, value_.type)
        writer.name("packageName")
        this.stringAdapter.toJson(writer, value_.packageName)
        writer.endObject()
    }

    /**
     * Yields the adapter's descriptive name; 75 is only the builder's starting capacity.
     */
    public override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").
        append("TransactionHistoryResponseModel.TransactionHistoryDto")
        append(')') }
}
