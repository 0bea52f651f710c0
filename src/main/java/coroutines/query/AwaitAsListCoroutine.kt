/*
 * Fills the given list from a cursor once state's getter reports true, treating the cursor as
 * already on a row. If the getter reports false, the list comes back unchanged.
 */
package coroutines.query

import database.Cursor
import database.Query
import queries.RowMapper

internal class AwaitAsListCoroutine<T : Any>(
    private val state: Query.AsyncValue,
    private val list: MutableList<T>,
    private val mapper: RowMapper<T>,
    private val cursor: Cursor
) : suspend () -> MutableList<T> {
    override suspend operator fun invoke(): MutableList<T> {
        if (!state.getter()) {
            return list
        }
        // The do-while maps the current row before advancing, so the row the cursor is on at entry
        // is kept.
        do {
            list += mapper.mapper(cursor)
        } while (cursor.next().value)
        return list
    }
}
