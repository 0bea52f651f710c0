package homeaction

import account.AccountMenuItem
import app.profile.SocialPlatform

/**
 * Sealed, so a when over these actions can be exhaustive; adding one forces every such when to
 * handle it.
 */
internal sealed class HomeAction {
    data class UploadPicture(val imageUri: String) : HomeAction()
    data object RateBazaar : HomeAction()
    data object EditPicture : HomeAction()
    data object Logout : HomeAction()
    data object LogIn : HomeAction()
    data object ContactHelpline : HomeAction()
    data class NavigateToPage(val link: AccountMenuItem) : HomeAction()
    data class OpenSocialMedia(val socialMedia: SocialPlatform) : HomeAction()
    data class OpenMap(
        val latLng: Pair<Double, Double>? = null
    ) : HomeAction()
    /**
     * Carries the status as a raw string.
     */
    data class TaxVerificationBannerShown(
        val status: String
    ) : HomeAction()

}
