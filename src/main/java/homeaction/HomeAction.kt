/*
 * Closed set of actions that a when-expression can match exhaustively; the singleton objects carry
 * no data, while the data classes carry an image URI, menu item, social platform, coordinates or
 * status.
 */
package homeaction

import account.AccountMenuItem
import app.profile.SocialPlatform

sealed class HomeAction {
    data class UploadPictureAction(val imageUri: String) : HomeAction()
    data object RateBazaarAction : HomeAction()
    data object EditPictureAction : HomeAction()
    data object LogoutAction : HomeAction()
    data object LogInAction : HomeAction()
    data object ContactHelplineAction : HomeAction()
    data class NavigateToPageAction(val link: AccountMenuItem) : HomeAction()
    data class OpenSocialMediaAction(val socialMedia: SocialPlatform) : HomeAction()
    /**
     * Coordinates default to null, so this action can be created with no location.
     */
    data class OpenMapAction(
        val latLng: Pair<Double, Double>? = null
    ) : HomeAction()
    data class TaxVerificationBannerAction(
        val status: String
    ) : HomeAction()

}
