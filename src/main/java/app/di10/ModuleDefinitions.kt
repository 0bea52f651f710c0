/*
 * Builds a Koin module and applies ModuleDeclaration to it once, when this top-level property is
 * initialized.
 */
package app.di10

import org.koin.core.module.Module

val module: Module = Module(false).also { ModuleDeclaration().invoke(it) }
