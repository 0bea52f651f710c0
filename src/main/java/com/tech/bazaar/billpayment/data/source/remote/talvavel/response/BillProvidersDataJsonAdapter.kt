/*
 * Converts BillProvidersData to and from JSON, and Moshi finds it through the
 * @JsonClass(generateAdapter = true) annotation on the model. fromJson matches each key against a
 * prebuilt Options table and passes its value to a String, Int or Double adapter taken from Moshi.
 * It gathers the values into nullable locals and builds the object only after the whole JSON
 * object has been read. It throws if a known key holds null or if a property's key never appears,
 * and it skips unknown keys. toJson writes all eleven properties back in a fixed key order.
 */
package com.tech.bazaar.billpayment.data.source.remote.talvavel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillProvidersDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillProvidersData>() {
    /**
     * The position of each name here is the index that selectName returns, so 0 is "id", 5 is
     * "crnLength" and 10 is "serviceFee". The when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "companyCode", "category", "crnLabel",
            "crnLength", "logo", "helperImage", "commission", "commissionType", "serviceFee")

    /**
     * This one adapter serves all eight String properties, not only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "crnLength")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "commission")

    /**
     * Any property can appear in any order in the JSON. If a key appears twice, the later value
     * overwrites the earlier one, because each branch only assigns.
     */
    override fun fromJson(reader: JsonReader): BillProvidersData {
        // A local that is still null after the loop means its key never appeared. An explicit JSON
        // null has already thrown inside the loop.
        var id: String? = null
        var name: String? = null
        var companyCode: String? = null
        var category: String? = null
        var crnLabel: String? = null
        var crnLength: Int? = null
        var logo: String? = null
        var helperImage: String? = null
        var commission: Double? = null
        var commissionType: String? = null
        var serviceFee: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null JSON value throws unexpectedNull, naming the Kotlin property and the
                    // JSON key.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)}

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)}

                2 -> {
                    companyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyCode",
                            "companyCode", reader)}

                3 -> {
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                            "category", reader)}

                4 -> {
                    crnLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("crnLabel",
                            "crnLabel", reader)}

                5 -> {
                    // crnLength goes through the Int adapter, so a JSON number that does not fit
                    // an Int is rejected there, not here.
                    crnLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("crnLength",
                            "crnLength", reader)}

                6 -> {
                    logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo",
                            "logo", reader)}

                7 -> {
                    helperImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("helperImage",
                            "helperImage", reader)}

                8 -> {
                    commission = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commission",
                            "commission", reader)}

                9 -> {
                    commissionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commissionType",
                            "commissionType", reader)}

                10 -> {
                    serviceFee = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceFee",
                            "serviceFee", reader)}

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For a key that is not in options, selectName returns -1. Skipping both the
                    // name and its whole value, however deeply nested, leaves the reader at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing array or object
        // continues from the right place.
        reader.endObject()
        // Each elvis throws missingProperty for a key that never appeared. For example, JSON that
        // has every key except "logo" gets here with logo still null and fails on logo.
        return BillProvidersData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            companyCode = companyCode ?: throw Util.missingProperty("companyCode", "companyCode",
                    reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            crnLabel = crnLabel ?: throw Util.missingProperty("crnLabel", "crnLabel", reader),
            crnLength = crnLength ?: throw Util.missingProperty("crnLength", "crnLength", reader),
            logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
            helperImage = helperImage ?: throw Util.missingProperty("helperImage", "helperImage",
                    reader),
            commission = commission ?: throw Util.missingProperty("commission", "commission",
                    reader),
            commissionType = commissionType ?: throw Util.missingProperty("commissionType",
                    "commissionType", reader),
            serviceFee = serviceFee ?: throw Util.missingProperty("serviceFee", "serviceFee",
                    reader)
        )
    }

    /**
     * This adapter does not accept a null top-level value; a null-tolerant version comes from
     * wrapping it with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BillProvidersData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written because none can be null, and the keys use the same names that
        // options matches on when reading.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("companyCode")
        stringAdapter.toJson(writer, value.companyCode)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("crnLabel")
        stringAdapter.toJson(writer, value.crnLabel)
        writer.name("crnLength")
        intAdapter.toJson(writer, value.crnLength)
        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.name("helperImage")
        stringAdapter.toJson(writer, value.helperImage)
        writer.name("commission")
        doubleAdapter.toJson(writer, value.commission)
        writer.name("commissionType")
        stringAdapter.toJson(writer, value.commissionType)
        writer.name("serviceFee")
        doubleAdapter.toJson(writer, value.serviceFee)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", plus 17 for "BillProvidersData", plus 1 for ")".
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("BillProvidersData").append(')')
        }
}
