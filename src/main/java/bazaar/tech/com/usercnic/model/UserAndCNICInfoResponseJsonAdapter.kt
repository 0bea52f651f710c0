/*
 * Parses and writes UserAndCNICInfoResponse, where storeStatus and reason are required strings and
 * profileStatus is optional with a constructor default. fromJson uses a bitmask to track whether
 * profileStatus was read. When it was, the ordinary constructor runs; otherwise a reflected
 * default-argument constructor is called so that Kotlin fills in the default. The reflected
 * constructor is cached across calls in constructorRef.
 */
package bazaar.tech.com.usercnic.model

import com.dorbelia.model.cinic.VerificationStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UserAndCNICInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserAndCNICInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "storeStatus", "reason", "profileStatus"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userStatus")

    private val verificationStatusAdapter: JsonAdapter<VerificationStatus> =
        moshi.adapter(VerificationStatus::class.java, emptySet(), "profileStatus")

    @Volatile
    private var constructorRef: Constructor<UserAndCNICInfoResponse>? =
        null

    override fun fromJson(reader: JsonReader): UserAndCNICInfoResponse {
        var userStatus: String? = null
        var reason: String? = null
        var profileStatus: VerificationStatus? = null
        // A set bit marks a parameter that should take its default; starting at -1 sets every bit,
        // and only bit 2 (the third parameter, profileStatus) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userStatus = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "userStatus", "storeStatus", reader
                        ))
                }

                1 -> {
                    reason = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "reason", "reason", reader
                        ))
                }

                2 -> {
                    profileStatus = (verificationStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "profileStatus", "profileStatus", reader,
                        ))
                    // Clearing bit 2 turns -1 into 0xfffffffb, meaning profileStatus was supplied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Equality means the only defaulted parameter was read, so the plain constructor works;
        // the cast only narrows the type, because null was already rejected in the loop.
        return if (mask0 == 0xfffffffb.toInt()) {
            if (userStatus == null) {
                throw Util.missingProperty("userStatus", "storeStatus", reader)
            }
            if (reason == null) {
                throw Util.missingProperty("reason", "reason", reader)
            }
            UserAndCNICInfoResponse(userStatus, reason, profileStatus as VerificationStatus)
        } else {
            // Kotlin compiles default arguments into an extra constructor that takes the declared
            // parameters, an Int mask and a marker parameter; it is looked up once and then
            // reused.
            val localConstructor = constructorRef ?: UserAndCNICInfoResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                VerificationStatus::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { constructorRef = it }
            if (userStatus == null) {
                throw Util.missingProperty("userStatus", "storeStatus", reader)
            }
            if (reason == null) {
                throw Util.missingProperty(
                    "reason", "reason", reader
                )
            }
            // Example: JSON without profileStatus leaves mask0 at -1, so bit 2 is set and the
            // constructor substitutes NOT_AVAILABLE for the null passed here.
            localConstructor.newInstance(
                userStatus,
                reason,
                profileStatus,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserAndCNICInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeStatus")
        stringAdapter.toJson(writer, value.userStatus)
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.name("profileStatus")
        verificationStatusAdapter.toJson(writer, value.profileStatus)
        writer.endObject()
    }


    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("UserAndCNICInfoResponse")
            append(')')
        }
    }
}
