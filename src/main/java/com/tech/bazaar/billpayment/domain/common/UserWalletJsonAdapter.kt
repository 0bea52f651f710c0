/*
 * Reads and writes UserWallet as a JSON object with one key, availableBalance. fromJson walks the
 * object's names, keeps the balance and skips anything else, and records in a bitmask whether the
 * key appeared. The mask then picks between the plain constructor and Kotlin's defaults-aware one,
 * which is looked up once and cached. toJson writes the same single key back.
 */
package com.tech.bazaar.billpayment.domain.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserWalletJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserWallet>() {
    private val options: JsonReader.Options = JsonReader.Options.of("availableBalance")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "availableBalance"
    )

    /**
     * Cached after the first reflective lookup; volatile so other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<UserWallet>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserWallet)"

    override fun fromJson(reader: JsonReader): UserWallet {
        var availableBalance: Double? = null
        // Bit 0 set means availableBalance was not seen; reading the key clears it, turning -1
        // into -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    availableBalance = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves the mask at -1, so the defaults constructor yields 0.0, while
        // {"availableBalance":null} gives -2 and keeps the explicit null.
        return if (mask0 == -2) {
            UserWallet(availableBalance = availableBalance)
        } else {
            // Missing fields fall back to the constructor defaults
            val localConstructor: Constructor<UserWallet> =
                this.constructorRef
                    ?: UserWallet::class.java.getDeclaredConstructor(
                        Double::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                availableBalance,
                mask0,

                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserWallet?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("availableBalance")
        nullableDoubleAdapter.toJson(writer, value_.availableBalance)
        writer.endObject()
    }
}
