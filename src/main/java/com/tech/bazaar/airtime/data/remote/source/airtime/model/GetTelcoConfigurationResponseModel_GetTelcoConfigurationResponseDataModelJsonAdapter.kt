/*
 * Reads and writes one telco configuration entry, the element type of the "body" list in
 * GetTelcoConfigurationResponseModel. All ten of its properties are non-null, so fromJson applies
 * two checks. A key that is present with a JSON null fails at once through unexpectedNull. A key
 * that is absent from the object fails through missingProperty after the whole object has been
 * read. Delegate adapters are resolved once in the constructor and shared by reading and writing,
 * and properties of the same type share one delegate.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import app.telco.model.DiscountType
import app.telco.model.ServiceStatus
import app.telco.model.TelcoProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GetTelcoConfigurationResponseModel_GetTelcoConfigurationResponseDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTelcoConfigurationResponseModel.GetTelcoConfigurationResponseDataModel>() {
  /**
   * Indexes 0 to 9 map to the when branches in fromJson, so reordering these names means
   * reordering the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "telcoId", "name", "status",
      "commission", "commissionType", "minValue", "maxValue", "quickValues", "isPackageAvailable")

  /**
   * Serves every String property, since both id and name are read and written through it.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val telcoIdAdapter: JsonAdapter<TelcoProvider> =
      moshi.adapter(TelcoProvider::class.java, emptySet(), "telcoId")

  private val statusAdapter: JsonAdapter<ServiceStatus> =
      moshi.adapter(ServiceStatus::class.java, emptySet(), "status")

  /**
   * One Double adapter serves commission, minValue and maxValue, because all three have that type.
   */
  private val commissionAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "commission")

  private val commissionTypeAdapter: JsonAdapter<DiscountType> =
      moshi.adapter(DiscountType::class.java, emptySet(), "commissionType")

  /**
   * Elements are boxed Double objects because a generic List cannot hold the primitive type.
   */
  private val quickValuesAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "quickValues")

  private val isPackageAvailableAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPackageAvailable")

  override fun toString(): String = buildString(95) {
      append("GeneratedJsonAdapter(").append("GetTelcoConfigurationResponseModel.GetTelcoConfigurationResponseDataModel").append(')') }

  override fun fromJson(reader: JsonReader): GetTelcoConfigurationResponseModel.GetTelcoConfigurationResponseDataModel {
    reader.beginObject()
    // Each local starts as null, meaning the key has not been seen yet; a key that repeats in the
    // input overwrites the earlier value.
    var id: String? = null
    var telcoId: TelcoProvider? = null
    var name: String? = null
    var status: ServiceStatus? = null
    var commission: Double? = null
    var commissionType: DiscountType? = null
    var minValue: Double? = null
    var maxValue: Double? = null
    var quickValues: List<Double>? = null
    var isPackageAvailable: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a non-null property throws here, naming the property and the reader's
        // path, instead of waiting for the constructor.
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> telcoId = telcoIdAdapter.fromJson(reader) ?: throw unexpectedNull("telcoId", "telcoId",
            reader)
        2 -> name = idAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        3 -> status = statusAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
            reader)
        4 -> commission = commissionAdapter.fromJson(reader) ?: throw unexpectedNull("commission",
            "commission", reader)
        5 -> commissionType = commissionTypeAdapter.fromJson(reader) ?: throw unexpectedNull("commissionType",
            "commissionType", reader)
        6 -> minValue = commissionAdapter.fromJson(reader) ?: throw unexpectedNull("minValue",
            "minValue", reader)
        7 -> maxValue = commissionAdapter.fromJson(reader) ?: throw unexpectedNull("maxValue",
            "maxValue", reader)
        8 -> quickValues = quickValuesAdapter.fromJson(reader) ?: throw unexpectedNull("quickValues"
            , "quickValues", reader)
        9 -> isPackageAvailable = isPackageAvailableAdapter.fromJson(reader) ?:
            throw unexpectedNull("isPackageAvailable", "isPackageAvailable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value after the name leaves the reader at the next key, so unknown keys
          // never cause a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required. For example, an object with every key except "maxValue" passes
    // through the loop and then throws missingProperty for maxValue here.
    return GetTelcoConfigurationResponseModel.GetTelcoConfigurationResponseDataModel(
        id = id ?: throw missingProperty("id", "id", reader),
        telcoId = telcoId ?: throw missingProperty("telcoId", "telcoId", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        status = status ?: throw missingProperty("status", "status", reader),
        commission = commission ?: throw missingProperty("commission", "commission", reader),
        commissionType = commissionType ?: throw missingProperty("commissionType", "commissionType",
            reader),
        minValue = minValue ?: throw missingProperty("minValue", "minValue", reader),
        maxValue = maxValue ?: throw missingProperty("maxValue", "maxValue", reader),
        quickValues = quickValues ?: throw missingProperty("quickValues", "quickValues", reader),
        isPackageAvailable = isPackageAvailable ?: throw missingProperty("isPackageAvailable",
            "isPackageAvailable", reader)
    )
  }

  /**
   * Writes all ten keys in the same order as the options list; the value itself must not be null.
   */
  override fun toJson(writer: JsonWriter,
      value: GetTelcoConfigurationResponseModel.GetTelcoConfigurationResponseDataModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("telcoId")
    telcoIdAdapter.toJson(writer, value.telcoId)
    writer.name("name")
    idAdapter.toJson(writer, value.name)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("commission")
    commissionAdapter.toJson(writer, value.commission)
    writer.name("commissionType")
    commissionTypeAdapter.toJson(writer, value.commissionType)
    writer.name("minValue")
    commissionAdapter.toJson(writer, value.minValue)
    writer.name("maxValue")
    commissionAdapter.toJson(writer, value.maxValue)
    writer.name("quickValues")
    quickValuesAdapter.toJson(writer, value.quickValues)
    writer.name("isPackageAvailable")
    isPackageAvailableAdapter.toJson(writer, value.isPackageAvailable)
    writer.endObject()
  }
}
