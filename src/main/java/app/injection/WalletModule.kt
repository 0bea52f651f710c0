/*
 * Koin module whose definitions are declared by WalletModuleLambda in this package.
 */
package app.injection

import org.koin.core.module.Module
import org.koin.dsl.module

val walletModule: Module = module(moduleDeclaration = WalletModuleLambda(0))
