/*
 * Koin module whose definitions come from ServiceModuleLambda in app.bundle2.
 */
package app.injection

import app.bundle2.ServiceModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

val promoModule: Module = module(moduleDeclaration = ServiceModuleLambda(1))
