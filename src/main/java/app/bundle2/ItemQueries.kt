package app.bundle2

import app.cash.sqldelight.TransacterImpl as Queries
import app.cash.sqldelight.db.SqlDriver

/**
 * No statement of the Item table is called by compiled code yet; the class only carries the driver.
 */
public class ItemQueries(
  driver: SqlDriver,
) : Queries(driver)
