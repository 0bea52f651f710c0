/*
 * Acts as a disposable-effect body that stores a result launcher on a PermissionState while the
 * effect is active.
 */
package app.state5

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

private class LauncherEffect(
    private val state: PermissionState,
    private val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Register launcher
        state.launcher = launcher

        // The returned disposal sets the launcher back to null, so the state does not keep a
        // launcher after the effect ends.
        return LauncherDisposable(state)
    }
}
