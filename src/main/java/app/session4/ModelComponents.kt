/*
 * Pairs settings with a ViewComponents instance, both read-only and set at construction.
 */
package app.session4

import settings.Settings

class ModelComponents constructor(val settings: Settings,
                                  val viewComponents: ViewComponents)
