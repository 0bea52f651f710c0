/*
 * SQLDelight statements over PartnerChannel: getAll maps each row's partnerId, customerChannel and
 * zoneId as strings and throws on NULL, and deleteAll empties the table.
 */
package app.queries

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.model.PartnerChannel

public class PartnerChannelQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun getAll(): Query<PartnerChannel> = Query(1338035548, arrayOf("PartnerChannel"), driver, "PartnerChannel.sq", "getAll", """
    |SELECT PartnerChannel.partnerId, PartnerChannel.customerChannel, PartnerChannel.zoneId
    |FROM PartnerChannel
    """.trimMargin()) { cursor ->
    PartnerChannel(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  public fun deleteAll() {
    // Every row is removed, and listeners on the PartnerChannel table are then told to re-query.
    driver.execute(1338035550, """DELETE FROM PartnerChannel""", 0)
    notifyQueries(1338035550) { emit ->
      emit("PartnerChannel")
    }
  }
}
