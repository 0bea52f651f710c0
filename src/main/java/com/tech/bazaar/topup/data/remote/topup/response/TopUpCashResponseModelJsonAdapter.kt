/*
 * Reads and writes a cash top-up reply, combining the body with the statusCode, message and errors
 * fields kept on the base model. fromJson requires body, builds the model from it, and then
 * overwrites the base fields, because only the details go through the constructor. statusCode is
 * replaced only when a value was read. message and errors are tracked in mask0, so a present key
 * replaces the default even when it holds null. toJson writes all four keys.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopUpCashResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<TopUpCashResponseModel>() {

   private val options: JsonReader.Options = JsonReader.Options.of("body", "statusCode", "message", "errors")

   private val detailsAdapter: JsonAdapter<TopUpCashResponseModel.CashTopUpDetails> =
      moshi.adapter(TopUpCashResponseModel.CashTopUpDetails::class.java, emptySet(), "details")

   private val statusCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "statusCode")

   /**
    * Nullable, so a JSON null message is accepted instead of rejected.
    */
   private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

   private val errorsAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errors")

   override fun fromJson(reader: JsonReader): TopUpCashResponseModel? {
      var mask0 = -1
      var detailsVal: TopUpCashResponseModel.CashTopUpDetails? = null
      var statusCodeVal: Int? = null
      var messageVal: String? = null
      var errorsVal: List<String?>? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               detailsVal = detailsAdapter.fromJson(reader)
               if (detailsVal == null) throw Util.unexpectedNull(
                  "details", "body", reader
               )
            }
            1 -> {
               statusCodeVal = statusCodeAdapter.fromJson(reader)
               // statusCode may be absent but not null, and when it is absent the base model's
               // value stays.
               if (statusCodeVal == null) throw Util.unexpectedNull(
                  "statusCode", "statusCode", reader
               )
            }
            2 -> {
               messageVal = messageAdapter.fromJson(reader)
               // -5 is ~4, which clears bit 4 to mark message as present. Likewise -9 clears bit 8
               // for errors.
               mask0 = mask0 and -5
            }
            3 -> {
               errorsVal = errorsAdapter.fromJson(reader)
               mask0 = mask0 and -9
            }
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // Null here means the body key never appeared, because a null body already threw inside the
      // loop.
      if (detailsVal == null) throw Util.missingProperty("details", "body", reader)

      val result = TopUpCashResponseModel(detailsVal)

      result.statusCode = statusCodeVal ?: result.statusCode

      // Only properties present in the JSON replace the base model's defaults.
      if ((mask0 and 4) == 0) {
         result.message = messageVal
      }
      if ((mask0 and 8) == 0) {
         result.errors = errorsVal
      }

      return result
   }

   override fun toJson(writer: JsonWriter, value_: TopUpCashResponseModel?) {
      if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      writer.beginObject()
      writer.name("body")
      detailsAdapter.toJson(writer, value_.details)
      writer.name("statusCode")
      // A null message or errors value is written as JSON null, since their adapters accept null.
      statusCodeAdapter.toJson(writer, value_.statusCode)
      writer.name("message")
      messageAdapter.toJson(writer, value_.message)
      writer.name("errors")
      errorsAdapter.toJson(writer, value_.errors)
      writer.endObject()
   }

   override fun toString(): String = "GeneratedJsonAdapter(TopUpCashResponseModel)"
}
