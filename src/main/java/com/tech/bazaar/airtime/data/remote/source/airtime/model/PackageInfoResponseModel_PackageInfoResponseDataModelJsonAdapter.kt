/*
 * Reads and writes one package entry, the element type of the body list in
 * PackageInfoResponseModel. fromJson copies each field into a nullable local while it walks the
 * object. It builds the model only after the object is closed, so required-field checks run once
 * the whole object has been consumed. Twelve of the thirteen properties are required, and
 * packageDetails alone may be null or absent. toJson writes every property back under the same
 * keys, in the same order as the options list.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.internal.Util
import app.telco.model.DiscountType
import app.telco.model.TelcoProvider
import app.telco.model.DurationType
import app.telco.model.PackageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class PackageInfoResponseModel_PackageInfoResponseDataModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PackageInfoResponseModel.PackageInfoResponseDataModel>() {
  /**
   * The index selectName returns is the position in this list, from id at 0 to location at 12, and
   * each when branch below relies on it. Adding a key means adding it here and adding a matching
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "telcoId", "packageId",
      "packageDescription", "packageType", "packageDetails", "name", "commission", "commissionType",
      "duration", "durationType", "amount", "location")

  /**
   * This single String delegate is shared by id, packageId, packageDescription, name and location.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val telcoIdAdapter: JsonAdapter<TelcoProvider> = moshi.adapter(TelcoProvider::class.java,
      emptySet(), "telcoId")

  private val packageTypeAdapter: JsonAdapter<PackageType> = moshi.adapter(PackageType::class.java,
      emptySet(), "packageType")

  private val packageDetailsAdapter: JsonAdapter<PackageDetailsDto?> = moshi.adapter(PackageDetailsDto::class.java,
      emptySet(), "packageDetails")

  /**
   * This primitive double delegate is shared by commission and amount. intAdapter below serves
   * duration only.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "commission")

  private val commissionTypeAdapter: JsonAdapter<DiscountType> = moshi.adapter(DiscountType::class.java,
      emptySet(), "commissionType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "duration")

  private val durationTypeAdapter: JsonAdapter<DurationType> = moshi.adapter(DurationType::class.java,
      emptySet(), "durationType")

  /**
   * 75 is the exact length: the 21-character prefix, the 53-character nested class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("PackageInfoResponseModel.PackageInfoResponseDataModel").append(')') }

  public override fun fromJson(reader: JsonReader):
      PackageInfoResponseModel.PackageInfoResponseDataModel {
    // Each local starts as null, so after the loop a null means the key never appeared. A repeated
    // key overwrites the earlier value, so the last occurrence wins.
    var id: String? = null
    var telcoId: TelcoProvider? = null
    var packageId: String? = null
    var packageDescription: String? = null
    var packageType: PackageType? = null
    var packageDetails: PackageDetailsDto? = null
    var name: String? = null
    var commission: Double? = null
    var commissionType: DiscountType? = null
    var duration: Int? = null
    var durationType: DurationType? = null
    var amount: Double? = null
    var location: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key read as null fails here at once through unexpectedNull, naming the
        // property. It does not wait for the missing-property check after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> telcoId = telcoIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telcoId",
            "telcoId", reader)
        2 -> packageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageId",
            "packageId", reader)
        3 -> packageDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("packageDescription", "packageDescription", reader)
        4 -> packageType = packageTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("packageType", "packageType", reader)
        // packageDetails has no null check. An explicit null and a missing key both leave it null,
        // and the model accepts that.
        5 -> packageDetails = packageDetailsAdapter.fromJson(reader)
        6 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        7 -> commission = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commission",
            "commission", reader)
        8 -> commissionType = commissionTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("commissionType", "commissionType", reader)
        9 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        10 -> durationType = durationTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("durationType", "durationType", reader)
        11 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        12 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated in the order written, so when several required keys are
    // absent, the error names the first one in this list. For example, an object that lacks both
    // name and amount fails on name.
    return PackageInfoResponseModel.PackageInfoResponseDataModel(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      telcoId = telcoId ?: throw Util.missingProperty("telcoId", "telcoId", reader),
      packageId = packageId ?: throw Util.missingProperty("packageId", "packageId", reader),
      packageDescription = packageDescription ?:
          throw Util.missingProperty("packageDescription", "packageDescription", reader),
      packageType = packageType ?: throw Util.missingProperty("packageType", "packageType", reader),
      packageDetails = packageDetails,
      name = name ?: throw Util.missingProperty("name", "name", reader),
      commission = commission ?: throw Util.missingProperty("commission", "commission", reader),
      commissionType = commissionType ?: throw Util.missingProperty("commissionType",
          "commissionType", reader),
      duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
      durationType = durationType ?: throw Util.missingProperty("durationType", "durationType",
          reader),
      amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
      location = location ?: throw Util.missingProperty("location", "location", reader),
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: PackageInfoResponseModel.PackageInfoResponseDataModel?) {
    // Nullable values must go through a nullSafe wrapper. This method never writes a JSON null for
    // the whole model.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including packageDetails when it is null, under the same names
    // fromJson reads. Output from this method therefore reads back through fromJson.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("telcoId")
    telcoIdAdapter.toJson(writer, value.telcoId)
    writer.name("packageId")
    stringAdapter.toJson(writer, value.packageId)
    writer.name("packageDescription")
    stringAdapter.toJson(writer, value.packageDescription)
    writer.name("packageType")
    packageTypeAdapter.toJson(writer, value.packageType)
    writer.name("packageDetails")
    packageDetailsAdapter.toJson(writer, value.packageDetails)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("commission")
    doubleAdapter.toJson(writer, value.commission)
    writer.name("commissionType")
    commissionTypeAdapter.toJson(writer, value.commissionType)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("durationType")
    durationTypeAdapter.toJson(writer, value.durationType)
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("location")
    stringAdapter.toJson(writer, value.location)
    writer.endObject()
  }
}
