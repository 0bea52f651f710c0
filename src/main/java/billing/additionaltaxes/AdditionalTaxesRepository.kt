/*
 * Declares how additional taxes are fetched for a list of product variants, with the result
 * wrapped in ApiResult.
 */
package billing.additionaltaxes

import app.api.ApiResult
import com.tech.bazaar.shared.billing.data.model.ProductVariant
import com.tech.bazaar.shared.order.data.model.AdditionalTaxResponse

interface AdditionalTaxesRepository {
    suspend fun fetchAdditionalTaxesByVariants(
        calculateCharges: List<ProductVariant>,
    ): ApiResult<AdditionalTaxResponse>
}
