/*
 * Carries paging parameters; only size is required, and page, searchKey and offset take defaults
 * when absent.
 */
package bazaar.tech.com.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagingModel(
  @Json(name = "page") val page: Int = 0,
  @Json(name = "size") val size: Int,
  @Json(name = "searchKey") val searchKey: String = "",
  @Json(name = "offset") var offset: Int = 0
)
