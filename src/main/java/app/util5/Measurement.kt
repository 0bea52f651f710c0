/*
 * Declares a read-only Double value that implementations may leave null.
 */
package app.util5

interface Measurement {
    val value: Double?
}
