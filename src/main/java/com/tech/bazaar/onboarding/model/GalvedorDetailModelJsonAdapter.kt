/*
 * Converts GalvedorDetailModel to and from JSON objects with Moshi, reusing one delegate adapter
 * per value type. fromJson collects each recognized key into a nullable local. It tracks in an int
 * mask which defaulted properties (feeAmount, pinCode, dueDateDays) appeared. It then either calls
 * the constructor directly or fills in defaults through a cached reflective constructor. A
 * required property that is missing or explicitly null raises a Moshi error, so no partly filled
 * object is built.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Maps GalvedorDetailModel to and from JSON using the wire names in options. The index of each name
 * in options is the selectName result handled in fromJson.
 */
class GalvedorDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<GalvedorDetailModel>() {
    /**
     * selectName matches against this list by position, so reordering the names means renumbering
     * the branches in fromJson and the bit positions in the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("availedAmount",
            "fulfilledAmount", "customerAccountId", "planId", "repaymentDate", "status", "referenceId",
            "currentDate", "feeAmount", "daysDifference", "plan", "pinCode", "collectedDate", "dueDateDays")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
            emptySet(), "amount")

    /**
     * The boxed Double type lets a JSON null come back as null for fulfilledAmount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "fulfilledAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "customerAccountId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "repaymentDate")

    private val planAdapter: JsonAdapter<GalvedorDetailModel.Plan> = moshi.adapter(GalvedorDetailModel.Plan::class.java,
            emptySet(), "plan")

    /**
     * Boxed Int, so an explicit null for dueDateDays is kept as null and does not turn into the
     * default.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "dueDateDays")

    @Volatile
    private var constructor: Constructor<GalvedorDetailModel>? = null

    /**
     * Every local starts null so a missing key can be told apart from a present one; if a key
     * repeats, the later value wins.
     */
    override fun fromJson(reader: JsonReader): GalvedorDetailModel {
        var availedAmount: Double? = null
        var fulfilledAmount: Double? = null
        var customerAccountId: String? = null
        var planId: String? = null
        var repaymentDate: String? = null
        var status: String? = null
        var referenceId: String? = null
        var currentDate: String? = null
        // The 0.0 start value only reaches the reflective call, and there feeAmount's mask bit
        // stays set, so the constructor applies its own default.
        var feeAmount: Double? = 0.0
        var daysDifference: String? = null
        var plan: GalvedorDetailModel.Plan? = null
        var pinCode: String? = null
        var collectedDate: String? = null
        var dueDateDays: Int? = null
        // All bits start set. Bits 8, 11 and 13 match the parameter positions of feeAmount,
        // pinCode and dueDateDays, and each is cleared when its key is read, meaning the passed
        // value is used.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a required property is reported through unexpectedNull with
                // both the property name and its JSON name.
                0 -> availedAmount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "availedAmount", reader)
                1 -> fulfilledAmount = nullableDoubleAdapter.fromJson(reader)
                2 -> customerAccountId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerAccountId", "customerAccountId", reader)
                3 -> planId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("planId", "planId", reader)
                4 -> repaymentDate = nullableStringAdapter.fromJson(reader)
                5 -> status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                6 -> referenceId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("referenceId", "referenceId", reader)
                7 -> currentDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentDate", "currentDate", reader)
                8 -> {
                    feeAmount = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("feeAmount", "feeAmount", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> daysDifference = nullableStringAdapter.fromJson(reader)
                10 -> plan = planAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plan", "plan", reader)
                11 -> {
                    pinCode = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so {"pinCode": null}
                    // gives null while a missing key gives the default "".
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> collectedDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("collectedDate", "collectedDate", reader)
                13 -> {
                    dueDateDays = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()

        // 0xffffd6ff is -1 with bits 8, 11 and 13 cleared (0x100 + 0x800 + 0x2000 = 0x2900), so
        // equality holds only when all three defaulted keys were present. Example: JSON without
        // dueDateDays leaves bit 13 set, mask is 0xfffff6ff, and the reflective branch runs.
        return if (mask == 0xffffd6ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            GalvedorDetailModel(
                    amount = availedAmount ?: throw Util.missingProperty("amount",
                            "availedAmount", reader),
                    fulfilledAmount = fulfilledAmount,
                    customerAccountId = customerAccountId ?: throw Util.missingProperty("customerAccountId",
                            "customerAccountId", reader),
                    planId = planId ?: throw Util.missingProperty("planId", "planId", reader),
                    repaymentDate = repaymentDate,
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    referenceId = referenceId ?: throw Util.missingProperty("referenceId",
                            "referenceId", reader),
                    currentDate = currentDate ?: throw Util.missingProperty("currentDate",
                            "currentDate", reader),
                    feeAmount = feeAmount!!,
                    daysDifference = daysDifference,
                    plan = plan ?: throw Util.missingProperty("plan", "plan", reader),
                    pinCode = pinCode,
                    collectedDate = collectedDate ?: throw Util.missingProperty("collectedDate",
                            "collectedDate", reader),
                    dueDateDays = dueDateDays)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructor ?:
            GalvedorDetailModel::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                    Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType,
                    String::class.java, GalvedorDetailModel.Plan::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            // Arguments follow declaration order, then the mask and a null marker. The constructor
            // uses its default for each parameter whose bit is still set, so a missing dueDateDays
            // becomes 0. Required properties still throw missingProperty here.
            localConstructor.newInstance(
                    availedAmount ?: throw Util.missingProperty("amount", "availedAmount", reader),
                    fulfilledAmount,
                    customerAccountId ?: throw Util.missingProperty("customerAccountId",
                            "customerAccountId", reader),
                    planId ?: throw Util.missingProperty("planId", "planId", reader),
                    repaymentDate,
                    status ?: throw Util.missingProperty("status", "status", reader),
                    referenceId ?: throw Util.missingProperty("referenceId", "referenceId", reader),
                    currentDate ?: throw Util.missingProperty("currentDate", "currentDate", reader),
                    feeAmount,
                    daysDifference,
                    plan ?: throw Util.missingProperty("plan", "plan", reader),
                    pinCode,
                    collectedDate ?: throw Util.missingProperty("collectedDate", "collectedDate",
                            reader),
                    dueDateDays,
                    mask,
                    null)
        }
    }

    /**
     * A direct null is rejected; writing nullable values needs the adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GalvedorDetailModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each property is written under its wire name in declaration order, including the
        // nullable ones, so the output uses the same keys fromJson reads.
        writer.beginObject()
        writer.name("availedAmount")
        doubleAdapter.toJson(writer, value_.amount)

        writer.name("fulfilledAmount")
        nullableDoubleAdapter.toJson(writer, value_.fulfilledAmount)

        writer.name("customerAccountId")
        stringAdapter.toJson(writer, value_.customerAccountId)

        writer.name("planId")
        stringAdapter.toJson(writer, value_.planId)

        writer.name("repaymentDate")
        nullableStringAdapter.toJson(writer, value_.repaymentDate)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("referenceId")
        stringAdapter.toJson(writer, value_.referenceId)

        writer.name("currentDate")
        stringAdapter.toJson(writer, value_.currentDate)

        writer.name("feeAmount")
        doubleAdapter.toJson(writer, value_.feeAmount)

        writer.name("daysDifference")
        nullableStringAdapter.toJson(writer, value_.daysDifference)

        writer.name("plan")
        planAdapter.toJson(writer, value_.plan)

        writer.name("pinCode")
        nullableStringAdapter.toJson(writer, value_.pinCode)

        writer.name("collectedDate")
        stringAdapter.toJson(writer, value_.collectedDate)

        writer.name("dueDateDays")
        nullableIntAdapter.toJson(writer, value_.dueDateDays)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "GalvedorDetailModel" + ")"
}
