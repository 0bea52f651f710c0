/*
 * Looks up availed quantities for a set of product ids in the DailyAvailedProduct table. A Query
 * subclass is needed because the IN list grows with the collection, so the SQL text is rebuilt on
 * each execution and passed with a null identifier, meaning no cached statement. Listeners
 * register on the DailyAvailedProduct table, so any write that notifies it reruns the query.
 */
package app.bundle2

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.model.DailyAvailedProduct

public class DailyAvailedProductQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun <T : Any> selectDailyAvailedProductsByProductIds(productIds: Collection<String>,
      mapper: (productId: String, availedQuantity: Long?) -> T): Query<T> =
      SelectDailyAvailedProductsByProductIdsQuery(productIds) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)
    )
  }

  /**
   * availedQuantity is nullable in the row but asserted non-null here, so a NULL quantity throws
   * while mapping.
   */
  public fun selectDailyAvailedProductsByProductIds(productIds: Collection<String>): Query<DailyAvailedProduct>
      = selectDailyAvailedProductsByProductIds(productIds) { productId, availedQuantity ->
    DailyAvailedProduct(
      productId,
      availedQuantity!!
    )
  }

  /**
   * Holds the id collection so that each execution sizes its placeholder list from the
   * collection's current size.
   */
  private inner class SelectDailyAvailedProductsByProductIdsQuery<out T : Any>(
    public val productIds: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("DailyAvailedProduct", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("DailyAvailedProduct", listener = listener)
    }

    /**
     * createArguments yields one placeholder per id, so three ids give "(?, ?, ?)", bound at
     * indexes 0 to 2 in the collection's iteration order.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
        |SELECT DailyAvailedProduct.productId, DailyAvailedProduct.availedQuantity FROM DailyAvailedProduct WHERE productId IN ${createArguments(productIds.size)}
        """.trimMargin(), mapper, productIds.size) {
      productIds.forEachIndexed { index, productId ->
        bindString(index, productId)
      }
    }

    override fun toString(): String =
        "DailyAvailedProduct.sq:selectDailyAvailedProductsByProductIds"
  }
}
