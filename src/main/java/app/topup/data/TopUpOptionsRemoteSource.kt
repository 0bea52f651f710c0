package app.topup.data

import app.topup.api.TopUpApi as TopUpOptionsApi
import app.topup.api2.TopUpApi

/**
 * The two top-up APIs; [api] serves the wallet config the options are built from.
 */
class TopUpOptionsRemoteSource(val api: TopUpOptionsApi, val topUpApi: TopUpApi)
