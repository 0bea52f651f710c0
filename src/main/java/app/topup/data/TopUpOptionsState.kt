package app.topup.data

/**
 * The top-up options' two sources: the config API and the top-up preferences.
 */
class TopUpOptionsState(val remote: TopUpOptionsRemoteSource, val local: TopUpOptionsLocalSource)
