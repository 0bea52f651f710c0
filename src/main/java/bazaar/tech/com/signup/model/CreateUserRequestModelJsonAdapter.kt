/*
 * Converts CreateUserRequestModel to and from JSON with Moshi while keeping the model's Kotlin
 * defaults. fromJson reads keys into locals and, for each of the four defaulted properties, clears
 * a bit in constructorMask when its key appears. After the object ends, the mask picks the route.
 * If all four keys were read, the normal constructor runs. Otherwise the reflective
 * default-arguments constructor runs with the mask, and the missing properties take their declared
 * defaults.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateUserRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<CreateUserRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fullName", "phoneNumber", "nationalId", "password", "countryCode", "accountStatus"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fullName")

    private val accountStatusAdapter: JsonAdapter<CreateUserRequestModel.AccountStatus?> =
        moshi.adapter(CreateUserRequestModel.AccountStatus::class.java, emptySet(), "accountStatus")

    @Volatile private var constructorRef: Constructor<CreateUserRequestModel>? = null

    override fun fromJson(reader: JsonReader): CreateUserRequestModel {
        var fullName: String? = null
        var phoneNumber: String? = null
        var nationalId: String? = null
        var password: String? = null
        var countryCode: String? = null
        var accountStatus: CreateUserRequestModel.AccountStatus? = null
        // Starts with every bit set, and a set bit tells the default-arguments constructor to use
        // the default for that parameter. Bits 0x4 to 0x20 match parameter indexes 2 to 5:
        // nationalId, password, countryCode and accountStatus.
        var constructorMask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fullName", "fullName", reader
                )
                1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phoneNumber", "phoneNumber", reader
                )
                2 -> {
                    nationalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nationalId", "nationalId", reader
                    )
                    // Clearing this bit marks nationalId as supplied, so its default is not
                    // applied.
                    constructorMask = constructorMask and 0x4.inv()
                }
                3 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "password", "password", reader
                    )
                    constructorMask = constructorMask and 0x8.inv()
                }
                4 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countryCode", "countryCode", reader
                    )
                    constructorMask = constructorMask and 0x10.inv()
                }
                5 -> {
                    accountStatus = accountStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountStatus", "accountStatus", reader)
                    // An unknown constant name is rejected by the enum adapter, and a JSON null
                    // throws here.
                    constructorMask = constructorMask and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every property with a default value was present, so the primary constructor can be used
        return if (constructorMask == 0x3C.inv()) {
            // The casts below hold because each cleared bit means its local was assigned a
            // non-null value.
            CreateUserRequestModel(
                fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                nationalId = nationalId as String,
                password = password as String,
                countryCode = countryCode as String,
                accountStatus = accountStatus as CreateUserRequestModel.AccountStatus,
            )
        } else {
            // The default-arguments constructor takes the six properties, then the int mask, then
            // a DefaultConstructorMarker slot.
            val constructor = constructorRef ?: CreateUserRequestModel::class.java.getDeclaredConstructor(
                String::class.java, // fullName
                String::class.java, // phoneNumber
                String::class.java, // nationalId
                String::class.java, // password
                String::class.java, // countryCode
                CreateUserRequestModel.AccountStatus::class.java, // accountStatus
                Integer.TYPE,       // constructorMask
                Util.DEFAULT_CONSTRUCTOR_MARKER // DefaultConstructorMarker
            ).also { constructorRef = it }

            // Missing defaulted properties are passed as null, and their set bits make the
            // constructor substitute the defaults; the trailing null fills the marker slot.
            constructor.newInstance(
                fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
                phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                nationalId,
                password,
                countryCode,
                accountStatus,
                constructorMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateUserRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullName")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("nationalId")
        stringAdapter.toJson(writer, value.nationalId)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("accountStatus")
        accountStatusAdapter.toJson(writer, value.accountStatus)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(CreateUserRequestModel)")
    }

}
