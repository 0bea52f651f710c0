/*
 * Converts ShopType to and from JSON with Moshi. It handles the four constructor fields and also
 * type, success and message, which are assigned only after the object is built. While reading,
 * fromJson records in a bit mask which constructor fields were present. If all four were present
 * it calls the plain constructor; otherwise it calls Kotlin's default-argument constructor through
 * reflection and caches that constructor. When writing, toJson always writes all seven keys.
 */
package bazaar.tech.com.profile.model

import bazaar.tech.com.base.recyclerview.ViewType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ShopTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShopType>() {
    /**
     * selectName returns the index of the matching key in this list, so the when branches 0 to 6
     * below depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "value", "customerChannel", "isChecked", "type", "success", "message"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isChecked"
    )

    private val typeAdapter: JsonAdapter<ViewType.Type> = moshi.adapter(
        ViewType.Type::class.java,
        emptySet(),
        "type"
    )

    @Volatile
    private var constructorRef: Constructor<ShopType>? = null

    override fun fromJson(reader: JsonReader): ShopType {
        reader.beginObject()
        // All bits start set. Reading a constructor field clears its bit, and any bit still set
        // tells the default-argument constructor to use that parameter's default.
        var mask0: Int = -1
        var name: String? = null
        var value: String? = null
        var customerChannel: String? = null
        // This starts as false, but for the reflective constructor the mask bit, not this value,
        // decides whether the default is used.
        var isChecked: Boolean? = false
        var type: ViewType.Type? = null
        var success: Boolean? = null
        var message: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key that is not in options is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for this field, or for any of the other fields, throws
                    // instead of falling back to the default.
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "name",
                        "name",
                        reader
                    )

                    // Clearing bit 0 records that name was supplied. Bits 1, 2 and 3 do the same
                    // for value, customerChannel and isChecked.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    value = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )

                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    customerChannel = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "customerChannel",
                        "customerChannel",
                        reader
                    )

                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isChecked = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isChecked",
                        "isChecked",
                        reader
                    )

                    mask0 = mask0 and 0x8.inv()
                }
                // type, success and message have no mask bits because they are not constructor
                // parameters.
                4 -> {
                    type = typeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }
                5 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "success",
                        "success",
                        reader
                    )
                }
                6 -> {
                    message = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                }
                else -> {
                }
            }
        }
        reader.endObject()

        // -16 is -1 with its low four bits cleared, which means all four constructor fields were
        // read. For example, if only name and value arrive, the mask is -1 & ~1 & ~2 = -4, so the
        // reflective branch runs.
        val localInstance: ShopType = if (mask0 == -16) {
            ShopType(
                name!!, value!!, customerChannel!!, isChecked!!
            )
        } else {
            // The constructor is looked up only once and then reused. Its extra Int parameter
            // receives mask0, and its marker parameter receives null.
            val localConstructor: Constructor<ShopType> = constructorRef ?: ShopType::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Boolean::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            localConstructor.newInstance(
                name,
                value,
                customerChannel,
                isChecked,
                mask0,
                null
            )
        }

        // These three properties are overwritten only when their keys appeared in the JSON;
        // otherwise the instance keeps the values it was built with.
        type?.let { localInstance.type = it }

        success?.let { localInstance.success = it }

        message?.let { localInstance.message = it }

        return localInstance
    }

    override fun toJson(writer: JsonWriter, value: ShopType?) {
        if (value == null) {
            // A null value is rejected here. Callers that need to write null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, including type, success and message, whatever their values
        // are.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("value")
        stringAdapter.toJson(writer, value.value)

        writer.name("customerChannel")
        stringAdapter.toJson(writer, value.customerChannel)

        writer.name("isChecked")
        booleanAdapter.toJson(writer, value.isChecked)

        writer.name("type")
        typeAdapter.toJson(writer, value.type)

        writer.name("success")
        booleanAdapter.toJson(writer, value.success)

        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(ShopType)") }
}
