package analytics5

/**
 * Work handed to RemoteConfig.setOptions, run again once the remote values are in (AnalyticsManager
 * refreshes its session properties with it).
 */
typealias StartJobContinuation = suspend () -> Unit
