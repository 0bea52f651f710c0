/*
 * A no-argument callback type that a sheet's dismiss action can be passed as.
 */
package app.topup.options

/**
 * Closes the top-up options sheet; the sheet passes its dismiss.
 */
fun interface DismissCallback {
    operator fun invoke()
}
