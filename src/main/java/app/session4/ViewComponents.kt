/*
 * Holds a context, settings and a ClientComponents instance as read-only properties set at
 * construction.
 */
package app.session4

import android.content.Context
import masking.MaskUtils
import settings.Settings

class ViewComponents constructor(val context: Context,
                                 val settings: Settings,
                                 val clientComponents: ClientComponents,
                                 maskUtils: MaskUtils)
