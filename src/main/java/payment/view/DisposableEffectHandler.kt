package payment.view

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Undoes a registration when the effect leaves the composition:
 * kind 0 removes a lifecycle observer, any other kind unregisters component callbacks.
 */
class DisposableEffectHandler(
    private val kind: Int,
    private val target: Any,
    private val registered: Any
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves the composition, so it undoes the registration made when the
     * effect started.
     */
    override fun dispose() {
        when (kind) {
            // The casts throw ClassCastException if the target or registered object does not match
            // the kind.
            0 -> (target as LifecycleOwner).lifecycle.removeObserver(registered as LifecycleObserver)
            else -> (target as Context).applicationContext.unregisterComponentCallbacks(registered as ComponentCallbacks)
        }
    }
}
