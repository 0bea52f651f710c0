/*
 * Holds one Koin module built from an empty block, so loading it registers no definitions.
 */
package feature10

import org.koin.core.module.Module
import org.koin.dsl.module

// One of the start's fixed Koin modules (app.callbacks.KoinSetupLambda, branch 1); its body is not
// identified in the tree (see auth/AppModules.kt), so it declares nothing.
object Feature10Module {
    val module: Module = module { }
}
