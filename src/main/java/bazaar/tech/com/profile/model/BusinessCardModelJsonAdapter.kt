/*
 * Converts BusinessCardModel to and from JSON with Moshi's streaming reader and writer. fromJson
 * reads the object once and matches each key against options to fill one of six local nullable
 * slots. It builds the model only after endObject, so a missing key is reported then. toJson
 * writes the same six keys in a fixed order. Both directions share options and stringAdapter,
 * which are set up once in the constructor.
 */
package bazaar.tech.com.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BusinessCardModelJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessCardModel>() {
    /**
     * The order of these names sets the indexes 0 to 5 that selectName returns in fromJson.
     * Reordering them without changing the when branches would put values into the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("cardFont",
            "cardUpperTextColor", "cardNameFont", "cardCompanyFont", "cardLowerTextColor",
            "cardDrawable")

    /**
     * One String adapter serves all six fields. The last argument only names a field for error
     * reporting.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardFont")

    /**
     * Capacity 39 is the exact length of the text: 21 characters of prefix, 17 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BusinessCardModel").append(')')
    }

    override fun fromJson(reader: JsonReader): BusinessCardModel {
        var cardFont: String? = null
        var cardUpperTextColor: String? = null
        var cardNameFont: String? = null
        var cardCompanyFont: String? = null
        var cardLowerTextColor: String? = null
        var cardDrawable: String? = null
        // A repeated key overwrites the earlier value, because each branch just reassigns its
        // local.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null fails at once with unexpectedNull. An absent key
                // fails later, with missingProperty.
                0 -> cardFont = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardFont", "cardFont", reader)
                1 -> cardUpperTextColor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardUpperTextColor", "cardUpperTextColor", reader)
                2 -> cardNameFont = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardNameFont", "cardNameFont", reader)
                3 -> cardCompanyFont = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardCompanyFont", "cardCompanyFont", reader)
                4 -> cardLowerTextColor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardLowerTextColor", "cardLowerTextColor", reader)
                5 -> cardDrawable = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardDrawable", "cardDrawable", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required. For example, an object with no cardDrawable key gets through
        // the loop with the other five read, then throws missingProperty here.
        return BusinessCardModel(
                cardFont = cardFont ?: throw Util.missingProperty("cardFont", "cardFont", reader),
                cardUpperTextColor = cardUpperTextColor
                        ?: throw Util.missingProperty("cardUpperTextColor", "cardUpperTextColor", reader),
                cardNameFont = cardNameFont ?: throw Util.missingProperty("cardNameFont", "cardNameFont", reader),
                cardCompanyFont = cardCompanyFont
                        ?: throw Util.missingProperty("cardCompanyFont", "cardCompanyFont", reader),
                cardLowerTextColor = cardLowerTextColor
                        ?: throw Util.missingProperty("cardLowerTextColor", "cardLowerTextColor", reader),
                cardDrawable = cardDrawable ?: throw Util.missingProperty("cardDrawable", "cardDrawable", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BusinessCardModel?) {
        // A null model is refused rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardFont")
        stringAdapter.toJson(writer, value_.cardFont)
        writer.name("cardUpperTextColor")
        stringAdapter.toJson(writer, value_.cardUpperTextColor)
        writer.name("cardNameFont")
        stringAdapter.toJson(writer, value_.cardNameFont)
        writer.name("cardCompanyFont")
        stringAdapter.toJson(writer, value_.cardCompanyFont)
        writer.name("cardLowerTextColor")
        stringAdapter.toJson(writer, value_.cardLowerTextColor)
        writer.name("cardDrawable")
        stringAdapter.toJson(writer, value_.cardDrawable)
        writer.endObject()
    }
}
