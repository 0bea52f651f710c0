/*
 * Registers one shared DefaultAnalyticsEngine in Koin as the AnalyticsEngine singleton.
 */
package analytics5

import org.koin.core.module.Module
import org.koin.dsl.module

val analyticsModule: Module = module {
    single<AnalyticsEngine> { DefaultAnalyticsEngine() }
}
