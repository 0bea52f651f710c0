/*
 * Koin module whose definitions are declared by CoreModuleLambda in this package.
 */
package app.injection

import org.koin.core.module.Module
import org.koin.dsl.module

val coreModule: Module = module(moduleDeclaration = CoreModuleLambda(0))
