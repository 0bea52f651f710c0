/*
 * Holds the brand IDs from a JSON response; an absent "brandIds" key yields an empty list.
 */
package bazaar.tech.com.catalog.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopBrandsResponseModel(
    @Json(name = "brandIds")
    val brandIds: List<String> = listOf()
)
