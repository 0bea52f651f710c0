/*
 * Koin module that supplies CampaignStatus and CampaignType as factories, so each injection builds
 * a new instance.
 */
package di2

import campaign.CampaignStatus
import campaign.CampaignType
import org.koin.core.module.Module
import org.koin.dsl.module

object ModuleRegistry {
    val module: Module = module {
        factory<CampaignStatus> { CampaignStatus() }
        // Add a factory for CampaignType
        factory<CampaignType> { CampaignType() }
    }
}
