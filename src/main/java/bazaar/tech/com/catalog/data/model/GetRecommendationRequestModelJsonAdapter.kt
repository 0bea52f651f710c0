/*
 * Converts GetRecommendationRequestModel to and from JSON using Moshi's streaming reader and
 * writer. fromJson scans keys into local nullable variables and then builds the model. Every field
 * except productIds is required and fails with unexpectedNull or missingProperty. A bit mask
 * records whether productId appeared, and that decides the constructor: the primary constructor
 * when it appeared, or a reflective call to the defaults constructor when it did not. The defaults
 * constructor is looked up once and cached in constructorRef. toJson writes every key in
 * declaration order.
 */
package bazaar.tech.com.catalog.data.model

import bazaar.tech.com.base.model.PagingModel
import bazaar.tech.com.catalog.data.model.GetRecommendationRequestModel.LocationDetail
import com.dorbelia.database.ZoneInfoModel
import com.dorbelia.model.PartnerChannelModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import recommendation.RecommendationType
import java.lang.reflect.Constructor

class GetRecommendationRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetRecommendationRequestModel>() {
  /**
   * A key's position here is the number selectName returns. It also matches the constructor
   * parameter index, which is why productId, at index 5, uses bit 5 of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paginationDetails", "zoneInfo",
      "customerChannel", "locationDetail", "recommendationType", "productId", "partnerChannels",
      "storeType")

  private val paginationDetailsAdapter: JsonAdapter<PagingModel> =
      moshi.adapter(PagingModel::class.java, emptySet(), "paginationDetails")

  private val zoneInfoAdapter: JsonAdapter<ZoneInfoModel> = moshi.adapter(ZoneInfoModel::class.java,
      emptySet(), "zoneInfo")

  /**
   * This one String adapter serves both customerChannel and storeType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerChannel")

  private val locationInfoModelAdapter: JsonAdapter<LocationDetail> =
      moshi.adapter(LocationDetail::class.java, emptySet(), "locationInfoModel")

  private val recommendationTypeAdapter: JsonAdapter<RecommendationType> =
      moshi.adapter(RecommendationType::class.java, emptySet(), "recommendationType")

  /**
   * productIds is the only field whose decoded null is kept rather than rejected.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "productIds")

  private val listOfNullablePartnerChannelModelAdapter: JsonAdapter<List<PartnerChannelModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PartnerChannelModel::class.java),
      emptySet(), "partnerChannels")

  @Volatile
  private var constructorRef: Constructor<GetRecommendationRequestModel>? = null

  override fun fromJson(reader: JsonReader): GetRecommendationRequestModel {
    var paginationDetails: PagingModel? = null
    var zoneInfo: ZoneInfoModel? = null
    var customerChannel: String? = null
    var locationDetail: LocationDetail? = null
    var recommendationType: RecommendationType? = null
    var productIds: List<String>? = null
    var partnerChannels: List<PartnerChannelModel>? = null
    var storeType: String? = null
    // Starts with every bit set, meaning every defaultable parameter should take its default; only
    // bit 5, for productIds, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A later duplicate key overwrites the earlier value, so the last occurrence wins.
          paginationDetails = paginationDetailsAdapter.fromJson(reader) ?:
              throw unexpectedNull("paginationDetails", "paginationDetails", reader)
        }
        1 -> {
          zoneInfo = zoneInfoAdapter.fromJson(reader) ?: throw unexpectedNull("zoneInfo", "zoneInfo",
              reader)
        }
        2 -> {
          customerChannel = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("customerChannel", "customerChannel", reader)
        }
        3 -> {
          // Errors report the Kotlin name locationInfoModel alongside the JSON key locationDetail.
          locationDetail = locationInfoModelAdapter.fromJson(reader) ?:
              throw unexpectedNull("locationInfoModel", "locationDetail", reader)
        }
        4 -> {
          recommendationType = recommendationTypeAdapter.fromJson(reader) ?:
              throw unexpectedNull("recommendationType", "recommendationType", reader)
        }
        5 -> {
          // Unlike the other fields, a JSON null here is accepted and stored as null. The mask
          // then becomes -1 with bit value 32 cleared, which is -33, so the empty-list default is
          // not applied.
          productIds = listOfStringAdapter.fromJson(reader)
          // Clear bit 5 so the default for productIds is not applied
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          partnerChannels = listOfNullablePartnerChannelModelAdapter.fromJson(reader) ?:
              throw unexpectedNull("partnerChannels", "partnerChannels", reader)
        }
        7 -> {
          storeType = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("storeType", "storeType", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality means productId was present. For example, "productId": null gives mask -33 and a
    // direct constructor call with productIds null. Omitting the key leaves mask -1 and takes the
    // reflective branch.
    return if (mask0 == 0xffffffdf.toInt()) {
      GetRecommendationRequestModel(
        paginationDetails = paginationDetails ?: throw missingProperty("paginationDetails", "paginationDetails", reader),
        zoneInfo = zoneInfo ?: throw missingProperty("zoneInfo", "zoneInfo", reader),
        customerChannel = customerChannel ?: throw
            missingProperty("customerChannel", "customerChannel", reader),
        locationInfoModel = locationDetail ?: throw missingProperty("locationInfoModel", "locationDetail", reader),
        recommendationType = recommendationType ?: throw
            missingProperty("recommendationType", "recommendationType", reader),
        productIds = productIds,
        partnerChannels = partnerChannels ?: throw
            missingProperty("partnerChannels", "partnerChannels", reader),
        storeType = storeType ?: throw missingProperty("storeType", "storeType", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, if we haven't cached it yet
      val localConstructor = this.constructorRef ?:
          GetRecommendationRequestModel::class.java.getDeclaredConstructor(PagingModel::class.java,
            ZoneInfoModel::class.java, String::class.java, LocationDetail::class.java,
            RecommendationType::class.java, List::class.java, List::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Storing the constructor after a successful lookup lets later calls skip
        // getDeclaredConstructor.
        this.constructorRef = it
      }
      // The defaults constructor takes the eight fields, then the mask, then a marker slot passed
      // as null. With mask -1 it substitutes emptyList() for productIds, whose passed value is
      // null here. Required fields are still null-checked in argument order, so the first missing
      // field in declaration order is the one reported.
      localConstructor.newInstance(
        paginationDetails ?: throw missingProperty("paginationDetails", "paginationDetails", reader),
        zoneInfo ?: throw missingProperty("zoneInfo", "zoneInfo", reader),
        customerChannel ?: throw missingProperty("customerChannel", "customerChannel", reader),
        locationDetail ?: throw missingProperty("locationInfoModel", "locationDetail", reader),
        recommendationType ?: throw missingProperty("recommendationType", "recommendationType",
            reader),
        productIds,
        partnerChannels ?: throw missingProperty("partnerChannels", "partnerChannels", reader),
        storeType ?: throw missingProperty("storeType", "storeType", reader),
        mask0,
        null
      )
    }
  }

  /**
   * Writes keys in declaration order using the JSON names, such as locationDetail and productId,
   * rather than the Kotlin property names; a null model throws.
   */
  override fun toJson(writer: JsonWriter, value: GetRecommendationRequestModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("paginationDetails")
    paginationDetailsAdapter.toJson(writer, value.paginationDetails)
    writer.name("zoneInfo")
    zoneInfoAdapter.toJson(writer, value.zoneInfo)
    writer.name("customerChannel")
    stringAdapter.toJson(writer, value.customerChannel)
    writer.name("locationDetail")
    locationInfoModelAdapter.toJson(writer, value.locationInfoModel)
    writer.name("recommendationType")
    recommendationTypeAdapter.toJson(writer, value.recommendationType)
    writer.name("productId")
    listOfStringAdapter.toJson(writer, value.productIds)
    writer.name("partnerChannels")
    listOfNullablePartnerChannelModelAdapter.toJson(writer, value.partnerChannels)
    writer.name("storeType")
    stringAdapter.toJson(writer, value.storeType)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetRecommendationRequestModel").append(')') }
}
