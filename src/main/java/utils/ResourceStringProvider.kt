/*
 * Answers StringProvider from the given Context's resources, passing format arguments through to
 * getString.
 */
package utils

import android.content.Context

/**
 * Strings from the app's resources.
 */
class ResourceStringProvider(private val context: Context) : StringProvider {

    override fun getString(id: Int): String = context.getString(id)

    override fun getFormattedString(id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)

    /**
     * Always 0; it reads nothing from the context.
     */
    override fun getCount(): Int = 0
}
