/*
 * Puts the given flag under cashJazzAvailable when applied to a preferences editor.
 */
package app.topup.prefs

import android.content.SharedPreferences.Editor

internal class CashJazzAvailableWriter(private val available: Boolean) : Function1<Editor, Unit> {
    override fun invoke(it: Editor) {
        it.putBoolean("cashJazzAvailable", available)
    }
}
