package app.core

import topupsources.TopUpDataSource

/**
 * The top-up use case's two sources: [queue] holds the top-up API, [prefsQueue] the top-up
 * preferences.
 */
class SessionUploader(val queue: TopUpDataSource, val prefsQueue: TopUpDataSource)
