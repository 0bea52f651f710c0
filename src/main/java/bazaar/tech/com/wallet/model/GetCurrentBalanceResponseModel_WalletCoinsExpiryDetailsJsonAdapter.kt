/*
 * Reads and writes the coin-expiry record as a JSON object. Both keys are required. fromJson fails
 * as soon as either key holds an explicit null, fails after the object closes if either is absent,
 * and ignores any other key. Because the record has no defaulted parameters, the constructor is
 * called directly, with no bitmask or reflection. toJson emits expiryDate, then expiringCoins.
 */
package bazaar.tech.com.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class GetCurrentBalanceResponseModel_WalletCoinsExpiryDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<GetCurrentBalanceResponseModel.WalletCoinsExpiryDetails>() {
    /**
     * Index 0 is expiryDate and index 1 is expiringCoins, as selectName returns them to the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "expiryDate",
        "expiringCoins",
    )

    private val expiryDateAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "expiryDate",
    )

    private val expiringCoinsAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "expiringCoins",
    )

    override fun toString(): String = "GeneratedJsonAdapter(GetCurrentBalanceResponseModel.WalletCoinsExpiryDetails)"

    override fun fromJson(reader: JsonReader): GetCurrentBalanceResponseModel.WalletCoinsExpiryDetails {
        var expiryDate: String? = null
        var expiringCoins: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    expiryDate = expiryDateAdapter.fromJson(reader)
                    // A JSON null for a required key fails here instead of after the loop.
                    if (expiryDate == null) {
                        throw Util.unexpectedNull("expiryDate", "expiryDate", reader)
                    }
                }
                1 -> {
                    expiringCoins = expiringCoinsAdapter.fromJson(reader)
                    if (expiringCoins == null) {
                        throw Util.unexpectedNull("expiringCoins", "expiringCoins", reader)
                    }
                }
                -1 -> {
                    // Any other key is skipped together with its value, so unknown fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when a key never appeared, since explicit nulls already threw inside the
        // loop. For example, {"expiryDate":"x"} passes this check and fails on expiringCoins
        // below.
        if (expiryDate == null) {
            throw Util.missingProperty("expiryDate", "expiryDate", reader)
        }
        if (expiringCoins == null) {
            throw Util.missingProperty("expiringCoins", "expiringCoins", reader)
        }
        // Both parameters are supplied from the checked locals, so no default mask or reflective
        // constructor is needed here.
        return GetCurrentBalanceResponseModel.WalletCoinsExpiryDetails(
            expiryDate = expiryDate,
            expiringCoins = expiringCoins,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetCurrentBalanceResponseModel.WalletCoinsExpiryDetails?,
    ) {
        // Null values are refused; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiryDate")
        expiryDateAdapter.toJson(writer, value_.expiryDate)

        writer.name("expiringCoins")
        expiringCoinsAdapter.toJson(writer, value_.expiringCoins)

        writer.endObject()
    }
}
