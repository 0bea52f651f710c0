package app.lifecycle

import app.bill.analytics.BillAnalyticsRepositoryImpl

/**
 * The bill analytics' repository as the introduction's view model reaches it.
 */
class BillAnalyticsSource(val repository: BillAnalyticsRepositoryImpl)
