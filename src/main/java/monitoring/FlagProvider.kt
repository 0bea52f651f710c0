/*
 * Callers ask isEnabled with no arguments, and each implementation answers for its own single
 * switch.
 */
package monitoring

/**
 * A feature switch read from the app's stored settings.
 */
interface FlagProvider {
    fun isEnabled(): Boolean
}
