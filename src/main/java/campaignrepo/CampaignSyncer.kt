package campaignrepo

import app.di10.CrashReporter
import campaignlocal.CampaignLocalDataSource
import clock.Clock
import hub.CrossProcessLock

/**
 * Brings the stored campaigns up to date; built with its own cache lock.
 */
class CampaignSyncer(
    val cache: CrossProcessLock,
    val localDataSource: CampaignLocalDataSource,
    val clock: Clock,
    val crashReporter: CrashReporter,
)
