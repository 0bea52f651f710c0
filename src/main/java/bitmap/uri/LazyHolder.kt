/*
 * Holds one module definition, built from ModuleSetup(3) on first access.
 */
package bitmap.uri

import app.di.ModuleDefinition
import app.di.ModuleFactory
import app.di.ModuleSetup

internal object LazyHolder {

    val instance: ModuleDefinition = ModuleFactory.create(ModuleSetup(3))
}
