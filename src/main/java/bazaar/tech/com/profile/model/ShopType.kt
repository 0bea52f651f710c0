/*
 * Describes a selectable shop type item (view type SHOP_TYPE) that is serialised with Moshi and is
 * also Serializable. Every field has a default, so any key missing from the JSON falls back to an
 * empty string or false.
 */
package bazaar.tech.com.profile.model

import bazaar.tech.com.base.recyclerview.ViewType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ShopType(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "value")
    val value: String = "",
    @Json(name = "customerChannel")
    val customerChannel: String = "",
    val isChecked: Boolean = false
):
    ViewType(type = ViewType.Type.SHOP_TYPE),
    Serializable
