/*
 * Models the categories response as a list of CategoryModel, which Moshi reads and writes through
 * the matching JSON adapters.
 */
package bazaar.tech.com.categories.model

import java.util.ArrayList

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CategoriesResponseModelV2(
    @Json(name = "categories")
    val categories: ArrayList<CategoryModel>
) {

    /**
     * One category node. children nests CategoryModel recursively, and when a key is missing, id
     * becomes empty, isEnabled false, categoryType parent and the nullable fields null.
     */
    @JsonClass(generateAdapter = true)
    class CategoryModel(
        @Json(name = "id")
        val id: String = "",

        @Json(name = "title")
        val title: String? = null,

        @Json(name = "description")
        val description: String? = null,

        @Json(name = "imageUrl")
        val imageUrl: String? = null,

        @Json(name = "handle")
        val handle: String? = null,

        @Json(name = "isEnabled")
        val isEnabled: Boolean = false,

        @Json(name = "categoryType")
        val categoryType: String = "parent",

        @Json(name = "categoryFlag")
        val categoryFlag: String? = null,

        @Json(name = "children")
        val children: ArrayList<CategoryModel>? = null
    )
}
