/*
 * Declares a single method that returns the user repository serving as the session source.
 */
package app.di10

import bazaar.tech.com.base.BazaarUserRepository

interface SessionProvider {

    fun getSession(): BazaarUserRepository
}
