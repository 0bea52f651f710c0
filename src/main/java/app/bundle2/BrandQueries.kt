package app.bundle2

import app.cash.sqldelight.TransacterImpl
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

  public fun clear() {
    driver.execute(-1917183456, """DELETE FROM Brand""", 0)
    notifyQueries(-1917183456) { emit ->
      emit("Brand")
    }
  }
}
