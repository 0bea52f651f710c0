/*
 * Holds the severity that TaggedLogger.DEFAULT puts into its LogSettings.
 */
package app.logging

object LogDefaults {
    val DEFAULT_SEVERITY : LogLevel = LogLevel.Verbose
}
