/*
 * SQLDelight statements over the Wallet table: get maps one row to Wallet, and upsert writes a row
 * by id. upsert then notifies listeners on the Wallet table, so an observed get runs again.
 */
package app.queries

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.model.Wallet

public class WalletQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * LIMIT 1 with no ORDER BY, so when rows with several ids exist, SQLite chooses which one is
   * returned. Columns 3 to 6 are read as Long and column 7 as Double; a NULL in any column throws
   * while mapping.
   */
  public fun `get`(): Query<Wallet> = Query(932174296, arrayOf("Wallet"), driver, "Wallet.sq", "get", """
    |SELECT Wallet.id, Wallet.customerId, Wallet.expiryDate, Wallet.expiringCoins, Wallet.selectedCoins, Wallet.balanceUpdatedTime, Wallet.walletSate, Wallet.currentBalance
    |FROM Wallet
    |LIMIT 1
    """.trimMargin()) { cursor ->
    Wallet(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      cursor.getDouble(7)!!
    )
  }

  /** Inserts the wallet row, or replaces the row with the same id. */
  public fun upsert(
    id: String,
    customerId: String,
    expiryDate: String,
    expiringCoins: Long,
    selectedCoins: Long,
    balanceUpdatedTime: Long,
    walletSate: Long,
    currentBalance: Double,
  ) {
    driver.execute(932174298, """
        |INSERT OR REPLACE INTO Wallet(id, customerId, expiryDate, expiringCoins, selectedCoins, balanceUpdatedTime, walletSate, currentBalance)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
          // Eight bindings in the column list's order, with indices starting at 0.
          bindString(0, id)
          bindString(1, customerId)
          bindString(2, expiryDate)
          bindLong(3, expiringCoins)
          bindLong(4, selectedCoins)
          bindLong(5, balanceUpdatedTime)
          bindLong(6, walletSate)
          bindDouble(7, currentBalance)
        }
    notifyQueries(932174298) { emit ->
      emit("Wallet")
    }
  }
}
