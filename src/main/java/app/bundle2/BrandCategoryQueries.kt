package app.bundle2

import app.cash.sqldelight.TransacterImpl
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
    notifyQueries(216697709) { emit ->
      emit("BrandCategory")
    }
  }
}
