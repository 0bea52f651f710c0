/*
 * Reads and writes one private preferences file, "namaz_library", holding plain string keys and
 * per-index alarm flags. Each write is applied asynchronously.
 */
package bazaar.tech.library.namaz.app.common

import android.content.Context

/** The library's stored settings: the chosen city and which alarms are set. */
class LibrarySettings private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("namaz_library", Context.MODE_PRIVATE)

    operator fun get(key: String): String? = prefs.getString(key, null)

    /**
     * A null value removes the key.
     */
    operator fun set(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    /**
     * Index 2 reads "ALARM_2"; an absent key means the alarm is not set.
     */
    fun isAlarmSetFor(index: Int) = prefs.getBoolean("ALARM_$index", false)

    fun setAlarmFor(index: Int, set: Boolean) = prefs.edit().putBoolean("ALARM_$index", set).apply()

    companion object {
        fun getInstance(context: Context?) = LibrarySettings(context!!.applicationContext)
    }
}
