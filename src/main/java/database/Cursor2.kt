/*
 * Row-by-row reading of query results through nullable typed column getters.
 */
package database

interface Cursor2 {
    fun next(): Query2.Value<Boolean>

    fun getString(index: Int): String?
    fun getLong(index: Int): Long?
    fun getDouble(index: Int): Double?
}
