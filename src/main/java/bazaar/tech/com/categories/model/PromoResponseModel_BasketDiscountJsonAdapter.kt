/*
 * Converts between JSON objects and PromoResponseModel.BasketDiscount through Moshi, using the
 * keys promoId, promoCode, payload, discountSlab and rewardType. Each value is read or written by
 * a per-type adapter obtained once from the Moshi instance. After reading, the object is built
 * with the primary constructor when all three tracked keys were seen. Otherwise it is built
 * through a reflective constructor that takes a bit mask of parameters to default, and that
 * constructor is cached in a field shared by every call. Unknown keys are skipped. A JSON null for
 * a known key, or a missing payload or discountSlab, throws.
 */
package bazaar.tech.com.categories.model

import com.dorbelia.database.entity.RewardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoResponseModel_BasketDiscountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoResponseModel.BasketDiscount>() {
    /**
     * The position of each key here is the index selectName returns below, from 0 for promoId to 4
     * for rewardType, so reordering or adding a key means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promoId", "promoCode",
      "payload", "discountSlab", "rewardType")

    /**
     * Shared by promoId and promoCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "promoId")

    private val basketDiscountPayloadAdapter:
            JsonAdapter<PromoResponseModel.BasketDiscountPayload> =
        moshi.adapter(PromoResponseModel.BasketDiscountPayload::class.java, emptySet(),
            "basketDiscountPayload")

    private val discountSlabAdapter:
            JsonAdapter<List<PromoResponseModel.BasketDiscountSlab>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PromoResponseModel.BasketDiscountSlab::class.java), emptySet(), "discountSlab")

    private val rewardTypeAdapter: JsonAdapter<RewardType> = moshi.adapter(
        RewardType::class.java, emptySet(), "rewardType")

    @Volatile
    private var constructorRef: Constructor<PromoResponseModel.BasketDiscount>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PromoResponseModel.BasketDiscount)"

    override fun fromJson(reader: JsonReader): PromoResponseModel.BasketDiscount {
        var promoId: String? = null
        var promoCode: String? = null
        var basketPayload: PromoResponseModel.BasketDiscountPayload? = null
        var discountSlab: List<PromoResponseModel.BasketDiscountSlab>? = null
        var rewardType: RewardType? = null

        // All bits start set. Reading promoId, promoCode and rewardType clears bits 0, 1 and 4, so
        // a bit still set marks a parameter the constructor should default. payload and
        // discountSlab clear no bit because they are required below.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gave -1 for a key outside options, so the name and its value are
                    // both consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key holding JSON null fails here. A key repeated in the object
                    // overwrites the earlier value, and its bit stays cleared.
                    promoId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                "promoId", "promoId", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    promoCode = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                "promoCode", "promoCode", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    basketPayload = basketDiscountPayloadAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "basketDiscountPayload", "payload", reader)
                }
                3 -> discountSlab = discountSlabAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "discountSlab", "discountSlab", reader)
                4 -> {
                    rewardType = rewardTypeAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull(
                        "rewardType", "rewardType", reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()

        // -20 is -1 with bits 0, 1 and 4 cleared (-1 - 1 - 2 - 16), so all three tracked keys were
        // read and the non-null casts below hold.
        if (mask == -20) {
            return PromoResponseModel.BasketDiscount(
                promoId as String,
                promoCode as String,
                basketPayload ?: throw Util.missingProperty(
                    "basketDiscountPayload", "payload", reader),
                discountSlab ?: throw Util.missingProperty(
                    "discountSlab", "discountSlab", reader),
                rewardType as RewardType
            )
        } else {
            // Reached when a tracked key was absent. For example, a missing rewardType gives mask
            // -1 - 1 - 2 = -4, which leaves bit 4 set, and the absent value goes in as null in its
            // slot.
            val localConstructor: Constructor<PromoResponseModel.BasketDiscount> =
                constructorRef
                    ?: PromoResponseModel.BasketDiscount::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        PromoResponseModel.BasketDiscountPayload::class.java,
                        List::class.java,
                        RewardType::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // The trailing mask and null fill the Int and DEFAULT_CONSTRUCTOR_MARKER slots of the
            // looked-up signature. payload and discountSlab are checked while the arguments are
            // evaluated, so if either is absent it throws before newInstance runs.
            return localConstructor.newInstance(
                promoId,
                promoCode,
                basketPayload ?: throw Util.missingProperty(
                    "basketDiscountPayload", "payload", reader),
                discountSlab ?: throw Util.missingProperty(
                    "discountSlab", "discountSlab", reader),
                rewardType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PromoResponseModel.BasketDiscount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Always writes all five keys in the same order. The property basketDiscountPayload goes
        // under the key payload, so the output reads back through fromJson.
        writer.beginObject()
        writer.name("promoId")
        stringAdapter.toJson(writer, value_.promoId)
        writer.name("promoCode")
        stringAdapter.toJson(writer, value_.promoCode)
        writer.name("payload")
        basketDiscountPayloadAdapter.toJson(writer, value_.basketDiscountPayload)
        writer.name("discountSlab")
        discountSlabAdapter.toJson(writer, value_.discountSlab)
        writer.name("rewardType")
        rewardTypeAdapter.toJson(writer, value_.rewardType)
        writer.endObject()
    }
}
