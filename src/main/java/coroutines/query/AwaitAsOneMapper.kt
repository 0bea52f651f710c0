/*
 * Reads at most one row from a cursor into a Value, which holds null when there are no rows.
 */
package coroutines.query

import database.Cursor
import database.Query.Value
import queries.RowMapper

internal class AwaitAsOneMapper<T : Any>(
    private val mapper: RowMapper<T>
) : (Cursor) -> Value<T?> {
    override fun invoke(cursor: Cursor): Value<T?> {
        return if (cursor.next().value) {
            val result = mapper.mapper(cursor)
            // A second row makes check throw an IllegalStateException that names the mapper.
            check(!cursor.next().value) { "ResultSet returned more than 1 row for $mapper" }
            Value(result)
        } else {
            Value(null)
        }
    }
}
