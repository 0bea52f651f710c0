/*
 * Reports a dismissal, or a view action whose view and action may both be null.
 */
package callbacks

import android.view.View
import youtube.fullscreen.FullscreenControl

interface ViewActionListener {

    fun onDismiss()

    fun onViewAction(view: View?, action: FullscreenControl.Action?)

}
