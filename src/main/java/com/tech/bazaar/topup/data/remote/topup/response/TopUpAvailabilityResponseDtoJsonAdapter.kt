/*
 * Reads and writes the outer availability object with Moshi, and hands the body to the adapter
 * that Moshi returns for the nested type. Reading keeps only the body key and skips every other
 * key. It fails if body is absent or null, and writing emits a single body key. The adapter keeps
 * no state between calls, so one instance can serve many reads.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopUpAvailabilityResponseDtoJsonAdapter(moshi: Moshi) :
   JsonAdapter<TopUpAvailabilityResponseDto>() {

   /**
    * Option index 0 maps to body, and selectName returns -1 for any other key.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("body")

   private val responseAdapter: JsonAdapter<TopUpAvailabilityResponseDto.TopUpAvailabilityResponse> =
      moshi.adapter(TopUpAvailabilityResponseDto.TopUpAvailabilityResponse::class.java, emptySet(), "body")

   override fun fromJson(reader: JsonReader): TopUpAvailabilityResponseDto? {
      var responseBodyVal: TopUpAvailabilityResponseDto.TopUpAvailabilityResponse? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               responseBodyVal = responseAdapter.fromJson(reader)
               if (responseBodyVal == null) throw Util.unexpectedNull(
                  "body", "body", reader
               )
            }
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // This check runs after endObject so that a body key anywhere in the object counts.
      if (responseBodyVal == null) throw Util.missingProperty("body", "body", reader)
      return TopUpAvailabilityResponseDto(responseBodyVal)
   }

   override fun toJson(writer: JsonWriter, value_: TopUpAvailabilityResponseDto?) {
      if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      writer.beginObject()
      writer.name("body")
      responseAdapter.toJson(writer, value_.body)
      writer.endObject()
   }

   override fun toString(): String = "GeneratedJsonAdapter(TopUpAvailabilityResponseDto)"
}
