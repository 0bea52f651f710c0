/*
 * Hosts the airtime flow as Compose content inside a fragment. onCreateView builds a ComposeView
 * that takes its theme from the host activity, supplies banner properties from the arguments, sets
 * up the navigation host with the shared view model and follows an optional deep link. Once the
 * view is posted, it starts the wallet coroutine on a main-thread scope. If the activity cannot be
 * reached, the failure goes to analytics and the base class's view is returned instead.
 */
package com.tech.bazaar.airtime.ui.base

import airtimenav.AirtimeNavigationHost
import airtimeshared.BaseContentBinding
import airtime3.BannerPropertiesHolder
import airtime3.WalletAmountCoroutine
import airtimetheme.showThemedContent
import appevent.AppEvent
import com.tech.bazaar.airtime.ui.common.theme.AirtimeThemeProvider
import app.model3.BaseEvent

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AirtimeFragment : BaseContentBinding() {

    /**
     * Scoped to this fragment; the same instance is handed to the navigation host and to the
     * wallet coroutine.
     */
    val sharedViewModel: AirtimeSharedViewModel by viewModels()
    var navController: NavHostController? = null

    @Inject
    lateinit var appEvent: AppEvent

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // creates the shared view model early
        sharedViewModel
        Log.d("AirtimeFragmentDetach", "onFragmentAttached called")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //handle when textfield is focused the app goes up and the UI is lifted too.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // catch below turns that into an analytics event.
        try {
            val themeProvider = requireActivity() as AirtimeThemeProvider
            return ComposeView(requireActivity()).apply {
                // The composition is disposed when the view tree's lifecycle owner, here the
                // fragment's view, is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // The remembered controller is kept in the field, so it survives recomposition
                    // and can be reached outside the composable.
                    navController = rememberNavController()
                    showThemedContent(themeProvider.provideTheme()) {
                        CompositionLocalProvider(
                            BannerPropertiesHolder.bannerProperties provides (
                                arguments?.getParcelable<AirtimeBannerProperties>("banner_properties")
                                    ?: AirtimeBannerProperties(false, false, "", "", false)
                            )
                        ) {
                            navController?.let { navController ->
                                AirtimeNavigationHost.Content(
                                    viewModel = sharedViewModel,
                                    scheme = arguments?.getString("SCHEME") ?: "",
                                    navController = navController,
                                )

                                (arguments?.get("DEEPLINK") as? String)?.let {
                                    // Blank values are skipped before navigate is tried.
                                    if (it.isNotBlank()) {
                                        try {
                                            navController.navigate(arguments?.get("DEEPLINK") as String)
                                        } catch (e: IllegalArgumentException) {
                                            // an unknown deep link is ignored
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // post defers the work until the view's message queue reaches it;
                // Dispatchers.Main.immediate then runs the coroutine without another dispatch,
                // since it is already on the main thread.
                post {
                    // Once the content has composed, the host's wallet balance becomes the balance
                    // loads are checked against.
                    scope.launch(Dispatchers.Main.immediate) {
                        WalletAmountCoroutine(this@AirtimeFragment, sharedViewModel)
                    }
                }
            }
        } catch (e: IllegalStateException) {
            appEvent
                .analytics
                .trackEvent(BaseEvent("fintech_logs", hashMapOf("tag" to "AirtimeFragmentDetach", "message" to "${e.message?:""}  ${this.isDetached}")))
        }
        // Reached only when the catch above ran, because the try otherwise returns the
        // ComposeView.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
