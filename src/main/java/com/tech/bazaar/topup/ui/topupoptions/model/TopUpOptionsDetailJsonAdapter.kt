/*
 * Converts TopUpOptionsDetail to and from a JSON object with nine named fields, using Moshi
 * adapters for the enums, booleans and doubles. Reading walks the object once, storing each
 * recognised value in a local and clearing a bit in mask0 for every property that has a
 * constructor default. After the object ends, mask0 decides between calling the primary
 * constructor directly and calling Kotlin's synthetic default constructor through reflection,
 * whose handle is cached across calls. Writing emits all nine fields in a fixed order.
 */
package com.tech.bazaar.topup.ui.topupoptions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.tech.bazaar.topup.ui.topupoptions.enums.FeeType
import com.tech.bazaar.topup.ui.topupoptions.enums.OptionDetailType
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class TopUpOptionsDetailJsonAdapter(moshi: Moshi) : JsonAdapter<TopUpOptionsDetail>() {
   /**
    * The position of each name in this list is the index selectName returns, and the when branches
    * in fromJson depend on that order; names not in the list yield -1.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(
        "optionDetail", "isFree", "isEnabled",
        "isComingSoon", "isLimitedTime", "minInput", "maxInput",
        "fee", "feeType"
    )
    private val optionDetailAdapter: JsonAdapter<OptionDetailType> =
        moshi.adapter(OptionDetailType::class.java, emptySet(), "optionDetail")
    
    /**
     * One adapter is shared by all four boolean properties, just as doubleAdapter serves minInput,
     * maxInput and fee.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isFree")
    
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "minInput")
    
    private val feeTypeAdapter: JsonAdapter<FeeType> =
        moshi.adapter(FeeType::class.java, emptySet(), "feeType")
    
    // Cached synthetic constructor that fills in default values
    @Volatile
    private var constructorRef: Constructor<TopUpOptionsDetail>? = null
    
    override fun toString(): String = "GeneratedJsonAdapter(TopUpOptionsDetail)"
    
    override fun fromJson(reader: JsonReader): TopUpOptionsDetail {
        reader.beginObject()
        var optionDetail: OptionDetailType? = null
        // These starting values are placeholders: when a property is absent its mask bit stays
        // set, and the synthetic constructor then substitutes the class default in place of the
        // placeholder.
        var isFree: Boolean? = false
        var isEnabled: Boolean? = false
        var isComingSoon: Boolean? = false
        var isLimitedTime: Boolean? = false
        var minInput: Double? = null
        var maxInput: Double? = null
        var fee: Double? = 0.0
        var feeType: FeeType? = null
        // A cleared bit marks a property with a constructor default that was read
        var mask0 = -1
        // A key that appears twice overwrites the earlier value, and an explicit JSON null for any
        // known key throws instead of falling back to a default.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their value so the reader is
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // optionDetail, minInput and maxInput have no constructor default, so they clear
                // no mask bit and are checked for absence only after the loop.
                0 -> optionDetail = optionDetailAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "optionDetail",
                        "optionDetail", reader
                    )
                1 -> {
                    isFree = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isFree", "isFree",
                            reader
                        )
                    // Bit positions follow constructor parameter order: isFree is parameter 1,
                    // giving 0x2, fee is parameter 7, giving 0x80, and feeType is parameter 8,
                    // giving 0x100.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    isEnabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isEnabled", "isEnabled",
                            reader
                        )
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isComingSoon = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isComingSoon", "isComingSoon",
                            reader
                        )
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isLimitedTime = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isLimitedTime", "isLimitedTime",
                            reader
                        )
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> minInput = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minInput", "minInput", reader)
                6 -> maxInput = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxInput", "maxInput", reader)
                7 -> {
                    fee = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fee", "fee", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    feeType = feeTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feeType", "feeType", reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor is enough
        if (mask0 == -415) {
            // -415 is -1 with bits 0x2, 0x4, 0x8, 0x10, 0x80 and 0x100 cleared (2+4+8+16+128+256 =
            // 414), so every cast below applies to a value that was read non-null.
            return TopUpOptionsDetail(
                optionDetail ?: throw Util.missingProperty(
                    "optionDetail",
                    "optionDetail", reader
                ), isFree as Boolean,
                isEnabled as Boolean,
                isComingSoon as Boolean,
                isLimitedTime as Boolean,
                minInput ?: throw Util.missingProperty(
                    "minInput", "minInput", reader
                ), maxInput ?: throw Util.missingProperty(
                    "maxInput", "maxInput", reader
                ), fee as Double,
                feeType as FeeType
            )
        }
        // Reached when at least one defaulted property was absent; for example, JSON without fee
        // leaves mask0 at -415 + 128 = -287, and the set 0x80 bit makes the synthetic constructor
        // use fee's default. Its signature is the nine property types, then the Int mask, then the
        // marker class, and it is looked up on the first such call and kept in constructorRef.
        val localConstructor: Constructor<TopUpOptionsDetail> = this.constructorRef
            ?: TopUpOptionsDetail::class.java.getDeclaredConstructor(
                OptionDetailType::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                FeeType::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The required properties are checked here as well, so a missing optionDetail, minInput or
        // maxInput throws missingProperty before newInstance runs; null placeholders for absent
        // defaulted properties are passed with their bits still set.
        return localConstructor.newInstance(
            optionDetail ?: throw Util.missingProperty(
                "optionDetail",
                "optionDetail", reader
            ), isFree, isEnabled, isComingSoon, isLimitedTime,
            minInput ?: throw Util.missingProperty(
                "minInput", "minInput", reader
            ), maxInput ?: throw Util.missingProperty(
                "maxInput", "maxInput", reader
            ), fee, feeType, mask0,
            /* DefaultConstructorMarker */ null
        )
    }
    
    /**
     * Every property is written, including ones equal to their defaults, in the same order as the
     * options list; a null value throws, so nullable use needs the nullSafe wrapper named in the
     * message.
     */
    override fun toJson(writer: JsonWriter, value: TopUpOptionsDetail?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("optionDetail")
        optionDetailAdapter.toJson(writer, value.optionDetail)
        writer.name("isFree")
        booleanAdapter.toJson(writer, value.isFree)
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.name("isComingSoon")
        booleanAdapter.toJson(writer, value.isComingSoon)
        writer.name("isLimitedTime")
        booleanAdapter.toJson(writer, value.isLimitedTime)
        writer.name("minInput")
        doubleAdapter.toJson(writer, value.minInput)
        writer.name("maxInput")
        doubleAdapter.toJson(writer, value.maxInput)
        writer.name("fee")
        doubleAdapter.toJson(writer, value.fee)
        writer.name("feeType")
        feeTypeAdapter.toJson(writer, value.feeType)
        writer.endObject()
    }
}
