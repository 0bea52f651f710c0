/*
 * Converts JSON objects to and from CampaignResponseModel.CampaignCycle, mapping the keys id,
 * rewardAmount, active and campaign to differently named properties. fromJson collects each field
 * into a nullable local and records in a bitmask which of the three numeric fields arrived. It
 * then builds the object through the normal constructor, or through the reflective defaults
 * constructor cached in constructorRef when any of those three is absent. The nested campaign and
 * status values go through adapters taken from the Moshi instance at construction time. toJson
 * writes all ten fields in a fixed order.
 */
package bazaar.tech.com.cms.model

import campaign.CustomerCampaignStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class CampaignResponseModel_CampaignCycleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CampaignResponseModel.CampaignCycle>() {
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(")
      append("CampaignResponseModel.CampaignCycle")
      append(')')
  }

  /**
   * The order here fixes the indexes that selectName returns, so the when branches below depend on
   * it; inserting a key in the middle shifts every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "target", "achieved",
      "rewardAmount", "active", "startDate", "endDate", "campaign", "currentDate",
      "customerCampaignStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "campaignCycleId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "target")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isActive")

  private val currentCampaignAdapter:
      JsonAdapter<CampaignResponseModel.CampaignCycle.CurrentCampaign> =
      moshi.adapter(CampaignResponseModel.CampaignCycle.CurrentCampaign::class.java, emptySet(),
      "currentCampaign")

  private val customerCampaignStatusAdapter: JsonAdapter<CustomerCampaignStatus> =
      moshi.adapter(CustomerCampaignStatus::class.java, emptySet(), "customerCampaignStatus")

  @Volatile
  private var constructorRef:
      Constructor<CampaignResponseModel.CampaignCycle>? = null

  public override fun fromJson(reader: JsonReader): CampaignResponseModel.CampaignCycle {
      var campaignCycleId: String? = null
      // The numeric fields start at 0.0 rather than null, so the value passed to the reflective
      // constructor is never null; where the matching mask bit stays set, the constructor's
      // default replaces that placeholder.
      var target: Double? = 0.0
      var achieved: Double? = 0.0
      var reward: Double? = 0.0
      var isActive: Boolean? = null
      var startDate: String? = null
      var endDate: String? = null
      var currentCampaign: CampaignResponseModel.CampaignCycle.CurrentCampaign? = null
      var currentDate: String? = null
      var customerCampaignStatus: CustomerCampaignStatus? = null
      // All 32 bits start set, and a set bit tells the synthetic constructor to use the default
      // for the parameter at that position; only bits 1, 2 and 3 (target, achieved, reward) are
      // ever cleared.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // A JSON null for any field is rejected at once with unexpectedNull, while a key
                  // that never appears is reported only after the object ends.
                  campaignCycleId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("campaignCycleId",
                      "id", reader)
              }
              1 -> {
                  target = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("target",
                      "target", reader)
                  // Clears bit 1, which is target's position in the constructor; achieved and
                  // reward clear bits 2 and 3 in the same way.
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  achieved = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("achieved",
                      "achieved", reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  reward = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("reward",
                      "rewardAmount", reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  // isActive, the dates, campaign and status have no mask bits, so if any of them
                  // is absent the read always ends in missingProperty, on either construction
                  // path.
                  isActive = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isActive",
                      "active", reader)
              }
              5 -> {
                  startDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("startDate",
                      "startDate", reader)
              }
              6 -> {
                  endDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("endDate",
                      "endDate", reader)
              }
              7 -> {
                  currentCampaign = currentCampaignAdapter.fromJson(reader) ?: throw unexpectedNull("currentCampaign",
                      "campaign", reader)
              }
              8 -> {
                  currentDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currentDate",
                      "currentDate", reader)
              }
              9 -> {
                  customerCampaignStatus = customerCampaignStatusAdapter.fromJson(reader) ?: throw unexpectedNull("customerCampaignStatus",
                      "customerCampaignStatus", reader)
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xfffffff1 is -1 with bits 1 to 3 cleared, meaning all three numeric keys appeared. For
      // example, JSON with target and rewardAmount but no achieved gives mask 0xfffffff5, which
      // fails this test and takes the reflective path, so achieved gets its default.
      return if (mask0 == 0xfffffff1.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          CampaignResponseModel.CampaignCycle(
              campaignCycleId = campaignCycleId ?: throw missingProperty("campaignCycleId", "id",
                  reader),
              target = target!!,
              achieved = achieved!!,
              reward = reward!!,
              isActive = isActive ?: throw missingProperty("isActive", "active", reader),
              startDate = startDate ?: throw missingProperty("startDate", "startDate", reader),
              endDate = endDate ?: throw missingProperty("endDate", "endDate", reader),
              currentCampaign = currentCampaign ?: throw missingProperty("currentCampaign",
                  "campaign", reader),
              currentDate = currentDate ?: throw missingProperty("currentDate", "currentDate",
                  reader),
              customerCampaignStatus = customerCampaignStatus ?: throw
                  missingProperty("customerCampaignStatus", "customerCampaignStatus", reader)
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor.
          @Suppress("UNCHECKED_CAST")
          val localConstructor = this.constructorRef
              ?: CampaignResponseModel.CampaignCycle::class.java.getDeclaredConstructor(String::class.java,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
              String::class.java, CampaignResponseModel.CampaignCycle.CurrentCampaign::class.java, String::class.java,
              CustomerCampaignStatus::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stores the constructor found by the lookup, so later calls skip
          // getDeclaredConstructor.
          this.constructorRef = it
      }
          // Required fields still throw missingProperty here. mask0 tells the synthetic
          // constructor which numeric arguments to replace with defaults, and the trailing null
          // fills the marker parameter.
          return localConstructor.newInstance(
              campaignCycleId ?: throw missingProperty("campaignCycleId", "id", reader),
              target,
              achieved,
              reward,
              isActive ?: throw missingProperty("isActive", "active", reader),
              startDate ?: throw missingProperty("startDate", "startDate", reader),
              endDate ?: throw missingProperty("endDate", "endDate", reader),
              currentCampaign ?: throw missingProperty("currentCampaign", "campaign", reader),
              currentDate ?: throw missingProperty("currentDate", "currentDate", reader),
              customerCampaignStatus ?: throw
                  missingProperty("customerCampaignStatus", "customerCampaignStatus", reader),
              mask0,
              null
          )
      }
  }

  /**
   * Writes every field, defaulted ones included, under the same JSON keys that fromJson reads, so
   * output reads back unchanged; a null value is refused rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: CampaignResponseModel.CampaignCycle?):
      Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value_.campaignCycleId)
      writer.name("target")
      doubleAdapter.toJson(writer, value_.target)
      writer.name("achieved")
      doubleAdapter.toJson(writer, value_.achieved)
      writer.name("rewardAmount")
      doubleAdapter.toJson(writer, value_.reward)
      writer.name("active")
      booleanAdapter.toJson(writer, value_.isActive)
      writer.name("startDate")
      stringAdapter.toJson(writer, value_.startDate)
      writer.name("endDate")
      stringAdapter.toJson(writer, value_.endDate)
      writer.name("campaign")
      currentCampaignAdapter.toJson(writer, value_.currentCampaign)
      writer.name("currentDate")
      stringAdapter.toJson(writer, value_.currentDate)
      writer.name("customerCampaignStatus")
      customerCampaignStatusAdapter.toJson(writer, value_.customerCampaignStatus)
      writer.endObject()
  }
}
