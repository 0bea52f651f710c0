/*
 * Acts as a composable lambda that calls RequestHeaders.LifecycleEffect with the captured
 * permissions and lifecycle event.
 */
package app.state5

import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import app.coroutines.RequestHeaders

private class PermissionsRationaleContent(
    private val permissions: List<PermissionEntry>,
    private val lifecycleOwner: Lifecycle.Event,
    private val dirty: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // ORs 0x1 into the captured dirty value and does not forward the incoming changed
        // argument.
        RequestHeaders.LifecycleEffect(
            permissions,
            lifecycleOwner,
            composer,
            dirty or 0x1
        )
    }
}
