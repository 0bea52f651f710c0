/*
 * Runs the given edits on one Editor, then applies and commits them.
 */
package app.session

import android.content.SharedPreferences

inline fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) {
    val editor = this.edit()
    action.invoke(editor)
    editor.apply()
    editor.commit()
}
