/*
 * Bundles a context and settings with a ScopedComponents instance, all fixed at construction.
 */
package app.session4

import android.content.Context
import settings.Settings

class ClientComponents constructor(val context: Context,
                                   val settings: Settings,
                                   val scopedComponents: ScopedComponents)
