package wiring

import app.topup.api2.TopUpApi

/**
 * The wallet top-up calls of the top-up API.
 */
class TopUpRemoteDataSource(val api: TopUpApi)
