/*
 * Holds the two SQL statements for the BrandCategory table over one SqlDriver: an insert that
 * skips duplicates, and a select by brand. After the insert, notifyQueries alerts every listener
 * registered under the "BrandCategory" table name, including each live SelectByBrandIdQuery, so
 * observers re-run their select. The select maps all seven columns as non-null strings, so a NULL
 * in any column throws.
 */
package app.bundle2

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.model.BrandCategory

public class BrandCategoryQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /** A row whose composite id is already stored is skipped, not updated. */
  public fun insert(BrandCategory: BrandCategory) {
    driver.execute(216697709, """
        |INSERT OR IGNORE INTO BrandCategory (brandCategoryCompositeId, brandId, brandName, categoryId, categoryName, brandImageUrl, categoryImageUrl)
        |VALUES (?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
          bindString(0, BrandCategory.brandCategoryCompositeId)
          bindString(1, BrandCategory.brandId)
          bindString(2, BrandCategory.brandName)
          bindString(3, BrandCategory.categoryId)
          bindString(4, BrandCategory.categoryName)
          bindString(5, BrandCategory.brandImageUrl)
          bindString(6, BrandCategory.categoryImageUrl)
        }
    // Runs even when INSERT OR IGNORE skipped the row, so listeners may re-query when nothing
    // changed.
    notifyQueries(216697709) { emit ->
      emit("BrandCategory")
    }
  }

  /** The stored categories of one brand (BrandCategoryLocalDataSource.getByBrandId). */
  public fun selectByBrandId(brandId: String): Query<BrandCategory> = SelectByBrandIdQuery(brandId) { cursor ->
    BrandCategory(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getString(3)!!,
        cursor.getString(4)!!, cursor.getString(5)!!, cursor.getString(6)!!)
  }

  /**
   * Listens on the whole BrandCategory table, not on one brand, so any insert re-notifies every
   * open select whatever its brandId.
   */
  public inner class SelectByBrandIdQuery<out T : Any>(
    public val brandId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("BrandCategory", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("BrandCategory", listener = listener)
    }

    /**
     * A null identifier gives the driver no cache key for this statement. brandId fills the single
     * placeholder at index 0.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
        |SELECT * FROM BrandCategory WHERE brandId = ?
        """.trimMargin(), mapper, 1) {
      bindString(0, brandId)
    }

    override fun toString(): String = "BrandCategory.sq:selectByBrandId"
  }
}
