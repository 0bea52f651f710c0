/*
 * Compares exactly, so -0.0 counts as zero but 1e-300 and NaN do not.
 */
package app.util

fun Double.isZero(): Boolean = this == 0.0
