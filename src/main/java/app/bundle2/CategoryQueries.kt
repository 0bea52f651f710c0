/*
 * Reads and writes the Category table through a SqlDriver. The categories query is a SQLDelight
 * Query keyed to the "Category" table, so its listeners rerun whenever insert or deleteAll emit
 * that name through notifyQueries. Each write executes its statement first and notifies only
 * afterwards, so observers rerun against the changed rows.
 */
package app.bundle2

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.model.Category

public class CategoryQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Returns at most 110 rows whose categoryType is 'core', with no ORDER BY, so which rows fill
   * the limit is not fixed. Every column is asserted non-null, so a NULL in any column throws
   * while the row is mapped.
   */
  public fun categories(): Query<Category> = Query(1328997730, arrayOf("Category"), driver, "Categories.sq", "get", """
    |SELECT Category.id, Category.title, Category.description, Category.imageUrl, Category.categoryFlag, Category.categoryType, Category.isEnabled, Category.createdAt
    |FROM Category
    |WHERE categoryType = 'core'
    |LIMIT 110
    """.trimMargin()) { cursor ->
    Category(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!
    )
  }

  /** Inserts the category, or replaces the row with the same id. */
  public fun insert(
    id: String,
    title: String,
    description: String,
    imageUrl: String,
    categoryFlag: String,
    categoryType: String,
    isEnabled: Long,
    createdAt: Long,
  ) {
    // The integer lets the driver cache this prepared statement, and 8 is the parameter count,
    // which must match the placeholders and the bind indexes 0 to 7 below.
    driver.execute(61141707, """
        |INSERT OR REPLACE INTO Category (
        |    id,
        |    title,
        |    description,
        |    imageUrl,
        |    categoryFlag,
        |    categoryType,
        |    isEnabled,
        |    createdAt
        |)
        |VALUES (
        |    ?, ?, ?, ?, ?, ?, ?, ?
        |)
        """.trimMargin(), 8) {
          bindString(0, id)
          bindString(1, title)
          bindString(2, description)
          bindString(3, imageUrl)
          bindString(4, categoryFlag)
          bindString(5, categoryType)
          bindLong(6, isEnabled)
          bindLong(7, createdAt)
        }
    notifyQueries(61141707) { emit ->
      emit("Category")
    }
  }

  /**
   * Removes every category, then tells listeners of the Category table to rerun.
   */
  public fun deleteAll() {
    driver.execute(1076814879, """DELETE FROM Category""", 0)
    notifyQueries(1076814879) { emit ->
      emit("Category")
    }
  }
}
