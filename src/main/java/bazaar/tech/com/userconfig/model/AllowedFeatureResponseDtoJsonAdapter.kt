/*
 * Converts AllowedFeatureResponseDto to and from a JSON object with keys "name" and "isEnabled"
 * using Moshi. Field names are matched through a prebuilt options table, and each value goes to a
 * String or primitive Boolean adapter. A bitmask records which fields with defaults were actually
 * present. That mask decides whether the data class is built directly or through the Kotlin
 * default-argument constructor, which is looked up once by reflection and cached.
 */
package bazaar.tech.com.userconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AllowedFeatureResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllowedFeatureResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "isEnabled")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val isEnabledAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnabled")

  @Volatile
  private var constructorRef: Constructor<AllowedFeatureResponseDto>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AllowedFeatureResponseDto").append(')')
    }

  override fun fromJson(reader: JsonReader): AllowedFeatureResponseDto {
    var name: String? = null
    var isEnabled: Boolean = false
    // All bits start set; clearing bit 1 (value 2) marks isEnabled as read, since it is the
    // parameter at index 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> {
          isEnabled = isEnabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
              "isEnabled", reader)
          // A JSON null for isEnabled throws above, so it never reaches this line.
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
    // Example: {"name":"a","isEnabled":true} leaves the mask at -3 (0xfffffffd), so the
    // constructor is called directly; a missing name still throws here.
    if (mask0 == 0xfffffffd.toInt()) {
      return AllowedFeatureResponseDto(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          isEnabled = isEnabled
      )
    } else {
      // Example: {"name":"a"} keeps the mask at -1, so the default constructor gets the mask and
      // fills in isEnabled = false; the @Volatile cache avoids repeating the reflective lookup.
      val localConstructor = constructorRef ?:
          AllowedFeatureResponseDto::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          isEnabled,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AllowedFeatureResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("isEnabled")
    isEnabledAdapter.toJson(writer, value.isEnabled)
    writer.endObject()
  }
}
