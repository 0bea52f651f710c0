/*
 * Hosts a BottomSheetComposeFragment inside Compose for the variant held in the shared
 * VariantState. While showBottomSheet is set, an AndroidView creates a FragmentContainerView, and
 * each update replaces its content with a new fragment keyed by the variant id, committed
 * synchronously. The latest fragment is kept in a remembered state that VariantDisposer checks
 * when the screen is disposed.
 */
package app.bundle.ui

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import app.sheet.BottomSheetComposeFragment
import app.util.findActivity

@Composable
fun VariantScreen(variantState: MutableState<VariantState>) {
    // Starts with a fragment that was never added, so a disposal before any sheet is shown checks
    // that one.
    val fragmentKey = remember { mutableStateOf(BottomSheetComposeFragment()) }
    val activity = LocalContext.current.findActivity()
    // The cast throws if the hosting activity is not a FragmentActivity.
    val supportFragmentManager = (activity as FragmentActivity).supportFragmentManager
    val value = variantState.value
    if (value.showBottomSheet) {
        AndroidView(
            modifier = Modifier.Companion.fillMaxWidth(1f),
            factory = { context ->
                FragmentContainerView(context).apply {
                    // A generated id is needed because the fragment transaction finds its
                    // container by id.
                    id = View.generateViewId()
                }
            },
            update = { view ->
                val fragment = BottomSheetComposeFragment().apply {
                    // Throws if variantId is null, so showBottomSheet must only be set together
                    // with a variantId.
                    setKey(value.variantId!!)
                }
                supportFragmentManager.beginTransaction()
                    .replace(view.id, fragment)
                    .commitNow()
                fragmentKey.value = fragment
            }
        )
    }
    // Dismisses the sheet when this screen leaves the composition
    DisposableEffect(Unit) {
        // Captures the state holder, so the fragment stored last is the one dismissed.
        VariantDisposer(fragmentKey)
    }
}
