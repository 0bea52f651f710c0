/*
 * Shared state holding a shop response, driven by CNIC verification actions.
 */
package shop

import sharedstate.SharedStateBase
import kotlinx.coroutines.flow.SharingStarted

class CnicVerificationState(sharingStarted: SharingStarted) :
    SharedStateBase<GetUserResponse.Shop, CnicVerificationAction>(
        sharingStarted = sharingStarted
    )
