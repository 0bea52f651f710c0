package app.state5

import androidx.compose.runtime.DisposableEffectResult

/**
 * Paired with PermissionEffect; it holds the entry but releases nothing.
 */
internal class PermissionEntryDisposable(
    private val entry: PermissionEntry
) : DisposableEffectResult {
    override fun dispose() {
        // Nothing to release for a single permission entry
    }
}
