/*
 * Editor callback that stages the given file provider string under the app_file_provider_pref key;
 * committing is left to the caller.
 */
package preferences

import android.content.SharedPreferences

internal class FileProviderPrefWriter(
    private val fileProvider: String
) :
    Function1<SharedPreferences.Editor, Unit> {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("app_file_provider_pref", fileProvider)
    }

}
