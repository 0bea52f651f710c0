/*
 * Holds the dependency configuration built once from a ModuleInitializer.
 */
package app.setup

import auth.KoinModule

internal object DefaultConfig {

    val config: KoinModule = koinConfiguration(ModuleInitializer(0))
}
