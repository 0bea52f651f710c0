/*
 * Moshi adapter that maps the single required JSON key enabled to UserConfig.isEnabled and skips
 * unknown keys. fromJson reads the flag into a nullable local before constructing the object, and
 * toJson writes it back under the same key.
 */
package com.tech.bazaar.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class UserConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnabled")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UserConfig").append(')') }

  override fun fromJson(reader: JsonReader): UserConfig {
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isEnabled",
            "enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no default: a missing enabled key throws missingProperty, and an explicit null
    // throws unexpectedNull.
    return UserConfig(
      isEnabled = isEnabled ?: throw missingProperty("isEnabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserConfig?) {
    // A null UserConfig cannot be written; callers must wrap the adapter with nullSafe to emit
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }
}
