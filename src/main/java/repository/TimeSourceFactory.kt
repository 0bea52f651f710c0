/*
 * Takes the SessionStore from the global Koin context on each call, so Koin must already be
 * started.
 */
package repository

import app.api.SessionStore
import org.koin.core.context.GlobalContext

/**
 * The session store that UXCam's event store reads the user from: the one the Koin container holds.
 */
object TimeSourceFactory {

    @JvmStatic
    fun provide(): SessionStore = GlobalContext.get().get()
}
