package app.bundle2

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * No statements are defined; the class only carries the driver.
 */
class EmptyQueriesY(
  driver: SqlDriver,
) : TransacterImpl(driver)
