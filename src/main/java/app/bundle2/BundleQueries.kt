/*
 * Provides the Bundle table's statements: read all rows or one by id, insert-or-replace, quantity
 * update and delete by id. Both reads map rows through the shared toBundle, which reads columns by
 * position, so every select must yield the ten columns in insert order. Each write notifies
 * listeners of the "Bundle" table, which getAll and each GetByIdQuery observe, so both re-run
 * after any change.
 */
package app.bundle2

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.model.Bundle

/** Statements of the Bundle table (the basket's bundles), in the shape SQLDelight generates. */
public class BundleQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun getAll(): Query<Bundle> = Query(-1730260001, arrayOf("Bundle"), driver, "Bundle.sq", "getAll", """
  |SELECT Bundle.id, Bundle.title, Bundle.imageUrl, Bundle.discountedPrice, Bundle.actualPrice, Bundle.availableStock, Bundle.quantity, Bundle.productSource, Bundle.createdAt, Bundle.updatedAt
  |FROM Bundle
  """.trimMargin(), ::toBundle)

  /**
   * Uses SELECT Bundle.*, so the row arrives in the table's declared column order, which must
   * match the positions toBundle reads.
   */
  public fun getById(id: String): Query<Bundle> = GetByIdQuery(id, ::toBundle)

  /** Inserts the bundle, or replaces the row with the same id. */
  public fun insertOrReplace(bundle: Bundle) {
    driver.execute(-1730260003, """
        |INSERT OR REPLACE INTO Bundle(id, title, imageUrl, discountedPrice, actualPrice, availableStock, quantity, productSource, createdAt, updatedAt)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 10) {
          bindString(0, bundle.id)
          bindString(1, bundle.title)
          bindString(2, bundle.imageUrl)
          bindString(3, bundle.discountedPrice)
          bindString(4, bundle.actualPrice)
          bindLong(5, bundle.availableStock)
          bindLong(6, bundle.quantity)
          bindLong(7, bundle.productSource)
          bindString(8, bundle.createdAt)
          bindString(9, bundle.updatedAt)
        }
    notifyQueries(-1730260003) { emit -> emit("Bundle") }
  }

  /**
   * Changes only quantity. An id with no row updates nothing, and listeners are still notified.
   */
  public fun updateQuantity(quantity: Long, id: String) {
    driver.execute(-1730260004, """
        |UPDATE Bundle SET quantity = ? WHERE id = ?
        """.trimMargin(), 2) {
          bindLong(0, quantity)
          bindString(1, id)
        }
    notifyQueries(-1730260004) { emit -> emit("Bundle") }
  }

  public fun deleteById(id: String) {
    driver.execute(-1730260005, """
        |DELETE FROM Bundle WHERE id = ?
        """.trimMargin(), 1) {
          bindString(0, id)
        }
    notifyQueries(-1730260005) { emit -> emit("Bundle") }
  }

  /**
   * Prices and stamps are read as strings, stock, quantity and source as longs. Every column is
   * asserted non-null, so a NULL anywhere throws NullPointerException.
   */
  private fun toBundle(cursor: SqlCursor): Bundle = Bundle(
    cursor.getString(0)!!,
    cursor.getString(1)!!,
    cursor.getString(2)!!,
    cursor.getString(3)!!,
    cursor.getString(4)!!,
    cursor.getLong(5)!!,
    cursor.getLong(6)!!,
    cursor.getLong(7)!!,
    cursor.getString(8)!!,
    cursor.getString(9)!!
  )

  private inner class GetByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Bundle", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Bundle", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1730260002, """
        |SELECT Bundle.* FROM Bundle WHERE id = ?
        """.trimMargin(), mapper, 1) {
      bindString(0, id)
    }

    override fun toString(): String = "Bundle.sq:getById"
  }
}
