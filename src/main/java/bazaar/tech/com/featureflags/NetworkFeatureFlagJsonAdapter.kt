/*
 * Reads and writes NetworkFeatureFlag through Moshi as a JSON object with the keys "name" and
 * "isEnabled". Each value is delegated to the String and Boolean adapters obtained from the
 * supplied Moshi. Reading matches keys by their index in options and skips unknown keys. It throws
 * on null values and on missing fields. Writing a null flag throws.
 */
package bazaar.tech.com.featureflags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class NetworkFeatureFlagJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkFeatureFlag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "isEnabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "featureName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isEnabled")

  override fun fromJson(reader: JsonReader): NetworkFeatureFlag {
    reader.beginObject()
    var featureName: String? = null
    var isEnabled: Boolean? = null
    while (reader.hasNext()) {
      // selectName returns 0 for "name", 1 for "isEnabled" and -1 for any other key. For example,
      // {"name":"x","extra":1,"isEnabled":true} skips "extra" and yields an enabled flag named x.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> featureName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featureName", "name",
            reader)
        1 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
            "isEnabled", reader)
      }
    }
    reader.endObject()
    // If a key repeats, the last value wins. An absent key is reported only here, after the whole
    // object has been consumed.
    return NetworkFeatureFlag(
        featureName = featureName ?: throw Util.missingProperty("featureName", "name", reader),
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkFeatureFlag?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.featureName)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value.isEnabled)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NetworkFeatureFlag)"
}
