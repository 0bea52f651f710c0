/*
 * Maps GuestUserSessionResponse.UserInfo to and from a JSON object with eight string fields. Only
 * id goes through the non-null string adapter, so an id that is null or missing throws. The other
 * seven go through a nullable adapter: it accepts JSON null and leaves a field null when its key
 * never appears. fromJson reads keys in any order and skips unknown ones. toJson names all eight
 * keys in declaration order, and whether a null value appears in the output depends on the
 * writer's serializeNulls setting.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuestUserSessionResponse_UserInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GuestUserSessionResponse.UserInfo>() {
    /**
     * Index order decides the when branches below, from id at 0 to organizationId at 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "fullName",
            "phoneNumber",
            "nationalId",
            "countryCode",
            "accountStatus",
            "email",
            "organizationId",
        )

    /**
     * Used for id only; the caller turns a null result into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Same String type as stringAdapter but typed nullable, so a JSON null is stored as null
     * rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "fullName",
        )

    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("GuestUserSessionResponse.UserInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): GuestUserSessionResponse.UserInfo {
        var id: String? = null
        var fullName: String? = null
        var phoneNumber: String? = null
        var nationalId: String? = null
        var countryCode: String? = null
        var accountStatus: String? = null
        var email: String? = null
        var organizationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    // An explicit null and a missing key both leave fullName null, so the result
                    // cannot tell them apart; the same holds for the six fields below.
                    fullName = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    nationalId = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    accountStatus = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    organizationId = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"7","email":null,"x":1} gives id "7" with every other field null, and x
        // is skipped.
        return GuestUserSessionResponse.UserInfo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            fullName = fullName,
            phoneNumber = phoneNumber,
            nationalId = nationalId,
            countryCode = countryCode,
            accountStatus = accountStatus,
            email = email,
            organizationId = organizationId,
        )
    }

    /**
     * A null value_ is rejected, so callers that need to write a null user must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(
        writer: JsonWriter,
        value_: GuestUserSessionResponse.UserInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("nationalId")
        nullableStringAdapter.toJson(writer, value_.nationalId)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("accountStatus")
        nullableStringAdapter.toJson(writer, value_.accountStatus)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("organizationId")
        nullableStringAdapter.toJson(writer, value_.organizationId)
        writer.endObject()
    }
}
