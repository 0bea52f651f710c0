package database

/**
 * Binds values to the parameters of a statement.
 */
interface SqlStatement {
    /**
     * Every value is nullable, so null can be bound to any parameter.
     */
    fun bindLong(index: Int, value: Long?)
    fun bindString(index: Int, value: String?)
    fun bindDouble(index: Int, value: Double?)
}
