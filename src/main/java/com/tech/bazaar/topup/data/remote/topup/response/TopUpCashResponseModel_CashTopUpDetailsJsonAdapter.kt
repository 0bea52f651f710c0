/*
 * Reads and writes the four fields of a cash top-up's details, all required and none allowed to be
 * null. fromJson collects each known key into a nullable local and skips unknown keys. After the
 * object closes, it throws a missing-property error for the first local still null, checking
 * topupNumber, pinCode, requestedAmount and requestDate in that order. Because every field is
 * required there is no mask or defaults path, and the constructor is called directly. toJson emits
 * the same four keys in the same order.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopUpCashResponseModel_CashTopUpDetailsJsonAdapter(moshi: Moshi) :
   JsonAdapter<TopUpCashResponseModel.CashTopUpDetails>() {

   private val options: JsonReader.Options = JsonReader.Options.of(
      "topupNumber", "pinCode", "requestedAmount", "requestDate"
   )

   /**
    * A plain String adapter shared by topupNumber, pinCode and requestDate, which all hold
    * strings.
    */
   private val topupNumberAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "topupNumber")

   private val requestedAmountAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "requestedAmount")

   override fun fromJson(reader: JsonReader): TopUpCashResponseModel.CashTopUpDetails? {
      var topupNumberVal: String? = null
      var pinCodeVal: String? = null
      var requestedAmountVal: Double? = null
      var requestDateVal: String? = null

      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               // A JSON null throws here at once with the JSON path, while an absent key is caught
               // after the loop instead.
               topupNumberVal = topupNumberAdapter.fromJson(reader)
               if (topupNumberVal == null) {
                  throw Util.unexpectedNull(
                     "topupNumber", "topupNumber", reader
                  )
               }
            }
            1 -> {
               pinCodeVal = topupNumberAdapter.fromJson(reader)
               if (pinCodeVal == null) throw Util.unexpectedNull(
                  "pinCode", "pinCode", reader
               )
            }
            2 -> {
               // Parsed as a Double, so a JSON number such as 150 becomes 150.0.
               requestedAmountVal = requestedAmountAdapter.fromJson(reader)
               if (requestedAmountVal == null) {
                  throw Util.unexpectedNull(
                     "requestedAmount", "requestedAmount", reader
                  )
               }
            }
            3 -> {
               requestDateVal = topupNumberAdapter.fromJson(reader)
               if (requestDateVal == null) {
                  throw Util.unexpectedNull(
                     "requestDate", "requestDate", reader
                  )
               }
            }
            -1 -> {
               // Unknown keys are skipped whole, nested values included, so extra fields in the
               // reply do not break parsing.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // Only the first missing field is reported, since each check throws.
      if (topupNumberVal == null) {
         throw Util.missingProperty(
            "topupNumber", "topupNumber", reader
         )
      }
      if (pinCodeVal == null) throw Util.missingProperty("pinCode", "pinCode", reader)
      if (requestedAmountVal == null) {
         throw Util.missingProperty(
            "requestedAmount", "requestedAmount", reader
         )
      }
      if (requestDateVal == null) {
         throw Util.missingProperty(
            "requestDate", "requestDate", reader
         )
      }
      // By now all four locals are non-null, and smart casts let the call use them directly.
      return TopUpCashResponseModel.CashTopUpDetails(
         topupNumberVal, pinCodeVal, requestedAmountVal, requestDateVal
      )
   }

   override fun toJson(
      writer: JsonWriter,
      value_: TopUpCashResponseModel.CashTopUpDetails?
   ) {
      if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      writer.beginObject()
      writer.name("topupNumber")
      topupNumberAdapter.toJson(writer, value_.topupNumber)
      writer.name("pinCode")
      topupNumberAdapter.toJson(writer, value_.pinCode)
      writer.name("requestedAmount")
      requestedAmountAdapter.toJson(writer, value_.requestedAmount)
      writer.name("requestDate")
      topupNumberAdapter.toJson(writer, value_.requestDate)
      writer.endObject()
   }

   override fun toString(): String =
      "GeneratedJsonAdapter(TopUpCashResponseModel.CashTopUpDetails)"
}
