// Stand-in for SQLDelight's Android driver (app.cash.sqldelight:android-driver, published without its aar so not served by the registry): a working SqlDriver over androidx.sqlite's SupportSQLiteOpenHelper.
package app.cash.sqldelight.driver.android

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

/**
 * Unlike SQLDelight's AndroidSqliteDriver, the schema constructor here takes no callback,
 * cacheSize, useNoBackupDirectory or windowSizeBytes argument, so a caller cannot pass a custom
 * open-helper callback or AfterVersion migration hooks.
 */
class AndroidSqliteDriver private constructor(
    private val openHelper: SupportSQLiteOpenHelper?,
    givenDatabase: SupportSQLiteDatabase?,
) : SqlDriver {

    /**
     * Opens (creating or migrating through [schema]) the database file [name] in the app's
     * database folder; a null name gives an in-memory database.
     */
    constructor(
        schema: SqlSchema<QueryResult.Value<Unit>>,
        context: Context,
        name: String? = null,
        factory: SupportSQLiteOpenHelper.Factory = FrameworkSQLiteOpenHelperFactory(),
    ) : this(
        factory.create(
            SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name)
                .callback(SchemaCallback(schema))
                .build(),
        ),
        null,
    )

    /** Works on an already open database, which the caller keeps and closes. */
    constructor(database: SupportSQLiteDatabase) : this(null, database)

    // The file is opened on first use, as with the real driver.
    private val database: SupportSQLiteDatabase by lazy {
        openHelper?.writableDatabase ?: givenDatabase!!
    }

    private val transactions = ThreadLocal<Transacter.Transaction?>()
    private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        // The identifier is ignored, so every call builds a fresh query. SQLDelight's driver
        // instead reuses queries and statements that carry an identifier, keeping them in an LRU
        // cache.
        val query = BoundQuery(sql, parameters)
        if (binders != null) query.binders()
        return database.query(query).use { cursor -> mapper(AndroidCursor(cursor)) }
    }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        // The statement is also compiled and closed on every call, whatever the identifier. The
        // real driver keeps such statements cached and open until they are evicted or the driver
        // is closed.
        val statement = database.compileStatement(sql)
        try {
            if (binders != null) AndroidStatement(statement).binders()
            return QueryResult.Value(statement.executeUpdateDelete().toLong())
        } finally {
            statement.close()
        }
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transactions.get()
        val transaction = Transaction(enclosing)
        transactions.set(transaction)
        // Only the outermost transaction opens one in SQLite; nested ones ride on it.
        if (enclosing == null) database.beginTransactionNonExclusive()
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    private inner class Transaction(
        override val enclosingTransaction: Transacter.Transaction?,
    ) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) }
        }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.remove(listener) }
        }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        val toNotify = linkedSetOf<Query.Listener>()
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.let(toNotify::addAll) }
        }
        toNotify.forEach(Query.Listener::queryResultsChanged)
    }

    override fun close() {
        if (openHelper != null) openHelper.close() else database.close()
    }

    /**
     * schema.version.toInt() silently truncates a version above Int.MAX_VALUE, whereas
     * SQLDelight's Callback throws for such a version.
     */
    private class SchemaCallback(
        private val schema: SqlSchema<QueryResult.Value<Unit>>,
    ) : SupportSQLiteOpenHelper.Callback(
        // SQLite keeps the version as an int.
        schema.version.toInt(),
    ) {
        override fun onCreate(db: SupportSQLiteDatabase) {
            schema.create(AndroidSqliteDriver(db)).value
        }

        override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
            schema.migrate(AndroidSqliteDriver(db), oldVersion.toLong(), newVersion.toLong()).value
        }
    }
}

/** SQLDelight numbers parameters from 0, SQLite from 1. */
private class AndroidStatement(private val statement: SupportSQLiteStatement) : SqlPreparedStatement {
    override fun bindBytes(index: Int, bytes: ByteArray?) {
        if (bytes == null) statement.bindNull(index + 1) else statement.bindBlob(index + 1, bytes)
    }

    override fun bindLong(index: Int, long: Long?) {
        if (long == null) statement.bindNull(index + 1) else statement.bindLong(index + 1, long)
    }

    override fun bindDouble(index: Int, double: Double?) {
        if (double == null) statement.bindNull(index + 1) else statement.bindDouble(index + 1, double)
    }

    override fun bindString(index: Int, string: String?) {
        if (string == null) statement.bindNull(index + 1) else statement.bindString(index + 1, string)
    }

    override fun bindBoolean(index: Int, boolean: Boolean?) {
        bindLong(index, boolean?.let { if (it) 1L else 0L })
    }
}

/** Keeps the bindings until SQLite asks for them when the query runs. */
private class BoundQuery(
    override val sql: String,
    override val argCount: Int,
) : SupportSQLiteQuery, SqlPreparedStatement {
    private val bindings = arrayOfNulls<(SupportSQLiteProgram) -> Unit>(argCount)

    override fun bindTo(statement: SupportSQLiteProgram) {
        bindings.forEachIndexed { i, binding ->
            if (binding != null) binding(statement) else statement.bindNull(i + 1)
        }
    }

    override fun bindBytes(index: Int, bytes: ByteArray?) {
        bindings[index] = { if (bytes == null) it.bindNull(index + 1) else it.bindBlob(index + 1, bytes) }
    }

    override fun bindLong(index: Int, long: Long?) {
        bindings[index] = { if (long == null) it.bindNull(index + 1) else it.bindLong(index + 1, long) }
    }

    override fun bindDouble(index: Int, double: Double?) {
        bindings[index] = { if (double == null) it.bindNull(index + 1) else it.bindDouble(index + 1, double) }
    }

    override fun bindString(index: Int, string: String?) {
        bindings[index] = { if (string == null) it.bindNull(index + 1) else it.bindString(index + 1, string) }
    }

    override fun bindBoolean(index: Int, boolean: Boolean?) {
        bindLong(index, boolean?.let { if (it) 1L else 0L })
    }
}

private class AndroidCursor(private val cursor: android.database.Cursor) : SqlCursor {
    override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
    override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
    override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
    override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
    override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
    override fun getBoolean(index: Int): Boolean? = if (cursor.isNull(index)) null else cursor.getLong(index) == 1L
}
