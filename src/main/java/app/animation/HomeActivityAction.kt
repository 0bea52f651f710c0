/*
 * Runs the given action first, then casts context to HomeActivity and calls
 * requestPostNotificationsPermission; any other Context makes the cast throw.
 */
package app.animation

import android.content.Context
import bazaar.tech.com.categories.view.activity.HomeActivity

class HomeActivityAction(private val context: Context, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
        (context as HomeActivity).requestPostNotificationsPermission()
    }
}
