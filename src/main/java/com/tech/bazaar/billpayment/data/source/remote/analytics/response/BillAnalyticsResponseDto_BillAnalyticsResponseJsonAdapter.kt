/*
 * Reads and writes BillAnalyticsResponse with Moshi and requires both totals. One primitive Double
 * adapter serves both keys. fromJson gathers the values into nullable locals and throws when a key
 * is null or never appears. toJson writes the two numbers in a fixed order.
 */
package com.tech.bazaar.billpayment.data.source.remote.analytics.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BillAnalyticsResponseDto_BillAnalyticsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillAnalyticsResponseDto.BillAnalyticsResponse>(){
  /**
   * Index 0 maps to totalSales and 1 to totalProfit, which matches the when cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalSales", "totalProfit")
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "totalSales")
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("BillAnalyticsResponseDto.BillAnalyticsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BillAnalyticsResponseDto.BillAnalyticsResponse {
      // Null here means the key has not been read yet; if a key appears twice, its last value
      // wins.
      var totalSales: Double? = null
      var totalProfit: Double? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A null total is rejected at the key where it appears, and the error names that
              // JSON key.
              0 -> totalSales = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSales",
                  "totalSales", reader)
              1 -> totalProfit = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalProfit",
                  "totalProfit", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // For {"totalSales":12.5}, totalProfit stays null, so missingProperty throws and names
      // totalProfit instead of returning a half-filled object.
      return BillAnalyticsResponseDto.BillAnalyticsResponse(
          totalSales = totalSales ?: throw Util.missingProperty("totalSales", "totalSales", reader),
          totalProfit = totalProfit ?: throw Util.missingProperty("totalProfit", "totalProfit",
              reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: BillAnalyticsResponseDto.BillAnalyticsResponse?)
      {
      // Writing a null value needs a nullSafe wrapper around this adapter.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("totalSales")
      doubleAdapter.toJson(writer, value_.totalSales)
      writer.name("totalProfit")
      doubleAdapter.toJson(writer, value_.totalProfit)
      writer.endObject()
  }
}
