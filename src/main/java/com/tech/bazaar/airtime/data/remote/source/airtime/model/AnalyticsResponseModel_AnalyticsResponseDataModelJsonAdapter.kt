/*
 * Converts the analytics totals object to and from JSON with Moshi. Both keys are required and
 * non-null. Reading throws as soon as either value is an explicit null, and throws after the
 * object ends if either key never appeared. Writing always emits both keys in the order
 * totalProfit, totalSales.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter generated for [AnalyticsResponseModel.AnalyticsResponseDataModel].
 */
class AnalyticsResponseModel_AnalyticsResponseDataModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<AnalyticsResponseModel.AnalyticsResponseDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalProfit", "totalSales")

  /**
   * A single primitive double adapter serves both fields, since they share a type.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "totalProfit")

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("AnalyticsResponseModel.AnalyticsResponseDataModel")
      append(')') }

  override fun fromJson(reader: JsonReader): AnalyticsResponseModel.AnalyticsResponseDataModel {
    var totalProfit: Double? = null
    var totalSales: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here through unexpectedNull rather than being stored. For
        // example, {"totalProfit": null} throws before totalSales is read.
        0 -> totalProfit = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalProfit",
            "totalProfit", reader)
        1 -> totalSales = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSales",
            "totalSales", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are checked only after endObject, so every key has been seen first. For
    // example, {"totalProfit": 5.0} reaches this point and throws missingProperty for totalSales.
    reader.endObject()
    return AnalyticsResponseModel.AnalyticsResponseDataModel(
        totalProfit = totalProfit ?: throw Util.missingProperty("totalProfit", "totalProfit",
            reader),
        totalSales = totalSales ?: throw Util.missingProperty("totalSales", "totalSales", reader)
        )
  }

  override fun toJson(writer: JsonWriter,
      value_: AnalyticsResponseModel.AnalyticsResponseDataModel?) {
    // Nullable values must be written through a nullSafe() wrapper; this adapter accepts only
    // non-null models.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalProfit")
    doubleAdapter.toJson(writer, value_.totalProfit)
    writer.name("totalSales")
    doubleAdapter.toJson(writer, value_.totalSales)
    writer.endObject()
  }
}
