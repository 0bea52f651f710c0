/*
 * Converts MultiBannerModel to and from a JSON object with Moshi. fromJson reads keys in any order
 * into locals and records each of the six optional properties it meets as a cleared bit in mask0.
 * When every optional key was present it calls the primary constructor directly; otherwise it
 * calls a default-argument constructor found by reflection and cached in constructorRef. toJson
 * writes the same nine JSON names that options matches, so changes to one list must be made in the
 * other too.
 */
package bazaar.tech.com.categories.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultiBannerModelJsonAdapter(moshi: Moshi) : JsonAdapter<MultiBannerModel>() {
    /**
     * selectName returns a name's index in this list, and that index is the branch number in
     * fromJson's when. Several keys fill differently named properties: "type" fills bannerType and
     * "deep_link" fills deepLink.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "position", "title",
            "type", "imageUrlV1", "imageUrlV2", "deep_link", "productIds", "isSelected")

    /**
     * This adapter is shared by id and title. fromJson turns a null result for either into an
     * unexpectedNull error that names the key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "position")

    private val bannerTypeAdapter: JsonAdapter<MultiBannerModel.BannerType> =
            moshi.adapter(MultiBannerModel.BannerType::class.java, emptySet(), "bannerType")

    /**
     * It uses the same String lookup but is typed nullable, so imageUrlV1, imageUrlV2 and
     * deep_link keep a JSON null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imageV1")

    private val productIdsAdapter: JsonAdapter<ArrayList<String>> = moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
            String::class.java), emptySet(), "productIds")

    private val isSelectedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSelected")

    /**
     * The constructor is stored after the first reflective lookup and reused after that. If two
     * threads race on the first call, each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MultiBannerModel>? = null

    /**
     * id, position and title have no mask bit because they have no defaults. If one is missing,
     * missingProperty fails on either construction path, and a JSON null fails at once through
     * unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): MultiBannerModel {
        reader.beginObject()
        // All bits start set. Keys clear bits 3 to 8 in property order from bannerType to
        // isSelected, which matches their constructor parameter positions.
        var mask0 = -1
        var id: String? = null
        var position: Int? = null
        var title: String? = null
        var bannerType: MultiBannerModel.BannerType? = null
        var imageV1: String? = null
        var imageV2: String? = null
        var deepLink: String? = null
        var productIds: ArrayList<String>? = null
        // This starts as false rather than null, so the cast in the direct call cannot fail. When
        // the key is absent, bit 8 stays set and the constructor uses its own default instead.
        var isSelected: Boolean? = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                3 -> {
                    bannerType = bannerTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept rather than replaced by the default.
                    imageV1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    imageV2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    deepLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    productIds = productIdsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isSelected = isSelectedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown keys are discarded, along with their whole value, including any
                    // nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe07 is -1 with bits 3 to 8 cleared, so this path needs all six optional keys.
        // Example: if only imageUrlV1 is missing, bit 4 stays set, mask0 is 0xfffffe17, and the
        // reflective path runs.
        if (mask0 == 0xfffffe07.toInt()) {
            return MultiBannerModel(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    position ?: throw Util.missingProperty("position", "position", reader),
                    title ?: throw Util.missingProperty("title", "title", reader),
                    bannerType,
                    imageV1,
                    imageV2,
                    deepLink,
                    productIds,
                    isSelected as Boolean
            )
        } else {
            // Some optional fields were absent: use the synthetic constructor so they keep their defaults.
            val localConstructor: Constructor<MultiBannerModel> = this.constructorRef
                    ?: MultiBannerModel::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, String::class.java,
                            MultiBannerModel.BannerType::class.java, String::class.java,
                            String::class.java, String::class.java, ArrayList::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the nine properties in the order of the looked-up parameter types,
            // then mask0, then null for the DEFAULT_CONSTRUCTOR_MARKER parameter. Absent values go
            // in as null or false placeholders, and their still-set bits tell the constructor to
            // replace them.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    position ?: throw Util.missingProperty("position", "position", reader),
                    title ?: throw Util.missingProperty("title", "title", reader),
                    bannerType,
                    imageV1,
                    imageV2,
                    deepLink,
                    productIds,
                    isSelected,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null model throws instead of being written as JSON null; wrap the adapter with nullSafe()
     * to allow it.
     */
    override fun toJson(writer: JsonWriter, value: MultiBannerModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value?.id)
        writer.name("position")
        intAdapter.toJson(writer, value?.position)
        writer.name("title")
        stringAdapter.toJson(writer, value?.title)
        writer.name("type")
        bannerTypeAdapter.toJson(writer, value?.bannerType)
        writer.name("imageUrlV1")
        nullableStringAdapter.toJson(writer, value?.imageV1)
        writer.name("imageUrlV2")
        nullableStringAdapter.toJson(writer, value?.imageV2)
        writer.name("deep_link")
        nullableStringAdapter.toJson(writer, value?.deepLink)
        writer.name("productIds")
        productIdsAdapter.toJson(writer, value?.productIds)
        writer.name("isSelected")
        isSelectedAdapter.toJson(writer, value?.isSelected)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"MultiBannerModel"})"
}
