package shop

import sharedstate.SharedStateBase
import coroutines.SharingStarted

/**
 * sharingStarted goes straight to the base and sets when sharing begins.
 */
class ShopVerificationState(sharingStarted: SharingStarted) :
    SharedStateBase<GetUserResponse.Shop, ShopVerificationAction>(
        sharingStarted = sharingStarted
    )
