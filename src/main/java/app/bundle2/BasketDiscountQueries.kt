/*
 * Reads BasketDiscount rows through a SqlDriver and turns each cursor row into a BasketDiscount,
 * either for the whole table or filtered by brand id. Both queries attach listeners under the
 * table name "BasketDiscount", so a change reported for that table makes them re-run.
 */
package app.bundle2

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.model.BasketDiscount

public class BasketDiscountQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position in SELECT order. Only brandId (5) and brandName (6) may be null.
   * Every other column is asserted non-null, so a NULL there throws while the row is mapped.
   */
  public fun getAll(): Query<BasketDiscount> = Query(
    -368051926,
    arrayOf("BasketDiscount"),
    driver,
    "BasketDiscount.sq",
    "getAll",
    """
    |SELECT BasketDiscount.dbId, BasketDiscount.promoId, BasketDiscount.promoCode, BasketDiscount.categoryId, BasketDiscount.categoryName, BasketDiscount.brandId, BasketDiscount.brandName, BasketDiscount.amount, BasketDiscount.discount, BasketDiscount.rewardType, BasketDiscount.type, BasketDiscount.discountUnit, BasketDiscount.discountCap
    |FROM BasketDiscount
    """.trimMargin()
  ) { cursor ->
    BasketDiscount(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getString(6),
      cursor.getDouble(7)!!,
      cursor.getDouble(8)!!,
      cursor.getLong(9)!!,
      cursor.getString(10)!!,
      cursor.getLong(11)!!,
      cursor.getDouble(12)!!
    )
  }

  /**
   * Uses the outer class's driver. The SQL text changes with brandId, so execute passes null as
   * the statement identifier and declares one parameter.
   */
  public inner class ByBrandIdQuery<out T : Any>(
    public val brandId: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("BasketDiscount", listener = listener)
    }

    /**
     * Must use the same table name as addListener, or the listener stays attached.
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("BasketDiscount", listener = listener)
    }

    // A null brand id has to be matched with IS, since "= NULL" never matches
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT BasketDiscount.dbId, BasketDiscount.promoId, BasketDiscount.promoCode, BasketDiscount.categoryId, BasketDiscount.categoryName, BasketDiscount.brandId, BasketDiscount.brandName, BasketDiscount.amount, BasketDiscount.discount, BasketDiscount.rewardType, BasketDiscount.type, BasketDiscount.discountUnit, BasketDiscount.discountCap
    |FROM BasketDiscount
    |WHERE brandId ${ if (brandId == null) "IS" else "=" } ?
    """.trimMargin(), mapper, 1) {
      // There is one placeholder, at index 0. When brandId is null it binds NULL against IS, which
      // returns the rows that have no brand.
      bindString(0, brandId)
    }

    /**
     * This label is what the query shows when it is printed.
     */
    override fun toString(): String = "BasketDiscount.sq:getByBrandId"
  }
}
