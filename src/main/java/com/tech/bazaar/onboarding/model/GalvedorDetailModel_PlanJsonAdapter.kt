/*
 * Converts a GalvedorDetailModel.Plan to and from a JSON object with the keys id, planCharge,
 * planName, planStatus and planDays, using Moshi. fromJson reads each known key into a local and
 * skips unknown keys. It then builds the Plan with its normal constructor, or, when planDays was
 * absent, with a defaults constructor found once by reflection and given a bit mask. id,
 * planCharge, planName and planStatus must be present and non-null. toJson writes the five keys in
 * a fixed order.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GalvedorDetailModel_PlanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GalvedorDetailModel.Plan>() {
  /**
   * The index of each name is the branch number in fromJson (0 is id, 4 is planDays), so
   * reordering the names means reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "planCharge", "planName", "planStatus", "planDays")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "planCharge")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "planDays")

  @Volatile
  private var cachedConstructor: Constructor<GalvedorDetailModel.Plan>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"GalvedorDetailModel.Plan"})"

  override fun fromJson(reader: JsonReader): GalvedorDetailModel.Plan {
    var id: String? = null
    var planCharge: Double? = null
    var planName: String? = null
    var planStatus: String? = null
    // Starts at 0 rather than null because the defaults constructor takes a primitive int here;
    // while the planDays bit stays set, the class's own default is used in place of this 0.
    var planDays: Int? = 0
    // -1 has every bit set, and a set bit tells the defaults constructor to use the declared
    // default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> planCharge = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("planCharge", "planCharge", reader)
        2 -> planName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("planName", "planName", reader)
        3 -> planStatus = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("planStatus", "planStatus", reader)
        4 -> {
          planDays = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("planDays", "planDays", reader)
          // Clears bit 4 (value 16), the planDays slot, so -1 becomes 0xffffffef.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when planDays was read: -1 and 0xffffffef gives 0xffffffef; otherwise mask0 is
    // still -1 and the else branch runs.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GalvedorDetailModel.Plan(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        planCharge = planCharge ?: throw Util.missingProperty("planCharge", "planCharge", 
            reader),
        planName = planName ?: throw Util.missingProperty("planName", "planName", reader),
        planStatus = planStatus ?: throw Util.missingProperty("planStatus", "planStatus",
            reader),
        planDays = planDays as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<GalvedorDetailModel.Plan> = this.cachedConstructor ?:
          GalvedorDetailModel.Plan::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Arguments follow the lookup's parameter order: the five fields, then the mask, then null
      // for the marker.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          planCharge ?: throw Util.missingProperty("planCharge", "planCharge", reader),
          planName ?: throw Util.missingProperty("planName", "planName", reader),
          planStatus ?: throw Util.missingProperty("planStatus", "planStatus", reader),
          planDays,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws on a null Plan instead of writing JSON null; nullable values need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: GalvedorDetailModel.Plan?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("planCharge")
    doubleAdapter.toJson(writer, value_.planCharge)

    writer.name("planName")
    stringAdapter.toJson(writer, value_.planName)

    writer.name("planStatus")
    stringAdapter.toJson(writer, value_.planStatus)

    writer.name("planDays")
    intAdapter.toJson(writer, value_.planDays)

    writer.endObject()
  }
}
