/*
 * Koin module whose definitions are declared by BasketModuleLambda in this package.
 */
package app.injection

import org.koin.core.module.Module
import org.koin.dsl.module

val basketModule: Module = module(moduleDeclaration = BasketModuleLambda(0))
