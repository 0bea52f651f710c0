/*
 * Koin module whose definitions come from DailyProductModuleLambda in app.bundle2.
 */
package app.injection

import app.bundle2.DailyProductModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

val orderModule: Module = module(moduleDeclaration = DailyProductModuleLambda(1))
