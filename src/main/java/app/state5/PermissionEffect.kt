/*
 * Provides a disposable-effect body for one permission entry whose disposal does nothing, plus a
 * Boolean callback that forwards each value unchanged to a wrapped function.
 */
package app.state5

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

private class PermissionEffect(
    private val entry: PermissionEntry
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = PermissionEntryDisposable(entry)
}

private class BooleanForwarder(
    private val target: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        target(value)
    }
}
