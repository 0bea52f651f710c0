/*
 * Runs the SQL statements for the Item table through a SqlDriver and maps result rows to Item.
 * Reads are returned as Query objects that listen on the Item table. Each write runs its statement
 * and then notifies that table, so any live getAll, getByVariantId or getItemQuantity query runs
 * again after an insert, update or delete. getAll and getByVariantId map rows through toItem,
 * whose column indices follow the SELECT list of getAll. Statements keyed by variant touch only
 * rows whose bundleProductId is null.
 */
package app.bundle2

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.model.Item

/**
 * Statements of the Item table, in the shape SQLDelight generates: its rows are the basket's loose products and the
 * bundles' products (bundleProductId set); getAll takes both, the variant's statements the loose product alone.
 */
public class ItemQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Returns every row, bundle or not. With no ORDER BY, row order is up to SQLite. The table array
   * makes the query run again whenever Item is notified.
   */
  public fun getAll(): Query<Item> = Query(-1204451001, arrayOf("Item"), driver, "Item.sq", "getAll", """
  |SELECT Item.productId, Item.variantId, Item.title, Item.imageUrl, Item.description, Item.actualPrice, Item.discountedPrice, Item.retailPrice, Item.vendor, Item.brandId, Item.availableStock, Item.uomSale, Item.salesTaxId, Item.purchaseTaxId, Item.categoryId, Item.categoryName, Item.quantity, Item.bookedAt, Item.prevQuantity, Item.isPersonalizedProduct, Item.isProductReviewRequired, Item.canProceedOrder, Item.position, Item.itemSource, Item.promoId, Item.bundleProductId, Item.cartonSize, Item.id, Item.createdAt, Item.updatedAt, Item.tierGroupId, Item.pricingTiers
  |FROM Item
  """.trimMargin(), ::toItem)

  /**
   * Returns at most one row because of LIMIT 1, and only a row whose bundleProductId is null. The
   * row is mapped through toItem.
   */
  public fun getByVariantId(variantId: String): Query<Item> = GetByVariantIdQuery(variantId, ::toItem)

  /** The summed quantity of the variant's rows; SUM is null when no row matches. */
  public fun getItemQuantity(variantId: String): Query<GetItemQuantity> =
      GetItemQuantityQuery(variantId) { cursor -> GetItemQuantity(cursor.getLong(0)) }

  /** Inserts the item, or replaces the row with the same id. */
  public fun insertOrReplace(item: Item) {
    // Bind positions 0 to 31 follow the column list of the INSERT, which matches the getAll SELECT
    // order. A null field such as promoId or bundleProductId binds SQL NULL.
    driver.execute(-1204451004, """
        |INSERT OR REPLACE INTO Item(productId, variantId, title, imageUrl, description, actualPrice, discountedPrice, retailPrice, vendor, brandId, availableStock, uomSale, salesTaxId, purchaseTaxId, categoryId, categoryName, quantity, bookedAt, prevQuantity, isPersonalizedProduct, isProductReviewRequired, canProceedOrder, position, itemSource, promoId, bundleProductId, cartonSize, id, createdAt, updatedAt, tierGroupId, pricingTiers)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 32) {
          bindString(0, item.productId)
          bindString(1, item.variantId)
          bindString(2, item.title)
          bindString(3, item.imageUrl)
          bindString(4, item.description)
          bindString(5, item.actualPrice)
          bindString(6, item.discountedPrice)
          bindString(7, item.retailPrice)
          bindString(8, item.vendor)
          bindString(9, item.brandId)
          bindLong(10, item.availableStock)
          bindString(11, item.uomSale)
          bindString(12, item.salesTaxId)
          bindString(13, item.purchaseTaxId)
          bindString(14, item.categoryId)
          bindString(15, item.categoryName)
          bindLong(16, item.quantity)
          bindString(17, item.bookedAt)
          bindLong(18, item.prevQuantity)
          bindLong(19, item.isPersonalizedProduct)
          bindLong(20, item.isProductReviewRequired)
          bindLong(21, item.canProceedOrder)
          bindLong(22, item.position)
          bindLong(23, item.itemSource)
          bindString(24, item.promoId)
          bindString(25, item.bundleProductId)
          bindLong(26, item.cartonSize)
          bindString(27, item.id)
          bindLong(28, item.createdAt)
          bindLong(29, item.updatedAt)
          bindString(30, item.tierGroupId)
          bindString(31, item.pricingTiers)
        }
    // Without this call, Query objects already listening on Item would keep showing the old rows.
    notifyQueries(-1204451004) { emit -> emit("Item") }
  }

  /**
   * Sets rather than adds: the stored quantity is replaced. Bundle rows of the same variant keep
   * their own quantity. When no loose row exists, nothing is updated or inserted.
   */
  public fun updateQuantity(quantity: Long, variantId: String) {
    driver.execute(-1204451005, """
        |UPDATE Item SET quantity = ? WHERE variantId = ? AND bundleProductId IS NULL
        """.trimMargin(), 2) {
          bindLong(0, quantity)
          bindString(1, variantId)
        }
    notifyQueries(-1204451005) { emit -> emit("Item") }
  }

  /**
   * A variant's bundle rows stay in place; only deleteByBundleId or deleteAll removes them.
   */
  public fun deleteByVariantId(variantId: String) {
    driver.execute(-1204451006, """
        |DELETE FROM Item WHERE variantId = ? AND bundleProductId IS NULL
        """.trimMargin(), 1) {
          bindString(0, variantId)
        }
    notifyQueries(-1204451006) { emit -> emit("Item") }
  }

  /** Removes the items that belong to the bundle. */
  public fun deleteByBundleId(bundleId: String) {
    // Matches on bundleProductId alone, so every product of that bundle goes in one statement,
    // whatever its variant.
    driver.execute(-1204451008, """
        |DELETE FROM Item WHERE bundleProductId = ?
        """.trimMargin(), 1) {
          bindString(0, bundleId)
        }
    notifyQueries(-1204451008) { emit -> emit("Item") }
  }

  public fun deleteAll() {
    // The statement takes zero parameters, so no binder block is passed.
    driver.execute(-1204451007, """DELETE FROM Item""", 0)
    notifyQueries(-1204451007) { emit -> emit("Item") }
  }

  /**
   * Reads by position, not by name: index 0 is productId and 31 is pricingTiers. getByVariantId
   * selects Item.*, so the table's column order must match this list as well. Columns 7, 24, 25
   * and 26 may be null. Every other `!!` throws NullPointerException when its column holds NULL.
   */
  private fun toItem(cursor: SqlCursor): Item = Item(
    cursor.getString(0)!!,
    cursor.getString(1)!!,
    cursor.getString(2)!!,
    cursor.getString(3)!!,
    cursor.getString(4)!!,
    cursor.getString(5)!!,
    cursor.getString(6)!!,
    cursor.getString(7),
    cursor.getString(8)!!,
    cursor.getString(9)!!,
    cursor.getLong(10)!!,
    cursor.getString(11)!!,
    cursor.getString(12)!!,
    cursor.getString(13)!!,
    cursor.getString(14)!!,
    cursor.getString(15)!!,
    cursor.getLong(16)!!,
    cursor.getString(17)!!,
    cursor.getLong(18)!!,
    cursor.getLong(19)!!,
    cursor.getLong(20)!!,
    cursor.getLong(21)!!,
    cursor.getLong(22)!!,
    cursor.getLong(23)!!,
    cursor.getString(24),
    cursor.getString(25),
    cursor.getLong(26),
    cursor.getString(27)!!,
    cursor.getLong(28)!!,
    cursor.getLong(29)!!,
    cursor.getString(30)!!,
    cursor.getString(31)!!
  )

  private inner class GetByVariantIdQuery<out T : Any>(
    public val variantId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      // The listener is tied to the whole Item table, so a write to any row, even of another
      // variant, runs this query again.
      driver.addListener("Item", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Item", listener = listener)
    }

    // If several loose rows share the variant, SQLite decides which one LIMIT 1 keeps, since there
    // is no ORDER BY.
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1204451002, """
        |SELECT Item.* FROM Item WHERE variantId = ? AND bundleProductId IS NULL LIMIT 1
        """.trimMargin(), mapper, 1) {
      bindString(0, variantId)
    }

    override fun toString(): String = "Item.sq:getByVariantId"
  }

  private inner class GetItemQuantityQuery<out T : Any>(
    public val variantId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Item", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Item", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1204451003, """
        |SELECT SUM(quantity) FROM Item WHERE variantId = ? AND bundleProductId IS NULL
        """.trimMargin(), mapper, 1) {
      // Example: loose rows of one variant with quantity 2 and 3 give 5. A bundle row of quantity
      // 4 for the same variant is not counted.
      bindString(0, variantId)
    }

    override fun toString(): String = "Item.sq:getItemQuantity"
  }
}
