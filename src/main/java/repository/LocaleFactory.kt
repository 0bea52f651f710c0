/*
 * Reads the default Locale on each call, so a later change to the default is picked up by the next
 * call.
 */
package repository

import feature.ConfigModule
import java.util.Locale

/**
 * ConfigModule's binding of the locale the campaign repository formats with: the device's.
 */
object LocaleFactory {

    @JvmStatic
    fun provide(module: ConfigModule): Locale = Locale.getDefault()
}
