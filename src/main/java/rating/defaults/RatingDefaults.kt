/*
 * Exposes a Koin module for rating defaults whose block registers no definitions.
 */
package rating.defaults

import org.koin.core.module.Module
import org.koin.dsl.module

object RatingDefaults {
    val defaults: Module = module {
    }
}
