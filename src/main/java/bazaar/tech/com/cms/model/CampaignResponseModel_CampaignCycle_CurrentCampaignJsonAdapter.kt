/*
 * Converts JSON objects to and from CampaignResponseModel.CampaignCycle.CurrentCampaign, whose
 * five fields are all required strings read through one shared String adapter. fromJson reads the
 * object key by key, maps the JSON key "id" to campaignId and skips unknown keys. It builds the
 * object only after endObject, so any missing key fails there with missingProperty. toJson writes
 * the same five keys back.
 */
package bazaar.tech.com.cms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class CampaignResponseModel_CampaignCycle_CurrentCampaignJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CampaignResponseModel.CampaignCycle.CurrentCampaign>() {
  public override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(")
      append("CampaignResponseModel.CampaignCycle.CurrentCampaign")
      append(')')
  }

  /**
   * The index order of these keys must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "startDate", "endDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "campaignId")

  public override fun fromJson(reader: JsonReader):
      CampaignResponseModel.CampaignCycle.CurrentCampaign {
      // The locals start as null to mean "not seen yet"; a repeated key simply overwrites the
      // earlier value.
      var campaignId: String? = null
      var title: String? = null
      var description: String? = null
      var startDate: String? = null
      var endDate: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // An explicit JSON null is rejected at once, so a null local later can only mean
                  // the key was absent.
                  campaignId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("campaignId",
                      "id", reader)
              }
              1 -> {
                  title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
                      reader)
              }
              2 -> {
                  description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
                      "description", reader)
              }
              3 -> {
                  startDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("startDate",
                      "startDate", reader)
              }
              4 -> {
                  endDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("endDate",
                      "endDate", reader)
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Missing keys are checked in argument order, so when several are absent the error names the
      // first of campaignId, title, description, startDate and endDate.
      return CampaignResponseModel.CampaignCycle.CurrentCampaign(
          campaignId = campaignId ?: throw missingProperty("campaignId", "id", reader),
          title = title ?: throw missingProperty("title", "title", reader),
          description = description ?: throw missingProperty("description", "description",
              reader),
          startDate = startDate ?: throw missingProperty("startDate", "startDate", reader),
          endDate = endDate ?: throw missingProperty("endDate", "endDate", reader)
      )
  }

  public override fun toJson(writer: JsonWriter,
      value_: CampaignResponseModel.CampaignCycle.CurrentCampaign?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys are written with the same spelling that fromJson expects, with campaignId written as
      // "id".
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.campaignId)
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.name("description")
      stringAdapter.toJson(writer, value_.description)
      writer.name("startDate")
      stringAdapter.toJson(writer, value_.startDate)
      writer.name("endDate")
      stringAdapter.toJson(writer, value_.endDate)
      writer.endObject()
  }
}
