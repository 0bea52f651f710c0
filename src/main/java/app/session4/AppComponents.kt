/*
 * Bundles a context, settings and a file store as read-only properties.
 */
package app.session4

import android.content.Context
import settings.Settings

class AppComponents(val context: Context, val settings: Settings, val fileStore: FileStore)
