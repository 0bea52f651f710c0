/*
 * Gives each module its own object, so its Module is built once, on the first access to that
 * object, and the same instance is returned on every later read.
 */
package auth

import org.koin.core.module.Module
import org.koin.dsl.module

// The start's fixed Koin modules (app.callbacks.KoinSetupLambda, branch 1). Which of the tree's
// module bodies each one held is not shown by the code, so none is joined here: they declare
// nothing, and what the start resolves is registered by AppModuleInitializer and CommonModule.

object AppModule1 {
    val module: Module = module { }
}

object AppModule2 {
    val module: Module = module { }
}

object AppModule3 {
    val module: Module = module { }
}

object AppModule4 {
    val module: Module = module { }
}

object AppModule5 {
    val module: Module = module { }
}

object AppModule6 {
    val module: Module = module { }
}

object SyncModuleRef {
    val module: Module = module { }
}
