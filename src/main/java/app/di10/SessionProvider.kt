package app.di10

import appstate.UserStateHolder

interface SessionProvider {

    /**
     * Gives access to the current user state.
     */
    fun getSession(): UserStateHolder
}
