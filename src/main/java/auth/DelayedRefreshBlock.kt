/*
 * Returns true when the stored updatedAt reaches timestamp; a null Auth counts as 0.
 */
package auth

import app.data.auth.Auth

internal class DelayedRefreshBlock(
    private val timestamp: Long,
) : (Auth?) -> Boolean {

    override fun invoke(auth: Auth?): Boolean =
        (auth?.updatedAt ?: 0L) >= timestamp
}
