package app.ui.toast

import android.content.Context
import android.view.ViewGroup
import android.widget.Toast

/**
 * Holds nullable context, toast and container fields plus a companion instance slot, none of which
 * are set here.
 */
class ToastManager {
    private var context: Context? = null
    private var toast: Toast? = null
    private var container: ViewGroup? = null

    companion object {
        private var instance: ToastManager? = null
    }

}
