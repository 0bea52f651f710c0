/*
 * Declares a single no-argument setup action that callers run through invoke.
 */
package device.status

internal interface SetupTask {
    fun invoke()
}
