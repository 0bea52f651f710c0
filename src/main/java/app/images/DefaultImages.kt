/*
 * Resolves category artwork by building a key from an offer type's enum name and a size string.
 * The key selects an ImageDetails from the remote config's imageDetailsMap first, then from four
 * built-in entries: volumetric discounts and bundles, each in large and medium.
 */
package app.images

import com.tech.bazaar.shared.config.data.model.ImageDetails
import com.tech.bazaar.shared.config.data.model.WelvaNixConfig
import offers.OfferType

/**
 * Built-in fallback images for discount categories with no remote entry.
 */
@JvmField
val DEFAULT_IMAGES: Map<String, ImageDetails> = mapOf(
  imageKey(OfferType.VOLUMETRIC_DISCOUNT, "large") to
    ImageDetails(
      tag = "Default vl",
      url = "https://cdn.store.example/live/images/category/bulk-large.png"
    ),
  imageKey(OfferType.VOLUMETRIC_DISCOUNT, "medium") to
    ImageDetails(
      tag = "Default vm",
      url = "https://cdn.store.example/live/images/category/bulk-medium.png"
    ),
  imageKey(OfferType.BUNDLES, "large") to
    ImageDetails(
      tag = "Default bl",
      url = "https://cdn.store.example/live/images/category/bundle-large.png"
    ),
  imageKey(OfferType.BUNDLES, "medium") to
    ImageDetails(
      tag = "Default bm",
      url = "https://cdn.store.example/live/images/category/bundle-medium.png"
    )
)

/**
 * For example, OfferType.BUNDLES with "large" gives "BUNDLES_large"; remote config keys need the
 * same format to match.
 */
fun imageKey(category: OfferType, size: String): String = "${category.name}_$size"

/**
 * Looks up the image for category+size in the remote config, falling back to
 * the built-in defaults.
 */
fun findImageDetails(
  remoteConfig: WelvaNixConfig?,
  category: OfferType,
  size: String
): ImageDetails {
  // With no remote config, the category and size must match one of the four defaults, or the
  // non-null assertion throws.
  if (remoteConfig == null) {
    return DEFAULT_IMAGES[imageKey(category, size)]!!
  }
  // A remote entry takes priority over the default, and the same key falls back to DEFAULT_IMAGES
  // only when that entry is absent.
  return remoteConfig.imageDetailsMap[imageKey(category, size)]
    ?: DEFAULT_IMAGES[imageKey(category, size)]!!
}
