/*
 * Converts FenriMexResponse to and from JSON with Moshi. fromJson reads each known key through a
 * per-type delegate adapter and skips unknown keys. It then builds the object with the plain
 * constructor or, when a defaulted property was absent, with Kotlin's synthetic defaults
 * constructor, which it finds by reflection and caches. mask0 links the read loop to the build
 * step by recording which defaulted parameters were seen. toJson writes every property under its
 * JSON key in a fixed order.
 */
package bazaar.tech.com.usercnic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import verification.VerificationStatus

class FenriMexResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenriMexResponse>() {
  /**
   * Indexes match the when branches in fromJson, from 0 for nationalId to 5 for reason; selectName
   * returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nationalId",
      "frontImageId", "backImageId", "userImageId", "verificationStatus", "reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "nationalId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userImgId")

  private val verificationStatusAdapter: JsonAdapter<VerificationStatus?> = moshi.adapter(VerificationStatus::class.java,
      emptySet(), "verificationStatus")

  private val reasonAdapter: JsonAdapter<FenriMexResponse.Reason> = moshi.adapter(FenriMexResponse.Reason::class.java, emptySet(),
      "reason")

  @Volatile
  private var cachedConstructor: Constructor<FenriMexResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FenriMexResponse").append(')') }

  override fun fromJson(reader: JsonReader): FenriMexResponse {
    reader.beginObject()
    var nationalId: String? = null
    var frontCnicImageId: String? = null
    var backCnicImageId: String? = null
    var userImgId: String? = null
    var verificationStatus: VerificationStatus? = null
    var reason: FenriMexResponse.Reason? = null
    // A set bit i means parameter i takes its default. All bits start set, and only bit 4 can be
    // cleared, since verificationStatus is the one defaulted parameter.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a JSON null throws unexpectedNull. An absent key is only caught after
        // the loop, by missingProperty. A repeated key overwrites the earlier value.
        0 -> nationalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nationalId",
              "nationalId", reader)
        1 -> frontCnicImageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frontCnicImageId",
            "frontImageId", reader)
        2 -> backCnicImageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backCnicImageId",
            "backImageId", reader)
        // userImgId has no default, so an absent key leaves it null without error.
        3 -> userImgId = nullableStringAdapter.fromJson(reader)
        4 -> {
          verificationStatus = verificationStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> reason = reasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffef is -1 with bit 4 cleared, meaning verificationStatus was present, even as null,
    // so no default is needed. For example, a body without verificationStatus leaves mask0 at -1
    // and takes the else branch.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return FenriMexResponse(
        nationalId = nationalId ?: throw Util.missingProperty("nationalId", "nationalId", reader),
        frontCnicImageId = frontCnicImageId ?: throw Util.missingProperty("frontCnicImageId",
            "frontImageId", reader),
        backCnicImageId = backCnicImageId ?: throw Util.missingProperty("backCnicImageId",
            "backImageId", reader),
        userImgId = userImgId,
        verificationStatus = verificationStatus,
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default parameter values)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FenriMexResponse> =
          this.cachedConstructor ?:
          FenriMexResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, VerificationStatus::class.java,
              FenriMexResponse.Reason::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.cachedConstructor = it }
      // The synthetic constructor uses the default for each defaulted parameter whose mask bit is
      // set and ignores the bits of parameters without defaults. The trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          nationalId ?: throw Util.missingProperty("nationalId", "nationalId", reader),
          frontCnicImageId ?: throw Util.missingProperty("frontCnicImageId", "frontImageId", reader),
          backCnicImageId ?: throw Util.missingProperty("backCnicImageId", "backImageId", reader),
          userImgId,
          verificationStatus,
          reason ?: throw Util.missingProperty("reason", "reason", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes all six names even when a value is null; whether null entries appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FenriMexResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nationalId")
    stringAdapter.toJson(writer, value_.nationalId)
    writer.name("frontImageId")
    stringAdapter.toJson(writer, value_.frontCnicImageId)
    writer.name("backImageId")
    stringAdapter.toJson(writer, value_.backCnicImageId)
    writer.name("userImageId")
    nullableStringAdapter.toJson(writer, value_.userImgId)
    writer.name("verificationStatus")
    verificationStatusAdapter.toJson(writer, value_.verificationStatus)
    writer.name("reason")
    reasonAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
