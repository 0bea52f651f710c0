/*
 * Lists log severities from Verbose to Assert; AndroidLogger maps each one to a single
 * android.util.Log method.
 */
package app.logging

enum class LogLevel {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
    Assert;
}
