/*
 * Converts ServiceCharges to and from JSON with Moshi. fromJson reads both keys in any order and
 * tracks with a one-bit mask whether platformFees appeared, so a missing fee can fall back to the
 * default of 0.0 through the Kotlin default-argument constructor, which is cached after its first
 * lookup. A missing deliveryFeeSlabs becomes null, because that parameter has no default. toJson
 * writes both fields in a fixed order.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ServiceChargesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceCharges>() {
  private val options: JsonReader.Options = JsonReader.Options.of("platformFees", "deliveryFeeSlabs")

  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "platformFees")

  /**
   * The list type is built with Types.newParameterizedType so that Moshi can resolve an element
   * adapter for DeliveryFeeSlab.
   */
  private val deliveryFeeSlabsAdapter: JsonAdapter<List<DeliveryFeeSlab>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryFeeSlab::class.java),
      emptySet(), "deliveryFeeSlabs")

  @Volatile
  private var constructorRef: Constructor<ServiceCharges>? = null

  override fun fromJson(reader: JsonReader): ServiceCharges {
    var platformFees: Double? = null
    var deliveryFeeSlabs: List<DeliveryFeeSlab>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // platformFees
          platformFees = doubleAdapter.fromJson(reader)
          // Bit 0 is cleared even for an explicit JSON null, so platformFees then stays null
          // rather than becoming 0.0.
          mask = mask and (1 shl 0).inv()
        }

        1 -> {
          // deliveryFeeSlabs
          deliveryFeeSlabs = deliveryFeeSlabsAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means only bit 0 was cleared, that is, platformFees was present, so the plain
    // constructor can be used.
    if (mask == 0xfffffffe.toInt()) {
      return ServiceCharges(
          platformFees = platformFees,
          deliveryFeeSlabs = deliveryFeeSlabs
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef

      if (constructorRef == null) {
        constructorRef = ServiceCharges::class.java.getDeclaredConstructor(Double::class.javaObjectType,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }

    // Bit 0 still set in the mask makes the constructor substitute 0.0 for platformFees, and the
    // trailing null fills the marker parameter.
    return constructorRef.newInstance(platformFees,deliveryFeeSlabs, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ServiceCharges?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("platformFees")
    doubleAdapter.toJson(writer, value.platformFees)
    writer.name("deliveryFeeSlabs")
    deliveryFeeSlabsAdapter.toJson(writer, value.deliveryFeeSlabs)
    writer.endObject()
  }

  /**
   * 36 is the exact length: 21 for the prefix, 14 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ServiceCharges").append(')') }
}
