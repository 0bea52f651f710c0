/*
 * Pairs a context with settings as two read-only properties fixed at construction.
 */
package app.session4

import android.content.Context
import settings.Settings

class ContextComponents constructor(val context: Context, val settings: Settings)
