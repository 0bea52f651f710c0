/*
 * Holds one shared ByteArrayPool, built when BytePools is first accessed.
 */
package app.pool

object BytePools {
    val pool = ByteArrayPool()
}
