/*
 * Converts ZoneDetailsModel.Zone to and from a JSON object with the string keys id, name and
 * status. fromJson records in a bit mask which keys appeared. When all three appeared it calls the
 * constructor directly. Otherwise it looks up the defaults constructor once by reflection and
 * passes the mask, so absent fields take their empty-string defaults. A key that is present with
 * JSON null fails rather than falling back to the default.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZoneDetailsModel_ZoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZoneDetailsModel.Zone>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "status"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Set the first time an object is missing a field, then reused; a race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<ZoneDetailsModel.Zone>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ZoneDetailsModel.Zone"})"

    override fun fromJson(reader: JsonReader): ZoneDetailsModel.Zone {
        var id: String? = null
        var name: String? = null
        var status: String? = null
        // Bits 0, 1 and 2 stand for id, name and status; each bit starts set, which means use the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clears bit 0 (value 1).
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    // Clears bit 1 (value 2).
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                    // Clears bit 2 (value 4).
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three were read when -1 has bits 0 to 2 cleared, which gives 0xfffffff8; with only
        // id and name read, the mask is 0xfffffffc and the else branch supplies status.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ZoneDetailsModel.Zone(
                id = id as String,
                name = name as String,
                status = status as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<ZoneDetailsModel.Zone> = this.cachedConstructor
                ?: ZoneDetailsModel.Zone::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // Unread fields reach the constructor as null and are replaced by their defaults,
            // because their mask bits are still set.
            return localConstructor.newInstance(
                id,
                name,
                status,
                mask0,
                /* DefaultConstructorMarker */
                null
            )
        }
    }

    /**
     * Null input throws; a Zone built from defaults is written with its empty strings, so all
     * three keys always appear.
     */
    override fun toJson(writer: JsonWriter, value_: ZoneDetailsModel.Zone?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.endObject()
    }
}
