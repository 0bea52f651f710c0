/*
 * Two Kotlin objects serve as Koin definition lambdas. One builds the campaign data source over a
 * named ConnectivityStore; the other builds a milestone progress updater that has no dependencies.
 */
package app.di3

import app.milestone.MilestoneProgressUpdater
import app.milestone.MilestoneProgressUpdaterImpl
import campaign.remote.CampaignDataSource
import campaign.remote.CampaignRemoteDataSource
import network.connectivity.ConnectivityStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** The registry's campaign list and detail source, over the "bff" client. */
object CampaignDefinition : (Scope, ParametersHolder) -> CampaignDataSource {
    /**
     * The store is looked up under the qualifier named("bff"), so only a ConnectivityStore
     * registered with that exact name satisfies it; the parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CampaignDataSource =
        CampaignRemoteDataSource(scope.get<ConnectivityStore>(named("bff")))
}

/** The registry's milestone progress updater. */
object MilestoneDefinition : (Scope, ParametersHolder) -> MilestoneProgressUpdater {
    /**
     * Takes nothing from the scope and returns a new instance on every call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MilestoneProgressUpdater =
        MilestoneProgressUpdaterImpl()
}
