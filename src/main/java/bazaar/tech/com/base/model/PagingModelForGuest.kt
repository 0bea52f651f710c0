/*
 * Paging parameters without a page number; size is required, while searchKey and offset take
 * defaults when absent.
 */
package bazaar.tech.com.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagingModelForGuest(
  @Json(name = "size") val size: Int,
  @Json(name = "searchKey") val searchKey: String = "",
  @Json(name = "offset") val offset: Int = 0
)
