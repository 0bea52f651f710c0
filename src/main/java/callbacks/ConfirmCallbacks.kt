/*
 * Back-press handler for a fragment that finishes the fragment's activity; requireActivity throws
 * IllegalStateException if the fragment is no longer attached.
 */
package callbacks

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * Back on the phone login screen when it was opened with "back-enabled" false (after a logout):
 * closes the app, as back on the out-of-service screen does. In no file; written from its one
 * caller (LoginEnterPhoneFragment, kind 2).
 */
class ConfirmCallbacks(private val fragment: Fragment, private val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.requireActivity().finish()
    }
}
