/*
 * Wraps the Brand table's insert-or-replace, delete-all and select-by-ids statements over a
 * SqlDriver. Both writes notify listeners under the "Brand" table name, where
 * SelectBrandsByIdsQuery registers, so an observed brand lookup re-runs after any insert or clear.
 * The promo flag is written and read as a Long.
 */
package app.bundle2

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.model.Brand

public class BrandQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun insert(Brand: Brand) {
    driver.execute(-1917183455, """
        |INSERT OR REPLACE INTO Brand (brandId, brandName, imageUrl, isPromoApplied)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(0, Brand.brandId)
          bindString(1, Brand.brandName)
          bindString(2, Brand.imageUrl)
          bindLong(3, Brand.isPromoApplied)
        }
    notifyQueries(-1917183455) { emit ->
      emit("Brand")
    }
  }

  /** The stored brands with the given ids; ids with no row are simply absent from the result. */
  public fun selectBrandsByIds(brandIds: Collection<String>): Query<Brand> = SelectBrandsByIdsQuery(brandIds) { cursor ->
    Brand(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!
    )
  }

  /**
   * Removes every brand and notifies the same listeners as insert.
   */
  public fun clear() {
    driver.execute(-1917183456, """DELETE FROM Brand""", 0)
    notifyQueries(-1917183456) { emit ->
      emit("Brand")
    }
  }

  public inner class SelectBrandsByIdsQuery<out T : Any>(
    public val brandIds: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Brand", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Brand", listener = listener)
    }

    /**
     * The IN list gets one placeholder per id, built by createArguments from the collection's
     * size. Ids are bound in iteration order from index 0; for example, ids [a, b, c] give three
     * placeholders bound at 0, 1 and 2.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
        |SELECT Brand.brandId, Brand.brandName, Brand.imageUrl, Brand.isPromoApplied FROM Brand WHERE brandId IN ${createArguments(brandIds.size)}
        """.trimMargin(), mapper, brandIds.size) {
      brandIds.forEachIndexed { index, brandId ->
        bindString(index, brandId)
      }
    }

    override fun toString(): String = "Brand.sq:selectBrandsByIds"
  }
}
