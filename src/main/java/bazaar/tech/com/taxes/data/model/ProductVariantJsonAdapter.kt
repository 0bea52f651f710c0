/*
 * Reads and writes ProductVariant as a JSON object of six keys, and uses a bit mask to track which
 * keys appeared. When every key is present, the class constructor is called directly. Otherwise
 * the Kotlin defaults constructor is looked up by reflection, cached, and given the mask so that
 * missing fields take their declared defaults. Writing always emits all six keys.
 */
package bazaar.tech.com.taxes.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class ProductVariantJsonAdapter(moshi: Moshi) : JsonAdapter<ProductVariant>() {
  /**
   * The index order here fixes both the when branches in fromJson and the mask bit that each key
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bundleId", "unitPrice",
      "unitDiscountedPrice", "name", "quantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "unitPrice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "quantity")

  // Cached synthetic defaults constructor, looked up on first use.
  @Volatile
  private var constructorRef: Constructor<ProductVariant>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(ProductVariant)"

  public override fun fromJson(reader: JsonReader): ProductVariant {
    var id: String? = null
    var bundleId: String? = null
    // Primitive slots start at 0.0 or 0; when the matching mask bit stays set, the defaults
    // constructor uses the declared default instead.
    var unitPrice: Double? = 0.0
    var unitDiscountedPrice: Double? = 0.0
    var name: String? = null
    var quantity: Int? = 0
    // Starts with all bits set; reading key i clears bit i, so a set bit among the low six means
    // that field was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null throws instead of falling back to the default.
          id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          bundleId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("bundleId", "bundleId",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          unitPrice = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("unitPrice",
              "unitPrice", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          unitDiscountedPrice = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
              "unitDiscountedPrice", "unitDiscountedPrice", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          quantity = intAdapter.fromJson(reader) ?: throw unexpectedNull("quantity", "quantity",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is the mask with exactly the low six bits cleared, meaning every key was seen.
    return if (mask0 == 0xffffffc0.toInt()) {
      ProductVariant(
          id = id as String,
          bundleId = bundleId as String,
          unitPrice = unitPrice!!,
          unitDiscountedPrice = unitDiscountedPrice!!,
          name = name as String,
          quantity = quantity!!
      )
    } else {
      // Example: JSON with only id and quantity clears bits 0 and 5, giving 0xffffffde, so
      // bundleId, unitPrice, unitDiscountedPrice and name take their defaults. The constructor
      // takes the six fields, the Int mask and a marker, and it is stored after the first lookup
      // for reuse.
      val localConstructor: Constructor<ProductVariant> = this.constructorRef ?:
          ProductVariant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
              also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter; id, bundleId or name are passed as null only
      // when their bit is still set, so the default replaces them.
      localConstructor.newInstance(
          id,
          bundleId,
          unitPrice,
          unitDiscountedPrice,
          name,
          quantity,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ProductVariant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("bundleId")
    stringAdapter.toJson(writer, value_.bundleId)
    writer.name("unitPrice")
    doubleAdapter.toJson(writer, value_.unitPrice)
    writer.name("unitDiscountedPrice")
    doubleAdapter.toJson(writer, value_.unitDiscountedPrice)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
