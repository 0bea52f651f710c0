/*
 * Exposes a Koin module built from the AppModule declarations.
 */
package config2

import app.di.AppModule
import org.koin.core.module.Module
import org.koin.dsl.module

object ConfigHolder {

    val defaultConfig: Module = module(moduleDeclaration = AppModule)

}
