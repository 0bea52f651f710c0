/*
 * Puts the towns under availableTowns as a string set, which drops duplicates and their order.
 */
package app.topup.prefs

import android.content.SharedPreferences.Editor

internal class AvailableTownsWriter(private val towns: List<String>) : Function1<Editor, Unit> {
    override fun invoke(it: Editor) {
        it.putStringSet("availableTowns", towns.toSet())
    }
}
