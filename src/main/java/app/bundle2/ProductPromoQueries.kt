/*
 * Stores promos and their discount slabs in two tables and reads them back joined on promoId. The
 * fixed-text getAll uses SQLDelight's Query with both table names, while the IN-list and COUNT
 * queries are inner Query subclasses that register their own listeners. Every write runs its
 * statement and then calls notifyQueries with the touched table names, so observing queries rerun.
 * Both joined reads use an inner join, so a promo with no slab row appears in neither.
 */
package app.bundle2

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class ProductPromoQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Reads columns 0 to 8 in select order; only promoCode is asserted non-null, and promoId_ is the
   * slab's copy of promoId.
   */
  public fun <T : Any> getByPromoIdsIn(promoIds: Collection<String>, mapper: (
    promoId: String?,
    promoCode: String,
    sku: String?,
    type: String?,
    variantId: String?,
    productId: String?,
    promoId_: String?,
    quantity: Long?,
    discount: Double?,
  ) -> T): Query<T> = GetByPromoIdsInQuery(promoIds) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getLong(7),
      cursor.getDouble(8)
    )
  }

  /**
   * Maps the row into ProductPromo, passing all nine values in column order.
   */
  public fun getByPromoIdsIn(promoIds: Collection<String>): Query<ProductPromo> = getByPromoIdsIn(promoIds) { promoId, promoCode, sku, type_, variantId, productId, promoId_, quantity, discount ->
    ProductPromo(
      promoId,
      promoCode,
      sku,
      type_,
      variantId,
      productId,
      promoId_,
      quantity,
      discount
    )
  }

  /**
   * Hands back the count unchanged; 0 means no promo has that type.
   */
  public fun hasPromoOfSpecificType(promoType: String?): Query<Long> = hasPromoOfSpecificType(promoType) { COUNT ->
    COUNT
  }

  public fun <T : Any> hasPromoOfSpecificType(promoType: String?, mapper: (COUNT: Long) -> T):
      Query<T> = HasPromoOfSpecificTypeQuery(promoType) { cursor ->
    mapper(
      cursor.getLong(0)!!
    )
  }

  /** Every stored promo joined to its slab, as getByPromoIdsIn reads them. */
  public fun getAll(): Query<ProductPromo> = Query(
    2056937265,
    arrayOf("ProductPromo", "ProductPromoSlab"),
    driver,
    "ProductPromo.sq",
    "getAll",
    """
    |SELECT ProductPromo.promoId, ProductPromo.promoCode, ProductPromo.sku, ProductPromo.type, ProductPromo.variantId, ProductPromo.productId, ProductPromoSlab.promoId, ProductPromoSlab.quantity, ProductPromoSlab.discount
    |FROM ProductPromo
    |JOIN ProductPromoSlab ON ProductPromo.promoId = ProductPromoSlab.promoId
    """.trimMargin()
  ) { cursor ->
    ProductPromo(cursor.getString(0), cursor.getString(1)!!, cursor.getString(2), cursor.getString(3),
      cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getLong(7), cursor.getDouble(8))
  }

  /** Inserts the promo, or replaces the row with the same promoId. */
  public fun insertOrReplace(promoId: String, promoCode: String, sku: String, type: String, variantId: String,
      productId: String) {
    driver.execute(2056937266, """
        |INSERT OR REPLACE INTO ProductPromo(promoId, promoCode, sku, type, variantId, productId)
        |VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
          bindString(0, promoId)
          bindString(1, promoCode)
          bindString(2, sku)
          bindString(3, type)
          bindString(4, variantId)
          bindString(5, productId)
        }
    // Emits only ProductPromo, but the joined reads listen on both tables, so they still rerun
    // after this write.
    notifyQueries(2056937266) { emit -> emit("ProductPromo") }
  }

  /** Inserts the promo's slab; the table keeps one slab a promo (promoId is its key), so a later one replaces it. */
  public fun insertOrReplaceSlab(promoId: String, quantity: Long, discount: Double) {
    driver.execute(2056937267, """
        |INSERT OR REPLACE INTO ProductPromoSlab(promoId, quantity, discount)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindString(0, promoId)
          bindLong(1, quantity)
          bindDouble(2, discount)
        }
    // Emits only the slab table; the joined queries also listen on it.
    notifyQueries(2056937267) { emit -> emit("ProductPromoSlab") }
  }

  /** Deletes every promo with its slabs (the slabs first, as they refer to their promo). */
  public fun deleteAll() {
    driver.execute(2056937268, """DELETE FROM ProductPromoSlab""", 0)
    driver.execute(2056937269, """DELETE FROM ProductPromo""", 0)
    // A single notification after both deletes emits both table names, so each query listening on
    // either table reruns once.
    notifyQueries(2056937269) { emit ->
      emit("ProductPromo")
      emit("ProductPromoSlab")
    }
  }

  /**
   * Listens on both tables because its select joins them, so a change to either reruns it.
   */
  private inner class GetByPromoIdsInQuery<out T : Any>(
    public val promoIds: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ProductPromo", "ProductPromoSlab", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ProductPromo", "ProductPromoSlab", listener = listener)
    }

    /**
     * The identifier is null because the SQL text changes with the number of ids; for example, two
     * ids give "IN (?, ?)", bound at indexes 0 and 1.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
        |SELECT ProductPromo.promoId, ProductPromo.promoCode, ProductPromo.sku, ProductPromo.type, ProductPromo.variantId, ProductPromo.productId, ProductPromoSlab.promoId, ProductPromoSlab.quantity, ProductPromoSlab.discount
        |FROM ProductPromo
        |JOIN ProductPromoSlab ON ProductPromo.promoId = ProductPromoSlab.promoId
        |WHERE ProductPromo.promoId IN ${createArguments(promoIds.size)}
        """.trimMargin(), mapper, promoIds.size) {
      promoIds.forEachIndexed { index, promoId ->
        bindString(index, promoId)
      }
    }

    override fun toString(): String = "ProductPromo.sq:getByPromoIdsIn"
  }

  /**
   * Listens only on ProductPromo, since the count reads no slab columns.
   */
  private inner class HasPromoOfSpecificTypeQuery<out T : Any>(
    public val promoType: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ProductPromo", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ProductPromo", listener = listener)
    }

    /**
     * This SQL text never changes, so it passes a statement identifier for caching, unlike the
     * IN-list query.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(2056937264, """
    |SELECT COUNT(*)
    |FROM ProductPromo
    |WHERE type = ?
    """.trimMargin(), mapper, 1) {
      // A null promoType binds NULL, and "type = NULL" is never true in SQL, so the count is then
      // 0.
      bindString(0, promoType)
    }

    override fun toString(): String = "ProductPromo.sq:hasPromoOfSpecificType"
  }
}
