/*
 * Converts StoreResponseDataDto to and from JSON with Moshi. fromJson reads keys in any order into
 * local variables and skips unknown keys. It rejects an explicit null for a non-null field, and
 * once the object ends it fails on any required key that never appeared. A bitmask records which
 * of the two optional keys were seen, and that decides between the primary constructor and a
 * reflective defaults constructor that is looked up once and cached. toJson writes all nine keys
 * in a fixed order through the same delegate adapters.
 */
package com.tech.bazaar.topup.data.remote.store.response

import com.tech.bazaar.topup.data.remote.address.response.AddressResponseDto
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("RedundantVisibilityModifier", "DEPRECATION")
public class StoreResponseDataDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoreResponseDataDto>() {
  /**
   * The key order here fixes the indices that selectName returns, so branches 0 to 8 in fromJson
   * must follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "ownerName", "phoneNumber",
      "storeType", "status", "imageId", "user", "address", "storeTypeValue")

  /**
   * Shared by all five required string fields; its fromJson result is nullable, so each caller
   * applies its own null check.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Serves both optional fields, imageId and storeTypeValue, where a JSON null is kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageId")

  private val userResponseDtoAdapter: JsonAdapter<StoreResponseDataDto.UserResponseDto> =
      moshi.adapter(StoreResponseDataDto.UserResponseDto::class.java, emptySet(), "userResponseDto")

  private val addressResponseDtoAdapter: JsonAdapter<AddressResponseDto> =
      moshi.adapter(AddressResponseDto::class.java, emptySet(), "addressResponseDto")

  public override fun toString(): String = "GeneratedJsonAdapter(StoreResponseDataDto)"

  @Volatile
  private var cachedConstructor: Constructor<StoreResponseDataDto>? = null

  public override fun fromJson(reader: JsonReader): StoreResponseDataDto {
    var name: String? = null
    var ownerName: String? = null
    var phoneNumber: String? = null
    var storeType: String? = null
    var status: String? = null
    var imageId: String? = null
    var userResponseDto: StoreResponseDataDto.UserResponseDto? = null
    var addressResponseDto: AddressResponseDto? = null
    var storeTypeValue: String? = null
    // All bits start set; bit 5 (0x20) stands for imageId and bit 8 (0x100) for storeTypeValue,
    // matching their constructor positions, and each bit is cleared once its key is read.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        1 -> ownerName = nameAdapter.fromJson(reader) ?: throw unexpectedNull("ownerName",
            "ownerName", reader)
        2 -> phoneNumber = nameAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber",
            "phoneNumber", reader)
        3 -> storeType = nameAdapter.fromJson(reader) ?: throw unexpectedNull("storeType",
            "storeType", reader)
        4 -> status = nameAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
            reader)
        5 -> {
          imageId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed as
          // given rather than left to the default.
          mask = mask and 0x20.inv()
        }
        6 -> userResponseDto =
            userResponseDtoAdapter.fromJson(reader) ?: throw unexpectedNull("userResponseDto",
            "user", reader)
        7 -> addressResponseDto =
            addressResponseDtoAdapter.fromJson(reader) ?: throw unexpectedNull("addressResponseDto",
            "address", reader)
        8 -> {
          storeTypeValue = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -289 is -1 with 0x20 and 0x100 cleared (-1 - 32 - 256), which means both optional keys were
    // present, so the plain constructor can take every argument directly.
    if (mask == -289) {
      return StoreResponseDataDto(
          name = name ?: throw missingProperty("name", "name", reader),
          ownerName = ownerName ?: throw missingProperty("ownerName", "ownerName", reader),
          phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader),
          storeType = storeType ?: throw missingProperty("storeType", "storeType", reader),
          status = status ?: throw missingProperty("status", "status", reader),
          imageId = imageId,
          userResponseDto = userResponseDto ?: throw missingProperty("userResponseDto", "user",
              reader),
          addressResponseDto = addressResponseDto ?: throw missingProperty("addressResponseDto",
              "address", reader),
          storeTypeValue = storeTypeValue
      )
    } else {
      // Reached when at least one optional key was absent; for example, if only imageId is
      // present, mask is left at -33.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StoreResponseDataDto> = this.cachedConstructor ?:
          StoreResponseDataDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, StoreResponseDataDto.UserResponseDto::class.java,
          AddressResponseDto::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Kotlin's defaults constructor uses each still-set bit in mask to substitute the declared
      // default (null) for that parameter; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          name ?: throw missingProperty("name", "name", reader),
          ownerName ?: throw missingProperty("ownerName", "ownerName", reader),
          phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader),
          storeType ?: throw missingProperty("storeType", "storeType", reader),
          status ?: throw missingProperty("status", "status", reader),
          imageId,
          userResponseDto ?: throw missingProperty("userResponseDto", "user", reader),
          addressResponseDto ?: throw missingProperty("addressResponseDto", "address", reader),
          storeTypeValue,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StoreResponseDataDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional fields are still named here; whether the pair appears in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("ownerName")
    nameAdapter.toJson(writer, value_.ownerName)
    writer.name("phoneNumber")
    nameAdapter.toJson(writer, value_.phoneNumber)
    writer.name("storeType")
    nameAdapter.toJson(writer, value_.storeType)
    writer.name("status")
    nameAdapter.toJson(writer, value_.status)
    writer.name("imageId")
    nullableStringAdapter.toJson(writer, value_.imageId)
    writer.name("user")
    userResponseDtoAdapter.toJson(writer, value_.userResponseDto)
    writer.name("address")
    addressResponseDtoAdapter.toJson(writer, value_.addressResponseDto)
    writer.name("storeTypeValue")
    nullableStringAdapter.toJson(writer, value_.storeTypeValue)
    writer.endObject()
  }
}
