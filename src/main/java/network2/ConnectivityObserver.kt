/*
 * Holds a context, an optional registered callback, and the listeners that connectivity actions
 * notify.
 */
package network2

import android.content.Context

class ConnectivityObserver(val context: Context) {

    var callback: ConnectivityCallback? = null
    val listeners = ArrayList<Listener>()

    fun interface Listener {
        fun onChange()
    }
}
