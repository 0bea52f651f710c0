/*
 * Turns a JSON object with the keys banners, campaigns and categoryBanners into a
 * MultiBannerResponseModel and writes one back out, handing each list to a Moshi adapter for its
 * element type. fromJson accepts the keys in any order and records in a bit mask which of
 * campaigns and categoryBanners were present. It then calls either the plain constructor or a
 * reflective default-arguments constructor, which is looked up once and cached. toJson always
 * writes all three keys, in a fixed order.
 */
package bazaar.tech.com.categories.model

import bazaar.tech.com.cms.model.CampaignResponseModel
import com.dorbelia.model.banner.CategoryBannerModel
import com.dorbelia.model.banner.MultiBannerModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MultiBannerResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MultiBannerResponseModel>() {
    /**
     * selectName returns a key's index in this list, so the 0, 1 and 2 branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banners", "campaigns", "categoryBanners")

    private val bannersAdapter: JsonAdapter<List<MultiBannerModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MultiBannerModel::class.java), emptySet(), "banners")

    private val campaignsAdapter: JsonAdapter<List<CampaignResponseModel.CampaignCycle>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CampaignResponseModel.CampaignCycle::class.java), emptySet(), "campaigns")

    private val categoryBannersAdapter: JsonAdapter<List<CategoryBannerModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CategoryBannerModel::class.java), emptySet(), "categoryBanners")

    /**
     * Volatile so that a constructor stored by one thread is visible to others; two threads racing
     * here may both perform the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<MultiBannerResponseModel>? = null

    public override fun fromJson(reader: JsonReader): MultiBannerResponseModel {
        var banners: List<MultiBannerModel>? = null
        var campaigns: List<CampaignResponseModel.CampaignCycle>? = null
        var categoryBanners: List<CategoryBannerModel>? = null
        // All bits start set. Reading campaigns clears bit 1 and reading categoryBanners clears
        // bit 2, while banners leaves the mask alone. Bits that stay set mark constructor
        // parameters that Kotlin fills with their default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> banners = this.bannersAdapter.fromJson(reader)
                1 -> {
                    campaigns = this.campaignsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    categoryBanners = this.categoryBannersAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> { // Do nothing.
                }
            }
        }
        reader.endObject()
        // This is equal only when both campaigns and categoryBanners were read, so every value
        // came from the JSON. If only campaigns appeared, mask0 is 0xfffffffd, the test fails, and
        // the reflective path lets categoryBanners take its default.
        if (mask0 == 0xfffffff9.toInt()) {
            return MultiBannerResponseModel(
                banners,
                campaigns,
                categoryBanners,
            )
        } else {
            var localConstructor: Constructor<MultiBannerResponseModel>? = this.cachedConstructor
            if (localConstructor == null) {
                // The trailing Int and marker parameters make this Kotlin's default-arguments
                // constructor; the mask0 passed below tells it which arguments to replace with
                // defaults.
                localConstructor = MultiBannerResponseModel::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.cachedConstructor = localConstructor
            }
            return localConstructor!!.newInstance(
                banners,
                campaigns,
                categoryBanners,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MultiBannerResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banners")
        bannersAdapter.toJson(writer, value_.banners)
        writer.name("campaigns")
        campaignsAdapter.toJson(writer, value_.campaigns)
        writer.name("categoryBanners")
        categoryBannersAdapter.toJson(writer, value_.categoryBanners)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("MultiBannerResponseModel").append(')') }
}
