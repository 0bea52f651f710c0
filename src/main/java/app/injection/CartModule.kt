/*
 * Koin module whose definitions are declared by BundleModuleLambda from app.bundle2.
 */
package app.injection

import app.bundle2.BundleModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

val cartModule: Module = module(moduleDeclaration = BundleModuleLambda(1))
