/*
 * Reads and writes CampaignOrderStatusResponse as a JSON object with one required "status" key.
 * The enum value itself goes through an adapter obtained from the Moshi instance. fromJson scans
 * every key, keeps the last "status" seen and skips the others. toJson writes only that one key.
 */
package bazaar.tech.com.cms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class CampaignOrderStatusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CampaignOrderStatusResponse>() {
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(")
      append("CampaignOrderStatusResponse")
      append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter: JsonAdapter<CampaignOrderStatusResponse.OrderStatus> =
      moshi.adapter(CampaignOrderStatusResponse.OrderStatus::class.java, emptySet(), "status")

  public override fun fromJson(reader: JsonReader): CampaignOrderStatusResponse {
      var status: CampaignOrderStatusResponse.OrderStatus? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A JSON null for status fails here instead of leaving the local unset, so an
              // explicit null and an absent key produce different errors.
              0 -> status = statusAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                  "status", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // status can still be null here only when the object had no "status" key at all.
      return CampaignOrderStatusResponse(
          status = status ?: throw missingProperty("status", "status", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: CampaignOrderStatusResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("status")
      statusAdapter.toJson(writer, value_.status)
      writer.endObject()
  }
}
