/*
 * Extends BaseResponseModel with nullable, mutable state and taxList properties, which its JSON
 * adapter sets after construction.
 */
package bazaar.tech.com.basket.model

import bazaar.tech.com.product.model.TaxModel
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import response.BaseResponseModel
import state.ResponseState

@JsonClass(generateAdapter = true)
class TaxListResponseModel : BaseResponseModel() {
    var state: ResponseState? = null
    var taxList: ArrayList<TaxModel>? = null
}
