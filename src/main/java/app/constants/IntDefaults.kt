/*
 * Holds a zero Int default, exposed to Java as a static field through JvmField.
 */
package app.constants

object IntDefaults {
    @JvmField
    val DEFAULT_VALUE: Int = 0
}
