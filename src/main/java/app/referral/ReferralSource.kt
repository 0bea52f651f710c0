/*
 * Callable contract for observing the referral model as a flow of ApiResult values.
 */
package app.referral

import app.api.ApiResult
import com.tech.bazaar.shared.referral.data.model.ReferralModel
import kotlinx.coroutines.flow.Flow

interface ReferralSource {
    operator fun invoke(): Flow<ApiResult<ReferralModel>>
}
