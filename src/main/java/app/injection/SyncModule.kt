/*
 * Koin module whose definitions are declared by SyncModuleLambda in this package.
 */
package app.injection

import org.koin.core.module.Module
import org.koin.dsl.module

val syncModule: Module = module(moduleDeclaration = SyncModuleLambda(0))
