/*
 * Mutable, nullable slots for a context, the current toast and a container, plus a shared instance
 * held in the companion.
 */
package app.ui.toast

import android.content.Context
import android.view.ViewGroup
import android.widget.Toast

class ToastManager {
    var context: Context? = null
    var toast: Toast? = null
    var container: ViewGroup? = null

    companion object {
        var instance: ToastManager? = null
    }

}
