/*
 * Maps the row the cursor is on when state's getter reports true, and returns null when it reports
 * false.
 */
package coroutines.query

import database.Cursor
import database.Query
import queries.RowMapper

internal class AwaitAsOneOrNullCoroutine<T : Any>(
    private val state: Query.AsyncValue,
    private val mapper: RowMapper<T>,
    private val cursor: Cursor
) : suspend () -> T? {
    override suspend operator fun invoke(): T? {
        if (!state.getter()) return null

        val result = mapper.mapper(cursor)
        // Any further row makes check throw an IllegalStateException instead of returning the
        // mapped result.
        check(!cursor.next().value) { "ResultSet returned more than 1 row for $mapper" }
        return result
    }
}
