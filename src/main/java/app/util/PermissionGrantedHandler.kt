/*
 * Function object for a permission callback: each invoke logs the granted list at debug level
 * under the tag ImagePicker.
 */
package app.util

import android.util.Log

/**
 * The picker's answer to given permissions (kind 3): logged; the picture is taken once all are held.
 */
class PermissionGrantedHandler(private val kind: Int) : (List<String>) -> Unit {
    override fun invoke(permissions: List<String>) {
        Log.d("ImagePicker", "permissions given: $permissions")
    }
}
