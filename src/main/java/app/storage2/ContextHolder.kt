/*
 * Holds a single Android Context as a read-only property.
 */
package app.storage2

import android.content.Context

class ContextHolder(val context: Context) {
}
