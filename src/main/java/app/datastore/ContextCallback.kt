/*
 * Supplies a migrations function that ignores the context and always returns an empty list.
 */
package app.datastore

import android.content.Context

object ContextCallback : (Context) -> List<Nothing> {
    override fun invoke(context: Context): List<Nothing> = emptyList()
}
