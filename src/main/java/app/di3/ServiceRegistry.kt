/*
 * Declares a Koin module that builds a new CampaignDataSource and MilestoneProgressUpdater on each
 * injection.
 */
package app.di3

import app.milestone.MilestoneProgressUpdater
import campaign.remote.CampaignDataSource
import org.koin.dsl.module

val registry = module {
    factory<CampaignDataSource>(definition = CampaignDefinition)
    factory<MilestoneProgressUpdater>(definition = MilestoneDefinition)
}
