/*
 * Converts between JSON objects and PromoResponseModel.PromoDetailResponseDto with the keys
 * promoId, promoCode, payload and discountSlab. The last two map to the properties promoPayloadDto
 * and promoSlabDto. Values pass through adapters fetched once from Moshi, while a bit mask records
 * whether promoId and promoCode were read. If both were read, the primary constructor builds the
 * result. If not, a reflective mask-taking constructor does, and it is cached in a field shared by
 * all calls. payload and discountSlab are required on both paths, and a JSON null for any key
 * throws.
 */
package bazaar.tech.com.categories.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoResponseModel_PromoDetailResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoResponseModel.PromoDetailResponseDto>() {
    /**
     * The order of these keys gives the indexes 0 to 3 handled by the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promoId", "promoCode",
      "payload", "discountSlab")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "promoId")

    private val promoPayloadDtoAdapter: JsonAdapter<PromoResponseModel.PromoPayloadDto> =
        moshi.adapter(PromoResponseModel.PromoPayloadDto::class.java, emptySet(), "promoPayloadDto")

    /**
     * Reads the discountSlab key as a list of PromoSlabDto. Error messages pair the property name
     * promoSlabDto with that key.
     */
    private val promoSlabDtoAdapter: JsonAdapter<List<PromoResponseModel.PromoSlabDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PromoResponseModel.PromoSlabDto::class.java), emptySet(), "promoSlabDto")

    @Volatile
    private var constructorRef: Constructor<PromoResponseModel.PromoDetailResponseDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PromoResponseModel.PromoDetailResponseDto)"

    override fun fromJson(reader: JsonReader): PromoResponseModel.PromoDetailResponseDto {
        var promoId: String? = null
        var promoCode: String? = null
        var payloadDto: PromoResponseModel.PromoPayloadDto? = null
        var promoSlabDto: List<PromoResponseModel.PromoSlabDto>? = null

        // Every bit starts set. Only bits 0 and 1, for promoId and promoCode, are ever cleared, so
        // a set bit tells the constructor to default that parameter.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    promoId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("promoId", "promoId", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    promoCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                "promoCode", "promoCode", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                // payload and discountSlab leave the mask untouched. Their absence is caught after
                // endObject on either constructor path.
                2 -> payloadDto = promoPayloadDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                            "promoPayloadDto", "payload", reader)
                3 -> promoSlabDto = promoSlabDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                            "promoSlabDto", "discountSlab", reader)
            }
        }
        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared (-1 - 1 - 2), so both strings were read and the casts
        // hold.
        return if (mask == -4) {
            PromoResponseModel.PromoDetailResponseDto(
                promoId as String,
                promoCode as String,
                payloadDto ?: throw Util.missingProperty(
                    "promoPayloadDto", "payload", reader),
                promoSlabDto ?: throw Util.missingProperty(
                    "promoSlabDto", "discountSlab", reader)
            )
        } else {
            // For example, a missing promoCode leaves mask -1 - 1 = -2, so bit 1 stays set and a
            // null goes in that slot.
            val localConstructor: Constructor<PromoResponseModel.PromoDetailResponseDto> =
                constructorRef ?:
                PromoResponseModel.PromoDetailResponseDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        PromoResponseModel.PromoPayloadDto::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                     ).also { constructorRef = it }
            // The arguments match the looked-up signature. The two required objects are checked
            // before newInstance runs, and the call then takes the mask and a null marker.
            localConstructor.newInstance(
                promoId,
                promoCode,
                payloadDto ?: throw Util.missingProperty(
                    "promoPayloadDto", "payload", reader),
                promoSlabDto ?: throw Util.missingProperty(
                    "promoSlabDto", "discountSlab", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PromoResponseModel.PromoDetailResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Always writes the four keys, putting promoPayloadDto under payload and promoSlabDto
        // under discountSlab, so the output reads back through fromJson.
        writer.beginObject()
        writer.name("promoId")
        stringAdapter.toJson(writer, value_.promoId)
        writer.name("promoCode")
        stringAdapter.toJson(writer, value_.promoCode)
        writer.name("payload")
        promoPayloadDtoAdapter.toJson(writer, value_.promoPayloadDto)
        writer.name("discountSlab")
        promoSlabDtoAdapter.toJson(writer, value_.promoSlabDto)
        writer.endObject()
    }
}
