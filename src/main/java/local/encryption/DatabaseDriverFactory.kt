/*
 * Abstracts how the SQLDelight Android SQLite driver is created.
 */
package local.encryption

import app.cash.sqldelight.driver.android.AndroidSqliteDriver

interface DatabaseDriverFactory {
    fun createDriver(): AndroidSqliteDriver
}
