/*
 * Shows the terms and conditions page in a web view. onCreateView inflates the binding, records a
 * screen event and sets the icon to navigate back. onViewCreated then enables JavaScript and loads
 * the resolved URL.
 */
package bazaar.tech.com.webview

import analytics.AnalyticsManager
import analytics6.AppEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.config.BackendUrl
import app.databinding.WebViewBinding
import app.hilt.fragments.HiltFragmentBase
import javax.inject.Inject

class TermsAndConditionFragment : HiltFragmentBase() {
    /**
     * Assigned in onCreateView and read in onViewCreated, so it is only valid once a view has been
     * created.
     */
    lateinit var binding : WebViewBinding
    @Inject lateinit var appEvents: AnalyticsManager
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, because the fragment framework attaches the returned root
        // itself.
        binding = WebViewBinding.inflate(inflater, null, false)

        // Fires each time the view is created, so returning from the back stack logs it again.
        appEvents.tracker.track(AppEvent("terms_and_condition_screen", HashMap()))

        binding.mIcon.setOnClickListener {
            findNavController().navigateUp()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mWebView.settings.javaScriptEnabled = true
        binding.mWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.mWebView.loadUrl(BackendUrl.resolve("https://www.marketplace.example/terms-conditions"))
    }
}
