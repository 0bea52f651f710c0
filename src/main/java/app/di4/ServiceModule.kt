/*
 * Registers the seven definition classes of this package as Koin factories, so each lookup of
 * their types builds a new instance.
 */
package app.di4

import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    factory(definition = ProfileDefinition())
    factory(definition = ViewModelDefinition())
    factory(definition = PresenterDefinition())
    factory(definition = ScreenStateDefinition())
    factory(definition = ActionDefinition())
    factory(definition = RepositoryDefinition())
    factory(definition = SessionDefinition())
}
