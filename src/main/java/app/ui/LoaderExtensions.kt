package app.ui

import androidx.fragment.app.FragmentActivity
import bazaar.tech.com.categories.view.activity.HomeActivity

/**
 * Shows or hides the full-screen loader of the home activity; a null message shows the default
 * loading text.
 */
fun FragmentActivity.updateLoader(showLoader: Boolean, loaderMessage: String?) {
    (this as HomeActivity).showLoading(loaderMessage, showLoader)
}
