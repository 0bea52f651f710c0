// Stand-in for the Connectivity library's ContextProvider (dev.jordond.connectivity.tools; not served by the registry): holds the application context, set once at start-up.
package app.core

import android.content.Context

class ContextProvider(context: Context) {
    val context: Context = context.applicationContext ?: context

    companion object {
        @JvmStatic
        var instance: ContextProvider? = null
    }
}
