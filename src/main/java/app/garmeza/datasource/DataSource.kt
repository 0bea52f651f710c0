/*
 * Declares a suspending source that returns a non-null value on each request.
 */
package app.garmeza.datasource

interface DataSource<Value : Any> {

    suspend fun get(): Value
}
