/*
 * Converts MultiBannerModel to and from JSON with Moshi, handing each property to an adapter taken
 * from the Moshi instance when this adapter is built. Reading matches keys against a fixed option
 * list and throws when a required value is null or absent. It also records in a bit mask which
 * optional keys appeared. When all four optional keys appeared, the primary constructor is called
 * directly; otherwise a cached reflective default-argument constructor receives the mask so Kotlin
 * fills in the defaults. Writing names all seven properties in a fixed order.
 */
package com.dorbelia.model.banner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.ArrayList

class MultiBannerModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultiBannerModel>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so this order
     * must match the when branches: 0 for id through 6 for productIds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id","position","title", "type", "imageUrlV2", "deep_link", "productIds"
    )

    /**
     * Shared by id and title; the last argument only labels the property in Moshi's error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Requested as the primitive int type, matching the non-null Int position property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "position")
    private val bannerTypeAdapter: JsonAdapter<MultiBannerModel.MultiBannerType> =
        moshi.adapter(MultiBannerModel.MultiBannerType::class.java, emptySet(), "bannerType")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageV2")
    /**
     * The parameterized ArrayList<String> type matches the declared type of productIds.
     */
    private val productIdsAdapter = moshi.adapter<ArrayList<String>>(
        Types.newParameterizedType(
            ArrayList::class.java,
            String::class.java
        ),
        emptySet(),
        "productIds"
    )

    @Volatile
    private var constructorRef: Constructor<MultiBannerModel>? = null

    override fun fromJson(reader: JsonReader): MultiBannerModel {

        var id: String? = null
        var position: Int? = null
        var title: String? = null
        var type: MultiBannerModel.MultiBannerType? = null
        var imageUrl: String? = null
        var deepLink: String? = null
        var productIds: ArrayList<String>? = null

        // Starts with every bit set, and each optional key read clears its bit (3 type, 4
        // imageUrlV2, 5 deep_link, 6 productIds); a bit still set tells the default-argument
        // constructor to use that parameter's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit JSON null for a required key fails here, before the
                        // missing-key checks that follow the loop.
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    position = intAdapter.fromJson(reader)
                    if (position == null) {
                        throw unexpectedNull("position", "position", reader)
                    }
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw unexpectedNull("title", "title", reader)
                    }
                }
                3 -> {
                    type = bannerTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    deepLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    productIds = productIdsAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so "productIds": null
                    // yields null, while an absent key leaves bit 6 set and the default empty list
                    // is used.
                    mask0 = mask0 and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown keys are dropped, skipping both the name and its whole value, nested
                    // or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // All optional properties (bits 3..6) were read, so no defaults are needed.
        return if (mask0 == 0xffffff87.toInt()) {
            // Required values are still checked here, so a key that never appeared throws
            // missingProperty rather than unexpectedNull.
            MultiBannerModel(
                id = id ?: throw missingProperty("id", "id", reader),
                position = position ?: throw missingProperty("position", "position", reader),
                title = title ?: throw missingProperty("title", "title", reader),
                bannerType = type,
                imageV2 = imageUrl, deepLink = deepLink,
                productIds = productIds
            )
        }
        else {
            // The constructor looked up here takes the seven properties followed by an Int mask
            // and a marker parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MultiBannerModel> =
                this.constructorRef ?: MultiBannerModel::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, String::class.java,  MultiBannerModel.MultiBannerType::class.java,
                    String::class.java, String::class.java, ArrayList::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

            // For JSON lacking only deep_link, mask0 still has bit 5 set, so the null passed for
            // deepLink is replaced by its default.
            localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                position ?: throw missingProperty("position", "position", reader),
                title ?: throw missingProperty("title", "title", reader),
                type,imageUrl,deepLink,productIds,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MultiBannerModel?) {

        if (value == null) {
            // A null model is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written under the same names fromJson recognises, so this output can be read
        // back by this adapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        bannerTypeAdapter.toJson(writer, value.bannerType)
        writer.name("imageUrlV2")
        nullableStringAdapter.toJson(writer, value.imageV2)
        writer.name("deep_link")
        nullableStringAdapter.toJson(writer, value.deepLink)
        writer.name("productIds")
        productIdsAdapter.toJson(writer, value.productIds)
        writer.endObject()

    }

    override fun toString(): String {
        // A capacity of 38 is the exact length: 21 characters of prefix, 16 for the class name and
        // 1 for the closing parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("MultiBannerModel")
            append(')')
        }
    }

}
