/*
 * Acts as a disposable-effect body that adds an observer to a lifecycle on entry and returns a
 * disposable that removes that same observer.
 */
package app.state5

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

private class LifecycleObserverEffect(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        lifecycle.addObserver(observer)

        // Handing over the same instances lets dispose detach exactly this registration.
        return LifecycleObserverDisposable(lifecycle, observer)
    }
}
