/*
 * A callback over a list of permission names. It only writes those names to the debug log under
 * the "ImagePicker" tag.
 */
package app.shared

import android.util.Log

/**
 * The picker's answer to refused permissions (kind 2): the picture is not taken, and the refusal is
 * logged.
 */
class PermissionDeniedHandler(private val kind: Int) : (List<String>) -> Unit {
    override fun invoke(permissions: List<String>) {
        Log.d("ImagePicker", "permissions refused: $permissions")
    }
}
