/*
 * Bundles a context and settings with a ModelComponents instance, all fixed when constructed.
 */
package app.session4

import android.content.Context
import settings.Settings

class ProviderComponents constructor(val context: Context,
                                     val settings: Settings,
                                     val modelComponents: ModelComponents)
