package topuprepo

import app.topup.data.TopUpOptionsLocalSource
import wiring.TopUpRemoteDataSource

/**
 * The wallet's remote source and the top-up preferences it is cached in.
 */
class TopUpRepository(val remote: TopUpRemoteDataSource, val storage: TopUpOptionsLocalSource)
