/*
 * Keeps one shared h1_2 whose lambda returns null.
 */
package app.fallback

import t0.h1_2

object FallbackHolder {
    /**
     * Java sees this as a static field, not a getter.
     */
    @JvmField
    val fallback: h1_2<Any?> = h1_2 { null }
}
