/*
 * Maps AdditionalTaxRequest to and from JSON, delegating the nested customerInfoRequest object and
 * the variants list to Moshi adapters for those types. fromJson records in a bitmask whether the
 * defaulted parameter was read; when variants is present it calls the normal constructor,
 * otherwise it reflectively calls Kotlin's synthetic defaults constructor so variants takes its
 * declared default. customerInfoRequest is required in both paths.
 */
package bazaar.tech.com.taxes.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdditionalTaxRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalTaxRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("customerInfoRequest", "variants")

  private val customerInfoRequestAdapter: JsonAdapter<CustomerInfoRequest> =
      moshi.adapter(CustomerInfoRequest::class.java,
      emptySet(), "customerInfoRequest")

  private val variantsAdapter: JsonAdapter<List<ProductVariant>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductVariant::class.java),
      emptySet(), "variants")

  /**
   * Cached after the first reflective lookup; volatile so other threads see it, and concurrent
   * first calls repeat an equivalent lookup.
   */
  @Volatile
  private var constructor: Constructor<AdditionalTaxRequest>? = null

  override fun fromJson(reader: JsonReader): AdditionalTaxRequest {
    var customerInfoRequest: CustomerInfoRequest? = null
    var variants: List<ProductVariant>? = null
    // Starts with every bit set (0xffffffff); a set bit tells the defaults constructor to
    // substitute that parameter's default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> customerInfoRequest = customerInfoRequestAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customerInfoRequest", "customerInfoRequest", reader)
        1 -> {
          variants = variantsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variants",
              "variants", reader)
          // Clears bit 1 (value 2), the position of variants: 0xffffffff becomes 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only if variants was read, so the cast below is to a value already checked non-null.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AdditionalTaxRequest(
          customerInfoRequest = customerInfoRequest ?: throw Util.missingProperty("customerInfoRequest", "customerInfoRequest", reader),
          variants = variants as List<ProductVariant>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AdditionalTaxRequest> = this.constructor ?:
          AdditionalTaxRequest::class.java.getDeclaredConstructor(CustomerInfoRequest::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructor = it }
      // A missing variants key leaves mask0 at -1 and variants null, so the constructor
      // substitutes the default list; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          customerInfoRequest ?: throw Util.missingProperty("customerInfoRequest",
              "customerInfoRequest", reader),
          variants,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AdditionalTaxRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerInfoRequest")
    customerInfoRequestAdapter.toJson(writer, value.customerInfoRequest)
    writer.name("variants")
    variantsAdapter.toJson(writer, value.variants)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AdditionalTaxRequest)"
}
