/*
 * Holds one statement that empties the ProductAttribute table and then notifies listeners on that
 * table.
 */
package app.queries

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class ProductAttributeQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun deleteAll() {
    driver.execute(1611074006, """DELETE FROM ProductAttribute""", 0)
    notifyQueries(1611074006) { emit ->
      emit("ProductAttribute")
    }
  }
}
