/*
 * Declares an invokable source that streams tax info wrapped in API results.
 */
package app.basket

import app.api.ApiResult
import app.basket.model.TaxInfo
import kotlinx.coroutines.flow.Flow

interface BasketFlowSource {
    operator fun invoke(): Flow<ApiResult<TaxInfo>>
}
