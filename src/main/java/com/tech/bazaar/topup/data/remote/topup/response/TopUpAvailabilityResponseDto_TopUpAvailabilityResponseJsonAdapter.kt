/*
 * Decodes and encodes the availability body and tracks which keys appeared, so that absent ones
 * take the data class defaults. fromJson clears one bit of mask0 for each key it reads. When both
 * keys were present it calls the primary constructor. Otherwise it calls the synthetic defaults
 * constructor through reflection and passes the mask, so the defaults fill the unset slots. That
 * reflective constructor is looked up once and cached in a volatile field.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import availability.TopUpAvailabilityStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopUpAvailabilityResponseDto_TopUpAvailabilityResponseJsonAdapter(moshi: Moshi) :
   JsonAdapter<TopUpAvailabilityResponseDto.TopUpAvailabilityResponse>() {

   private val options: JsonReader.Options = JsonReader.Options.of(
      "status", "availableLimit"
   )

   private val statusAdapter: JsonAdapter<TopUpAvailabilityStatus> =
      moshi.adapter(TopUpAvailabilityStatus::class.java, emptySet(), "status")

   private val availableLimitAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "availableLimit")

   /**
    * Volatile so that a lookup done on one thread is seen by others. Two threads may both do the
    * lookup, which only repeats the same result.
    */
   @Volatile
   private var constructorRef: Constructor<TopUpAvailabilityResponseDto.TopUpAvailabilityResponse>? =
      null

   override fun fromJson(reader: JsonReader): TopUpAvailabilityResponseDto.TopUpAvailabilityResponse? {
      // Starts with all bits set. Bit 1 stands for status and bit 2 for availableLimit, and a set
      // bit means that key was not read.
      var mask0 = -1
      var statusVal: TopUpAvailabilityStatus? = null
      var availableLimitVal: Double? = 0.0
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               statusVal = statusAdapter.fromJson(reader)
               if (statusVal == null) throw Util.unexpectedNull(
                  "status", "status", reader
               )
               mask0 = mask0 and 1.inv()
            }
            1 -> {
               availableLimitVal = availableLimitAdapter.fromJson(reader)
               if (availableLimitVal == null) {
                  throw Util.unexpectedNull(
                     "availableLimit", "availableLimit", reader
                  )
               }
               mask0 = mask0 and 2.inv()
            }
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // When both bits are cleared the mask is -4: -1 and ~1 gives -2, then -2 and ~2 gives -4.
      if (mask0 == -4) {
         return TopUpAvailabilityResponseDto.TopUpAvailabilityResponse(
            statusVal as TopUpAvailabilityStatus, availableLimitVal!!
         )
      } else {
         // Missing properties are filled with their defaults through the synthetic constructor.
         val localConstructor = this.constructorRef
            ?: TopUpAvailabilityResponseDto.TopUpAvailabilityResponse::class.java.getDeclaredConstructor(
               TopUpAvailabilityStatus::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
               Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

         // If only status arrived, mask0 is -2, and its still-set bit 2 tells the constructor to
         // use the default 0.0 for availableLimit.
         return localConstructor.newInstance(statusVal, availableLimitVal, mask0, null)
      }
   }

   override fun toJson(
      writer: JsonWriter,
      value_: TopUpAvailabilityResponseDto.TopUpAvailabilityResponse?
   ) {
      if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      writer.beginObject()
      writer.name("status")
      statusAdapter.toJson(writer, value_.status)
      writer.name("availableLimit")
      availableLimitAdapter.toJson(writer, value_.availableLimit)
      writer.endObject()
   }

   override fun toString(): String =
      "GeneratedJsonAdapter(TopUpAvailabilityResponseDto.TopUpAvailabilityResponse)"
}
