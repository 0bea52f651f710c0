/*
 * SQLDelight statements over the Address table: read every row, insert or replace one address by
 * id, and delete all rows. Each write calls notifyQueries with the table name, so any observed
 * Query from getAll runs again and sees the change.
 */
package app.queries

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.model.Address

public class AddressQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Registered on the Address table, so writes here notify it. Cursor indices 0 to 17 follow the
   * SELECT's column order, with latitude and longitude read as doubles at 3 and 4. The !! on every
   * column makes a NULL in any column throw when that row is mapped.
   */
  public fun getAll(): Query<Address> = Query(583835787, arrayOf("Address"), driver, "Address.sq", "getAll", """
    |SELECT Address.id, Address.address, Address.additionalInfo, Address.latitude, Address.longitude, Address.type, Address.zoneId, Address.zoneName, Address.zoneStatus, Address.cityId, Address.cityName, Address.cityStatus, Address.ucId, Address.ucName, Address.ucStatus, Address.townId, Address.townName, Address.townStatus
    |FROM Address
    """.trimMargin()) { cursor ->
    Address(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getDouble(3)!!,
      cursor.getDouble(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getString(10)!!,
      cursor.getString(11)!!,
      cursor.getString(12)!!,
      cursor.getString(13)!!,
      cursor.getString(14)!!,
      cursor.getString(15)!!,
      cursor.getString(16)!!,
      cursor.getString(17)!!
    )
  }

  /** An address whose id is already stored is overwritten, not duplicated. */
  public fun insertOrReplace(
    id: String,
    address: String,
    additionalInfo: String,
    latitude: Double,
    longitude: Double,
    type: String,
    zoneId: String,
    zoneName: String,
    zoneStatus: String,
    cityId: String,
    cityName: String,
    cityStatus: String,
    ucId: String,
    ucName: String,
    ucStatus: String,
    townId: String,
    townName: String,
    townStatus: String,
  ) {
    driver.execute(583835789, """
        |INSERT OR REPLACE INTO Address (id, address, additionalInfo, latitude, longitude, type, zoneId, zoneName, zoneStatus, cityId, cityName, cityStatus, ucId, ucName, ucStatus, townId, townName, townStatus)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 18) {
          // Bind indices start at 0 and follow the column list, eighteen values for eighteen
          // placeholders; if the column list is reordered, these must be reordered too.
          bindString(0, id)
          bindString(1, address)
          bindString(2, additionalInfo)
          bindDouble(3, latitude)
          bindDouble(4, longitude)
          bindString(5, type)
          bindString(6, zoneId)
          bindString(7, zoneName)
          bindString(8, zoneStatus)
          bindString(9, cityId)
          bindString(10, cityName)
          bindString(11, cityStatus)
          bindString(12, ucId)
          bindString(13, ucName)
          bindString(14, ucStatus)
          bindString(15, townId)
          bindString(16, townName)
          bindString(17, townStatus)
        }
    // Runs after the statement, so observers re-query a table that already holds the row.
    notifyQueries(583835789) { emit ->
      emit("Address")
    }
  }

  public fun deleteAll() {
    // The statement takes no parameters, hence a bind count of 0; every row is removed.
    driver.execute(583835788, """DELETE FROM Address""", 0)
    notifyQueries(583835788) { emit ->
      emit("Address")
    }
  }
}
