/*
 * Converts PromoResponseModel.VolumetricDiscount to and from JSON with Moshi. fromJson collects
 * the four keys into locals and marks the presence of promoId and promoCode as cleared bits in
 * mask0. It builds the model directly when both were present, and otherwise through a cached
 * default-argument constructor. The payload and slab values are read by their own adapters and set
 * no bit, so they do not affect which path runs.
 */
package bazaar.tech.com.categories.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoResponseModel_VolumetricDiscountJsonAdapter(moshi: Moshi) :
        JsonAdapter<PromoResponseModel.VolumetricDiscount>() {
    /**
     * The order here fixes the when branch numbers. "payload" fills volumetricDiscountPayload and
     * "discountSlab" fills volumetricDiscountSlab.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promoId", "promoCode",
            "payload", "discountSlab")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "promoId")

    private val volumetricDiscountPayloadAdapter:
            JsonAdapter<PromoResponseModel.VolumetricDiscountPayload> =
            moshi.adapter(PromoResponseModel.VolumetricDiscountPayload::class.java, emptySet(),
                    "volumetricDiscountPayload")

    private val volumetricDiscountSlabAdapter:
            JsonAdapter<ArrayList<PromoResponseModel.VolumetricDiscountSlab>> =
            moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
                    PromoResponseModel.VolumetricDiscountSlab::class.java),
                    emptySet(), "volumetricDiscountSlab")

    @Volatile
    private var constructorRef: Constructor<PromoResponseModel.VolumetricDiscount>? = null

    override fun fromJson(reader: JsonReader): PromoResponseModel.VolumetricDiscount? {
        reader.beginObject()
        var promoId: String? = null
        var promoCode: String? = null
        var volumetricDiscountPayload: PromoResponseModel.VolumetricDiscountPayload? = null
        var volumetricDiscountSlab: ArrayList<PromoResponseModel.VolumetricDiscountSlab>? = null
        // Bit 0 belongs to promoId and bit 1 to promoCode. Each is cleared only after a non-null
        // string was read, because a JSON null throws first.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    promoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoId",
                            "promoId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    promoCode = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("promoCode", "promoCode", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // There is no null check here, so a missing or null payload or slab list is passed
                // on as null.
                2 -> volumetricDiscountPayload = volumetricDiscountPayloadAdapter.fromJson(reader)
                3 -> volumetricDiscountSlab = volumetricDiscountSlabAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits were cleared, so the casts below cannot fail. Example: JSON
        // with promoId but no promoCode leaves mask0 at 0xfffffffe, which takes the reflective
        // path.
        if (mask0 == 0xfffffffc.toInt()) {
            return PromoResponseModel.VolumetricDiscount(promoId = promoId as String,
                    promoCode as String, volumetricDiscountPayload, volumetricDiscountSlab)
        } else {
            // promoId or promoCode was absent: use the synthetic constructor so they keep their defaults.
            val localConstructor: Constructor<PromoResponseModel.VolumetricDiscount> =
                    this.constructorRef
                            ?: PromoResponseModel.VolumetricDiscount::class.java.getDeclaredConstructor(
                                    String::class.java, String::class.java,
                                    PromoResponseModel.VolumetricDiscountPayload::class.java,
                                    ArrayList::class.java, Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // promoId or promoCode may be null here. Its bit is still set, so the constructor
            // substitutes the default instead of keeping the null. The trailing null fills the
            // DEFAULT_CONSTRUCTOR_MARKER parameter.
            return localConstructor.newInstance(promoId, promoCode, volumetricDiscountPayload,
                    volumetricDiscountSlab, mask0, null)
        }
    }

    /**
     * A null model throws; wrap the adapter with nullSafe() to allow it. The names written match
     * options, so fromJson can read this output back.
     */
    override fun toJson(writer: JsonWriter, value: PromoResponseModel.VolumetricDiscount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promoId")
        stringAdapter.toJson(writer, value?.promoId)
        writer.name("promoCode")
        stringAdapter.toJson(writer, value?.promoCode)
        writer.name("payload")
        volumetricDiscountPayloadAdapter.toJson(writer, value?.volumetricDiscountPayload)
        writer.name("discountSlab")
        volumetricDiscountSlabAdapter.toJson(writer, value?.volumetricDiscountSlab)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(${"PromoResponseModel.VolumetricDiscount"})"
}
