/*
 * Shows the login phone-number screen: it inflates the form, logs a show event, focuses the phone
 * field after layout, watches its text and wires a throttled submit button. Coordinates and a
 * back-enabled flag are read from the arguments. Once the view exists, it resets the
 * SessionViewModel to an empty EnterNumber state and collects its state flow. Each value goes to a
 * PhoneStateCollector, which reads and writes this fragment's public binding, toastHolder,
 * viewModel and coordinates. Because of that, binding must already be set in onCreateView before
 * collection starts.
 */
package bazaar.tech.com.auth.view.fragment

import analytics6.AppEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import auth2.AuthState
import app.auth.view.LoginEnterPhoneFragmentBase
import app.auth.view.PhoneFieldFocusRunnable
import app.auth.view.PhoneNumberTextWatcher
import callbacks.ConfirmCallbacks
import app.databinding.ButtonInputBaseBinding
import app.dispatch3.PhoneFragmentThunk
import analytics.providers.AnalyticsEvents
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import app.tabbar.ToastHelper
import app.ui5.ThrottledClickListener
import app.util.disableTextSelection
import session.viewmodel.SessionViewModel

class LoginEnterPhoneFragment : LoginEnterPhoneFragmentBase(), KoinComponent {
    val viewModel: SessionViewModel by viewModel()
    /**
     * Set by PhoneStateCollector when it shows an error snackbar, and cancelled in onPause.
     */
    var toastHolder: ToastHelper? = null
    /**
     * Both coordinates stay 0.0 when there are no arguments or the keys are missing;
     * PhoneStateCollector forwards them only on the login OTP path.
     */
    var latitude = 0.0
    var longitude = 0.0

    lateinit var appEvents: AnalyticsEvents

    lateinit var binding: ButtonInputBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonInputBaseBinding.inflate(inflater)
        appEvents.dispatcher.track(AppEvent("show_login_start_view", hashMapOf()))
        // Posting delays the focus until the input layout is attached and measured.
        binding.inputLayout.post(PhoneFieldFocusRunnable(this))
        binding.inputField.addTextChangedListener(PhoneNumberTextWatcher(this))
        binding.inputField.disableTextSelection()

        // capture lat & long from Bundle
        val args = arguments
        if (args != null) {
            latitude = args.getDouble("latitude", 0.0)
            longitude = args.getDouble("longitude", 0.0)
            // The flag defaults to true, so a back callback is added only when a caller passes
            // false; it is bound to the view lifecycle and goes away with the view.
            if (!args.getBoolean("back-enabled", true)) {
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    onBackPressed = ConfirmCallbacks(this, 2),
                )
            }
        }

        // Clicks closer than 600 ms to the previous one are dropped by the throttling listener.
        binding.submitButton.setOnClickListener(
            ThrottledClickListener(600L, PhoneFragmentThunk(this, 4))
        )
        return binding.root
    }

    override fun onPause() {
        toastHolder?.toast?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window ?: return
        val decorView = window.decorView
        // The status bar is shown each time this screen resumes; SignupEnterOTPFragment hides it
        // again when its view is destroyed.
        WindowInsetsControllerCompat(window, decorView).show(WindowInsetsCompat.Type.statusBars())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reset happens before collection starts, so the first value the collector handles is
        // an empty number with submit disabled, not a navigation state left from before.
        viewModel.setState(AuthState.EnterNumber("", false))
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished handler when a newer state arrives, and a fresh
            // collector is built for each value.
            viewModel.state.collectLatest { PhoneStateCollector(this@LoginEnterPhoneFragment).invoke(it) }
        }
    }
}
