/*
 * Shows the profile tab as a Compose view driven by the account view model's UI state, and sends
 * every action raised by the authenticated or guest view into handleEvent. handleEvent makes two
 * passes over the same action: the first calls the view model for tracking, logout or photo
 * upload, and the second does navigation or opens external pages. Because of this order, analytics
 * and logout run before the screen changes. Navigation happens only while the nav controller's
 * current destination is profileOptionsFragment. Viewing the screen is tracked in onViewCreated,
 * and the host UI is refreshed on every resume.
 */
package bazaar.tech.com.profile.view.fragment

import app.profile.ProfileAccountState
import app.profile.ProfileAccountViewModel
import account.AccountMenuItem
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import bazaar.tech.com.R
import bazaar.tech.com.categories.view.activity.HomeActivity
import bazaar.tech.com.cms.viewmodel.CampaignViewModel
import browser.openUrl
import helpline.HelplineHelper
import homeaction.HomeAction
import app.profile.SocialPlatform
import kotlinx.coroutines.launch
import app.ui2.LoadingIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel
import profileaccount.ProfileAccountFragmentBase
import profileaccount.UploadPictureBlock
import app.ui.settings.ProfileSection
import app.compose2.ProfileAccountView
import profileviews.ProfileGuestView

class ProfileAccountFragment : ProfileAccountFragmentBase() {
    /**
     * Lateinit, so it must be assigned before a ContactHelplineAction arrives, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var helplineHelper: HelplineHelper
    /**
     * Resolved through Koin and scoped to this fragment.
     */
    private val accountViewModel: ProfileAccountViewModel by viewModel()
    /**
     * Scoped to the activity, so the login flag cleared on logout is seen by every fragment that
     * shares this activity's CampaignViewModel.
     */
    private val campaignViewModel: CampaignViewModel by activityViewModels()

    companion object {
        // Kept in the companion and given the fragment explicitly; since it is inside the class,
        // it can still read the fragment's private view models.
        fun handleEvent(fragment: ProfileAccountFragment, context: Context, event: HomeAction) {
            val viewModel = fragment.accountViewModel
            // Null when the controller has no current destination; in that case no destination
            // comparison matches and nothing navigates.
            fun getNavDestinationId(): Int? = fragment.navController().currentDestination?.id
            // Clears the campaign view model's login flag; when the fragment is detached, activity
            // is null and nothing happens.
            fun showLoginButton() =
                fragment.activity?.let {
                    val viewModel = fragment.campaignViewModel
                    viewModel._showLogin.value = false
                    val activity = it as HomeActivity
                }

            // First pass: view-model side effects and tracking.
            when (event) {
                HomeAction.ContactHelplineAction -> {}
                HomeAction.LogoutAction -> viewModel.logout()
                HomeAction.RateBazaarAction -> viewModel.trackRateBazaarClick()
                is HomeAction.NavigateToPageAction -> {
                    // Passes the enum constant's name, so ORDERS is reported as "ORDERS".
                    viewModel.onProfileMenuItemClick(event.link.name)
                }

                is HomeAction.OpenMapAction -> throw NullPointerException()

                is HomeAction.OpenSocialMediaAction -> {
                    viewModel.trackSocialMediaClick(event.socialMedia.name)
                }

                HomeAction.EditPictureAction -> {
                    viewModel.trackEditProfilePhotoClick()
                }

                is HomeAction.UploadPictureAction -> {
                    // Launched in the fragment's lifecycleScope, so the upload coroutine is
                    // cancelled when the fragment is destroyed.
                    fragment.lifecycleScope.launch(block = UploadPictureBlock(context, event, fragment))
                }

                is HomeAction.LogInAction -> {
                    viewModel.trackGoToLoginProfileTabClick()
                }

                is HomeAction.TaxVerificationBannerAction -> {
                    viewModel.trackOnTaxBannerClick(event.status)
                }
            }

            // Second pass: navigation and external intents, run after the first pass has finished.
            when (event) {
                // The "profile-screen" tag identifies where the helpline was opened from.
                HomeAction.ContactHelplineAction ->
                    fragment.helplineHelper.openHelpline(fragment.requireActivity(), "profile-screen")

                HomeAction.LogoutAction -> {
                    // The flag is cleared before navigating, so it is reset even when the current
                    // destination check below fails.
                    showLoginButton()
                    // Login welcome is opened with back-enabled set to false, and only from the
                    // profile options destination.
                    if (getNavDestinationId() == R.id.profileOptionsFragment) {
                        // currently on profile tab
                        fragment.navController()
                            .navigate(
                                R.id.action_profileOptionsFragment_to_loginFragmentWelcome,
                                bundleOf("back-enabled" to false),
                            )
                    }
                }

                HomeAction.RateBazaarAction -> {
                }

                is HomeAction.NavigateToPageAction -> {
                    // The menu-item when is used as an expression, so it must cover every
                    // AccountMenuItem; its result is the action id to navigate with.
                    if (getNavDestinationId() == R.id.profileOptionsFragment) {
                        // currently on profile tab
                        when (event.link) {
                            // Each resolved action is navigated with navigation_entry_point set to
                            // "profile-screen".
                            AccountMenuItem.ORDERS -> R.id.action_profileParentFragment_to_orderHistoryParentFragment
                            AccountMenuItem.TERMS_CONDITIONS -> R.id.action_profileOptionsFragment_to_termsConditionFragment

                            AccountMenuItem.REFERRALS -> R.id.action_profileOptionsFragment_to_referralFragment
                            AccountMenuItem.SETTINGS -> R.id.action_profileOptionsFragment_to_settingFragment
                            AccountMenuItem.PROFILE_TYPE -> R.id.action_profileOptionsFragment_to_accountTypeBottomSheet
                            AccountMenuItem.PRIVACY_POLICY -> TODO()

                        }.let { navigationTarget ->
                            fragment.navController().navigate(
                                navigationTarget,
                                bundleOf(
                                    "navigation_entry_point" to "profile-screen"
                                ),
                            )
                        }
                    }
                }


                is HomeAction.OpenMapAction -> {
                    fragment.requireActivity()
                    throw NullPointerException()
                }

                is HomeAction.OpenSocialMediaAction -> {
                    // The Facebook entry first tries a view intent with an app-scheme URI; the
                    // other platforms go straight to openUrl with a web address.
                    event.socialMedia.run {
                        when (this) {
                            SocialPlatform.FACEBOOK -> {

                                // URL is definitely valid as it is hardcoded
                                try {
                                    val eventIntent = Intent(
                                        Intent.ACTION_VIEW,
                                        "fb://facewebmodal/f?href=https://www.facebook.com/sampleshop.page/".toUri()
                                    )
                                    // startActivity throws ActivityNotFoundException when nothing
                                    // handles the URI; the catch turns that, or any other
                                    // exception, into opening the web page instead.
                                    context.startActivity(eventIntent)
                                } catch (ex: Exception) {
                                    openUrl(
                                        context,
                                        "https://www.facebook.com/sampleshop.page/"
                                    )
                                }
                            }

                            SocialPlatform.TIKTOK -> openUrl(context, "https://www.tiktok.com/@sampleshop.store")

                            SocialPlatform.YOUTUBE -> openUrl(context, "https://www.youtube.com/@sampleshop.page")

                            SocialPlatform.INSTAGRAM -> openUrl(context, "https://www.instagram.com/sampleshop.store/")
                        }
                    }
                }

                // These actions are fully handled in the first pass.
                HomeAction.EditPictureAction -> {}
                is HomeAction.UploadPictureAction -> {}

                is HomeAction.LogInAction -> {
                    // Unlike logout, this navigation passes no arguments, so login welcome gets
                    // its default back behaviour.
                    getNavDestinationId()?.let {
                        if (it == R.id.profileOptionsFragment) {
                            // currently on profile tab
                            fragment.navController().navigate(R.id.action_profileOptionsFragment_to_loginFragmentWelcome)
                        }
                    }
                }

                is HomeAction.TaxVerificationBannerAction -> {}
            }
        }
    }


    /**
     * The Compose view is built on the fragment's context, and that same context is later handed
     * to handleEvent for intents and uploads.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsStateWithLifecycle stops collecting while the fragment is below STARTED
                // and resumes with the latest state.
                val state by accountViewModel.uiStateFlow.collectAsStateWithLifecycle()
                println("ProfileAccount inside fragment  $state")
                // Loading shows the profile section, Authenticated and Guest show their views
                // wired to handleEvent, and Error renders nothing.
                when (state) {
                    is ProfileAccountState.Loading -> ProfileSection()
                    is ProfileAccountState.Authenticated -> {
                        // The explicit cast is needed because state is a delegated property, so
                        // Kotlin cannot smart-cast it.
                        ProfileAccountView(
                            (state as ProfileAccountState.Authenticated).data,
                            { event -> handleEvent(this@ProfileAccountFragment, this@apply.context, event) })
                    }
                    is ProfileAccountState.Guest -> ProfileGuestView { event ->
                        handleEvent(this@ProfileAccountFragment, this@apply.context, event)
                    }
                    is ProfileAccountState.Error -> {}
                    ProfileAccountState.Loading -> LoadingIndicator(true, Modifier.fillMaxSize())
                }


            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns here from a destination pushed by
        // handleEvent.
        updateHostUi()
    }

    /**
     * The screen-view event is tracked each time the view is created, so it fires again after the
     * view is recreated, for example on return from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)

        // Track profile screen loading
        accountViewModel.trackProfileAccountClick()
    }

}
