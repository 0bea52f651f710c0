/*
 * Converts CreditLimitEnhancementDetail to and from a JSON object with the keys isLimitEnhanced,
 * updatedAt and currentDate. fromJson reads keys in any order, skips unknown ones and records each
 * key it read in a bitmask. If all three keys were read, it calls the constructor directly.
 * Otherwise it uses Kotlin's synthetic defaults constructor, which it looks up once and caches,
 * and passes the mask so that absent parameters take the class defaults. toJson writes the three
 * keys in a fixed order and throws on a null value.
 */
package com.tech.bazaar.onboarding.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreditLimitEnhancementDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditLimitEnhancementDetail>() {
    /**
     * The order of these names gives the indexes 0, 1 and 2 used by the when branches in fromJson,
     * and selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isLimitEnhanced", "updatedAt", "currentDate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isLimitEnhanced")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "updatedAt")

    @Volatile
    private var constructorRef: Constructor<CreditLimitEnhancementDetail>? = null

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(CreditLimitEnhancementDetail)") }

    override fun fromJson(reader: JsonReader): CreditLimitEnhancementDetail {
        // The false here only reaches the reflective path, where bit 0 of the mask is still set
        // and the class default replaces it.
        var isLimitEnhanced: Boolean? = false
        var updatedAt: String? = null
        var currentDate: String? = null
        // Each cleared bit marks a parameter read from JSON; set bits fall back to the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    isLimitEnhanced = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isLimitEnhanced", "isLimitEnhanced", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    updatedAt = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    currentDate = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("currentDate", "currentDate", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its three low bits cleared, so all three keys were read; after reading
        // only isLimitEnhanced the mask is -2 and the reflective path below runs.
        if (mask0 == -8) {
            return CreditLimitEnhancementDetail(
                isLimitEnhanced = isLimitEnhanced as Boolean,
                updatedAt = updatedAt as String,
                currentDate = currentDate as String
            )
        }
        // @Volatile lets a constructor cached by one thread be seen by others, so the reflective
        // lookup is not repeated on later calls.
        val localConstructor: Constructor<CreditLimitEnhancementDetail> = this.constructorRef
            ?: CreditLimitEnhancementDetail::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing arguments are the mask and the null marker that the synthetic constructor
        // expects; set mask bits make it ignore the matching placeholder values.
        return localConstructor.newInstance(isLimitEnhanced, updatedAt, currentDate, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CreditLimitEnhancementDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isLimitEnhanced")
        this.booleanAdapter.toJson(writer, value.isLimitEnhanced)
        writer.name("updatedAt")
        this.stringAdapter.toJson(writer, value.updatedAt)
        writer.name("currentDate")
        this.stringAdapter.toJson(writer, value.currentDate)
        writer.endObject()
    }
}
