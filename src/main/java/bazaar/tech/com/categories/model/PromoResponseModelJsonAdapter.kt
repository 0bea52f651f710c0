/*
 * Reads and writes PromoResponseModel JSON with Moshi, mapping the uppercase keys VOLUMETRIC,
 * BASKET, DYNAMIC and USER_LEVEL to volumetric, basket, dynamic and userLevel. fromJson clears one
 * bit of mask0 for each key read. It uses the direct constructor when all four keys appear;
 * otherwise it uses the cached defaults constructor, so absent keys take PromoResponseModel's own
 * defaults. toJson writes the four keys back in the same order and uppercase form.
 */
package bazaar.tech.com.categories.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class PromoResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromoResponseModel>() {
  /**
   * Index order here matches the when branches and the bits 0x01, 0x02, 0x04 and 0x08.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("VOLUMETRIC", "BASKET", "DYNAMIC", "USER_LEVEL")

  /**
   * Also decodes and encodes DYNAMIC and USER_LEVEL, which share the PromoDetailResponseDto
   * element type.
   */
  private val volumetricAdapter:
      JsonAdapter<List<PromoResponseModel.PromoDetailResponseDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PromoResponseModel.PromoDetailResponseDto::class.java), emptySet(), "volumetric")

  /**
   * BASKET holds BasketDiscount elements, so it needs its own list adapter.
   */
  private val basketAdapter: JsonAdapter<List<PromoResponseModel.BasketDiscount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromoResponseModel.BasketDiscount::class.java),
      emptySet(), "basket")

  /**
   * Holds the defaults constructor after the first lookup, and Volatile lets other threads see the
   * stored value.
   */
  @Volatile
  private var constructorRef: Constructor<PromoResponseModel>? = null

  /**
   * Capacity 40 is the exact built length: 21 for the prefix, 18 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PromoResponseModel").append(')')
      }

  public override fun fromJson(reader: JsonReader): PromoResponseModel {
    var mask0 = -1
    reader.beginObject()
    var volumetric: List<PromoResponseModel.PromoDetailResponseDto>? = null
    var basket: List<PromoResponseModel.BasketDiscount>? = null
    var dynamic: List<PromoResponseModel.PromoDetailResponseDto>? = null
    var userLevel: List<PromoResponseModel.PromoDetailResponseDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null yields a null list, and a repeated key replaces the earlier value.
          volumetric = volumetricAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          basket = basketAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          dynamic = volumetricAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
          userLevel = volumetricAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with the low four bits cleared. For example, if only VOLUMETRIC and BASKET
    // are present, mask0 is 0xfffffffc, so dynamic and userLevel fall back to their defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PromoResponseModel(
        volumetric = volumetric,
        basket = basket,
        dynamic = dynamic,
        userLevel = userLevel
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PromoResponseModel> = this.constructorRef ?:
          PromoResponseModel::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Storing the first reflective lookup lets later calls skip getDeclaredConstructor.
          this.constructorRef = it }
      // Four list arguments, then mask0, then null for the marker parameter.
      localConstructor.newInstance(
          volumetric,
          basket,
          dynamic,
          userLevel,
          mask0,
          null
      )
    }
  }

  /**
   * Uses the same uppercase keys that fromJson matches, so the output can be read back by this
   * adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: PromoResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("VOLUMETRIC")
    volumetricAdapter.toJson(writer, value_.volumetric)
    writer.name("BASKET")
    basketAdapter.toJson(writer, value_.basket)
    writer.name("DYNAMIC")
    volumetricAdapter.toJson(writer, value_.dynamic)
    writer.name("USER_LEVEL")
    volumetricAdapter.toJson(writer, value_.userLevel)
    writer.endObject()
  }
}
