/*
 * Defines a closable database handle. Each query runs a mapper over a Cursor2 and returns its
 * result wrapped in Query2.Value. executeQuery also sets statement parameters through a
 * SqlStatement receiver. Listeners are registered and removed per array of query keys.
 */
package database

import store.Listeners
import store.Schemas

import java.io.Closeable

interface Database : Closeable {
    val schema: Schemas.Schema2

    fun executeCurrent(): Query2.Value<Unit>

    fun <R> query(
        identifier: Int?,
        sql: String?,
        mapper: (Cursor2) -> Query2.Value<R>,
    ): Query2.Value<R>

    fun <R> executeQuery(
        identifier: Int?,
        sql: String?,
        mapper: (Cursor2) -> Query2.Value<R>,
        parameters: Int,
        binders: (SqlStatement.() -> Unit)?,
    ): Query2.Value<R>

    fun executeStatements(vararg queries: String)

    fun addListener(queryKeys: Array<String>, listener: Listeners.Listener2)

    fun removeListener(queryKeys: Array<String>, listener: Listeners.Listener2)
}
