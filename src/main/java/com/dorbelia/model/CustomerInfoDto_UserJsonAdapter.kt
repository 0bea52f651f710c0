/*
 * Converts CustomerInfoDto.User objects to and from JSON using one shared String adapter. Both
 * properties have defaults: fromJson clears bit 1 for id and bit 2 for userId when they are found.
 * A mask of -4 means both were present and the primary constructor is called; otherwise the mask
 * goes to the cached defaults constructor. toJson writes id and then userId.
 */
package com.dorbelia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerInfoDto_UserJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerInfoDto.User>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "id")

    @Volatile
    private var cachedConstructor: Constructor<CustomerInfoDto.User>? = null

    override fun fromJson(reader: JsonReader): CustomerInfoDto.User? {
        reader.beginObject()
        var localId: String? = null
        var localUserId: String? = null

        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader?.skipName()
                    reader?.skipValue()
                }
                //id
                0 -> {
                    // A JSON null for either key fails at once instead of falling back to the
                    // default.
                    localId = nullableStringAdapter.fromJson(reader)
                    if (localId ==  null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 1.inv()
                }
                //userId
                1 -> {
                    localUserId = nullableStringAdapter.fromJson(reader)
                    if (localUserId ==  null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                    mask = mask and 2.inv()
                }

            }
        }

        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, so both values passed their null checks and the
        // casts cannot fail.
        if (mask == -4) {
            return CustomerInfoDto.User(localId as String, localUserId as String)
        } else {
            // Example: an object with only id leaves a mask of -2, so bit 2 stays set and the
            // constructor supplies userId's default.
            var localConstructor = this.cachedConstructor
            if (localConstructor == null) {
                localConstructor = CustomerInfoDto.User::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            }
            // The absent value goes in as null and is replaced by its default; the last null fills
            // the marker parameter.
            return (localConstructor.newInstance(
                localId,
                localUserId,
                mask,
                null
            ) as CustomerInfoDto.User)
        }
    }

    /**
     * A null value throws unless the adapter is wrapped with nullSafe; otherwise both keys are
     * always written.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerInfoDto.User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer,  value_.id)

        writer.name("userId")
        nullableStringAdapter.toJson(writer,  value_.userId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerInfoDto.User)"
}
