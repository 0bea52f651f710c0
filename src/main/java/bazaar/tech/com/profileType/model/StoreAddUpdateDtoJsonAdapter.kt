/*
 * Converts StoreAddUpdateDto to and from JSON with Moshi. fromJson reads fields in any order,
 * skips unknown names, rejects explicit nulls and absent required fields, and tracks which
 * defaulted fields appeared in a bit mask. When both defaulted fields were read, it calls the
 * normal constructor. Otherwise it looks up Kotlin's synthetic defaults constructor once, caches
 * it, and passes the mask so the data class fills in its own defaults. toJson writes all seven
 * fields in a fixed order.
 */
package bazaar.tech.com.profileType.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

internal class StoreAddUpdateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoreAddUpdateDto>() {
    /**
     * The index of each name in this list is the value selectName returns, so the order must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "ownerName", "storeType",
            "zoneId", "cityName", "taxInfo", "storeImageId")

    /**
     * One String adapter serves all six string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val taxInfoDtoAdapter: JsonAdapter<TaxInfoDto> =
            moshi.adapter(TaxInfoDto::class.java, emptySet(),
            "taxInfo")

    @Volatile
    private var constructorRef: Constructor<StoreAddUpdateDto>? = null

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StoreAddUpdateDto").append(')')
    }

    public override fun fromJson(reader: JsonReader): StoreAddUpdateDto {
        var name: String? = null
        var ownerName: String? = null
        var storeType: String? = null
        var zoneId: String? = null
        var cityName: String? = null
        var taxInfo: TaxInfoDto? = null
        var storeImageId: String? = null
        reader.beginObject()
        // All bits start set; reading taxInfo clears bit 5 and reading storeImageId clears bit 6.
        // A bit still set tells the defaults constructor to use the declared default for that
        // parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, even for the fields that have defaults.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name",
                                reader)
                    }
                }
                1 -> {
                    ownerName = stringAdapter.fromJson(reader)
                    if (ownerName == null) {
                        throw Util.unexpectedNull("ownerName", "ownerName", reader)
                    }
                }
                2 -> {
                    storeType = stringAdapter.fromJson(reader)
                    if (storeType == null) {
                        throw Util.unexpectedNull("storeType", "storeType", reader)
                    }
                }
                3 -> {
                    zoneId = stringAdapter.fromJson(reader)
                    if (zoneId == null) {
                        throw Util.unexpectedNull("zoneId", "zoneId", reader)
                    }
                }
                4 -> {
                    cityName = stringAdapter.fromJson(reader)
                    if (cityName == null) {
                        throw Util.unexpectedNull("cityName", "cityName", reader)
                    }
                }
                5 -> {
                    taxInfo = taxInfoDtoAdapter.fromJson(reader)
                    if (taxInfo == null) {
                        throw Util.unexpectedNull("taxInfo", "taxInfo", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    storeImageId = stringAdapter.fromJson(reader)
                    if (storeImageId == null) {
                        throw Util.unexpectedNull("storeImageId", "storeImageId", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff9f is -1 with bits 5 and 6 cleared, meaning both defaulted fields were present;
        // JSON carrying only taxInfo leaves mask0 at 0xffffffdf and takes the else branch.
        return if (mask0 == 0xffffff9f.toInt()) {
            StoreAddUpdateDto(
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    ownerName = ownerName ?: throw Util.missingProperty("ownerName", "ownerName", reader),
                    storeType = storeType ?: throw Util.missingProperty("storeType", "storeType",
                            reader),
                    zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
                    cityName = cityName ?: throw Util.missingProperty("cityName", "cityName", reader),
                    taxInfo = taxInfo as TaxInfoDto,
                    storeImageId = storeImageId as String
                        )
        } else {
            // The synthetic constructor takes the seven values, the mask and a marker argument.
            // The null placeholders for a missing taxInfo or storeImageId are replaced by defaults
            // because their mask bits are still set.
            val localConstructorRef = this.constructorRef
                    ?: StoreAddUpdateDto::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, TaxInfoDto::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // Required fields are still checked here, so a missing name throws before any instance
            // is made.
            localConstructorRef.newInstance(
                    name ?: throw Util.missingProperty("name", "name", reader),
                    ownerName ?: throw Util.missingProperty("ownerName", "ownerName", reader),
                    storeType ?: throw Util.missingProperty("storeType", "storeType", reader),
                            zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
                            cityName ?: throw Util.missingProperty("cityName", "cityName", reader),
                    taxInfo, storeImageId, mask0, null)
        }
    }

    /**
     * A null value is refused rather than written as JSON null, and the defaulted fields are
     * always written, even when empty.
     */
    public override fun toJson(writer: JsonWriter, value: StoreAddUpdateDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("ownerName")
        stringAdapter.toJson(writer, value.ownerName)
        writer.name("storeType")
        stringAdapter.toJson(writer, value.storeType)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.name("cityName")
        stringAdapter.toJson(writer, value.cityName)
        writer.name("taxInfo")
        taxInfoDtoAdapter.toJson(writer, value.taxInfo)
        writer.name("storeImageId")
        stringAdapter.toJson(writer, value.storeImageId)
        writer.endObject()
    }
}
