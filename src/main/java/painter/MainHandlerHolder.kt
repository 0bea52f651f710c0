/*
 * Holds one lazily created Handler on the main looper.
 */
package painter

import android.os.Handler
import android.os.Looper

internal object MainHandlerHolder {
    val mainHandler: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
}
