/*
 * Shared state holding a shop response, driven by shop verification actions.
 */
package shop

import sharedstate.SharedStateBase
import kotlinx.coroutines.flow.SharingStarted

class ShopVerificationState(sharingStarted: SharingStarted) :
    SharedStateBase<GetUserResponse.Shop, ShopVerificationAction>(
        sharingStarted = sharingStarted
    )
