/*
 * Converts the balance data object between JSON and GetCurrentBalanceResponseDataModel. fromJson
 * reads keys in any order. It fails at once on a JSON null for any of the three required keys, and
 * after the object closes if one of them is missing. A bitmask tracks whether coinsExpiryDetails
 * was present: if it was, the plain constructor runs; if not, a cached reflective constructor lets
 * the Kotlin default of null apply. toJson writes the four keys in declaration order.
 */
package bazaar.tech.com.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class GetCurrentBalanceResponseModel_GetCurrentBalanceResponseDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCurrentBalanceResponseModel.GetCurrentBalanceResponseDataModel>() {
    /**
     * Positions here are the indices selectName returns, matching when branches 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customerId",
        "availableBalance",
        "walletNumber",
        "coinsExpiryDetails",
    )

    /**
     * This adapter serves both customerId and walletNumber, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "customerId",
    )

    /**
     * It is looked up for the primitive double type, matching the non-null Double property.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "availableBalance",
    )

    private val nullableWalletCoinsExpiryDetailsAdapter: JsonAdapter<GetCurrentBalanceResponseModel.WalletCoinsExpiryDetails?> =
        moshi.adapter(
            GetCurrentBalanceResponseModel.WalletCoinsExpiryDetails::class.java,
            emptySet(),
            "coinsExpiryDetails",
        )

    @Volatile
    private var constructorRef: Constructor<GetCurrentBalanceResponseModel.GetCurrentBalanceResponseDataModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetCurrentBalanceResponseModel.GetCurrentBalanceResponseDataModel)"

    override fun fromJson(reader: JsonReader): GetCurrentBalanceResponseModel.GetCurrentBalanceResponseDataModel {
        var customerId: String? = null
        var availableBalance: Double? = null
        var walletNumber: String? = null
        var coinsExpiryDetails: GetCurrentBalanceResponseModel.WalletCoinsExpiryDetails? = null
        // A bit is cleared for each defaulted parameter that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customerId = stringAdapter.fromJson(reader)
                    // An explicit null is rejected here, inside the loop, rather than being
                    // treated like an absent key.
                    if (customerId == null) {
                        throw Util.unexpectedNull("customerId", "customerId", reader)
                    }
                }
                1 -> {
                    availableBalance = doubleAdapter.fromJson(reader)
                    if (availableBalance == null) {
                        throw Util.unexpectedNull("availableBalance", "availableBalance", reader)
                    }
                }
                2 -> {
                    walletNumber = stringAdapter.fromJson(reader)
                    if (walletNumber == null) {
                        throw Util.unexpectedNull("walletNumber", "walletNumber", reader)
                    }
                }
                3 -> {
                    coinsExpiryDetails = nullableWalletCoinsExpiryDetailsAdapter.fromJson(reader)
                    // Clears bit 3, the index of coinsExpiryDetails among the constructor
                    // parameters, to mark it as supplied, even when its JSON value was null.
                    mask = mask and ((1 shl 3).inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Compares against all bits set except bit 3, which is -9. For example, with
        // coinsExpiryDetails present, mask is -1 and ~8 = -9, so the direct constructor runs;
        // without it, mask stays -1 and the else branch runs.
        return if (mask == 0.inv() and ((1 shl 3).inv())) {
            if (customerId == null) {
                throw Util.missingProperty("customerId", "customerId", reader)
            }
            if (availableBalance == null) {
                throw Util.missingProperty("availableBalance", "availableBalance", reader)
            }
            if (walletNumber == null) {
                throw Util.missingProperty("walletNumber", "walletNumber", reader)
            }
            // availableBalance is unboxed from its nullable holder here; the null checks above
            // make that cast hold.
            GetCurrentBalanceResponseModel.GetCurrentBalanceResponseDataModel(
                customerId = customerId as String,
                availableBalance = (availableBalance as java.lang.Double).toDouble(),
                walletNumber = walletNumber as String,
                coinsExpiryDetails = coinsExpiryDetails,
            )
        } else {
            // The lookup lists the four parameters plus an int mask and a
            // DefaultConstructorMarker, the signature Kotlin uses for a constructor with default
            // arguments. A set bit 3 in the mask makes it use null for coinsExpiryDetails.
            @Suppress("LocalVariableName")
            val localConstructorRef = constructorRef
                ?: GetCurrentBalanceResponseModel.GetCurrentBalanceResponseDataModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    GetCurrentBalanceResponseModel.WalletCoinsExpiryDetails::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            // The required keys are checked again in this branch, because only the optional key
            // decides which branch runs.
            if (customerId == null) {
                throw Util.missingProperty("customerId", "customerId", reader)
            }
            if (availableBalance == null) {
                throw Util.missingProperty("availableBalance", "availableBalance", reader)
            }
            if (walletNumber == null) {
                throw Util.missingProperty("walletNumber", "walletNumber", reader)
            }
            // Arguments must stay in the order of the lookup above. The trailing null fills the
            // marker slot, and mask tells the constructor which defaults to apply.
            localConstructorRef.newInstance(
                customerId,
                availableBalance,
                walletNumber,
                coinsExpiryDetails,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GetCurrentBalanceResponseModel.GetCurrentBalanceResponseDataModel?,
    ) {
        // Null values are refused here; wrapping with nullSafe() is how callers write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)

        writer.name("availableBalance")
        doubleAdapter.toJson(writer, value_.availableBalance)

        writer.name("walletNumber")
        stringAdapter.toJson(writer, value_.walletNumber)

        writer.name("coinsExpiryDetails")
        nullableWalletCoinsExpiryDetailsAdapter.toJson(writer, value_.coinsExpiryDetails)

        writer.endObject()
    }
}
