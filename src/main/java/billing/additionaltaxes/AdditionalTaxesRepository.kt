package billing.additionaltaxes

import app.api.ApiResult

interface AdditionalTaxesRepository {
    /**
     * Returns taxes for the given charge lines as an ApiResult, not by throwing.
     */
    suspend fun fetchAdditionalTaxesByVariants(
        calculateCharges: ArrayList<CalculateCharge>,
    ): ApiResult<AdditionalTaxData>
}
