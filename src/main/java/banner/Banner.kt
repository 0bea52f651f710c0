/*
 * Immutable description of one banner for display: identity, position, title, optional type, image
 * and deep link, and an optional list of product ids.
 */
package banner

import com.tech.bazaar.shared.banner.data.model.MultiBannerModel

data class Banner(
  val id: String,
  val position: Int,
  val title: String,
  val type: MultiBannerModel.MultiBannerType?,
  val image: String?,
  val deepLink: String?,
  val productIds: ArrayList<String>?
) {
  /**
   * Prints all seven fields in declaration order, so any field added to the constructor must be
   * added here as well.
   */
  override fun toString(): String {
    return "Banner(id=$id, position=$position, title=$title, type=$type, " +
        "image=$image, deepLink=$deepLink, productIds=$productIds)"
  }
}
