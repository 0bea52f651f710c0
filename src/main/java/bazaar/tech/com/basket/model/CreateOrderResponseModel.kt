/*
 * Extends BaseResponseModel with nullable, mutable state and orderModel properties that its JSON
 * adapter sets after construction.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.JsonClass
import response.BaseResponseModel
import state.ResponseState

@JsonClass(generateAdapter = true)
class CreateOrderResponseModel : BaseResponseModel() {
    var state: ResponseState? = null
    var orderModel: OrderResponseModel? = null
}
