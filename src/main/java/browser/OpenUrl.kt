/*
 * Launches url through a default custom tabs intent, parsed with toUri; no toolbar or colour
 * options are set.
 */
package browser

import android.content.Context
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri

/**
 * Opens [url] in the browser, as a custom tab where the browser offers one.
 */
fun openUrl(context: Context, url: String) {
    CustomTabsIntent.Builder().build().launchUrl(context, url.toUri())
}
