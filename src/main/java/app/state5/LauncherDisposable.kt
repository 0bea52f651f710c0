/*
 * Clears the permission state's launcher when its owning effect is disposed.
 */
package app.state5

import androidx.compose.runtime.DisposableEffectResult

internal class LauncherDisposable(
    private val state: PermissionState
) : DisposableEffectResult {
    override fun dispose() {
        state.launcher = null
    }
}
