/*
 * Holds an order's id, its number, a nullable pin code that defaults to an empty string, and an
 * AdditionalTaxResponse. Moshi generates the JSON adapter from the annotations.
 */
package bazaar.tech.com.basket.model

import bazaar.tech.com.taxes.data.model.AdditionalTaxResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderResponseModel(

  @Json(name = "orderId")
  val orderId: String,
  @Json(name = "orderNumber")
  val orderNumber: String,
  @Json(name = "pinCode")
  val pinCode: String? = "",
  @Json(name = "additionalTaxResponse")
  val additionalTaxResponse: AdditionalTaxResponse,
)
