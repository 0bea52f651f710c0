/*
 * Bundles a context and settings with an AppComponents instance, all read-only.
 */
package app.session4

import android.content.Context
import settings.Settings

class ScopedComponents(val context: Context, val settings: Settings, val appComponents: AppComponents)
