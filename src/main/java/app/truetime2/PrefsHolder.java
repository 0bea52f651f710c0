/*
 * Wraps the SharedPreferences that TrueTime reads its cached sync values from.
 */
package app.truetime2;

import android.content.SharedPreferences;

public final class PrefsHolder {
    public SharedPreferences prefs;

}
