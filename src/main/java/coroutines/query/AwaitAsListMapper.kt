/*
 * Maps every cursor row into a new mutable list wrapped in a Value. A cursor with no rows gives an
 * empty list.
 */
package coroutines.query

import database.Cursor
import database.Query.Value
import queries.RowMapper

internal class AwaitAsListMapper<T : Any>(
    private val mapper: RowMapper<T>
) : (Cursor) -> Value<MutableList<T>> {
    override fun invoke(cursor: Cursor): Value<MutableList<T>> {
        // This first next() both tests whether any row exists and moves onto it, so the loop
        // starts from the second row.
        return if (cursor.next().value) {
            val list = mutableListOf<T>()
            list += mapper.mapper(cursor)
            while (cursor.next().value) {
                list += mapper.mapper(cursor)
            }
            Value(list)
        } else {
            Value(mutableListOf())
        }
    }
}
