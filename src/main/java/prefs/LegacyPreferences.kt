/*
 * Opens the package-named preferences file with the _preferences suffix, private to the app.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The default shared preferences file where older app versions kept the signed-in user
 * ("bazaarUser"); read once at start and cleared after migration.
 */
object LegacyPreferences {

    /**
     * JvmStatic lets Java call open directly on the class.
     */
    @JvmStatic
    fun open(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
