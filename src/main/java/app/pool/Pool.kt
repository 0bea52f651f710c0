/*
 * Contract for pools that take instances back through push and can be closed.
 */
package app.pool

interface Pool<T> : AutoCloseable {
    fun push(instance: T)
}
