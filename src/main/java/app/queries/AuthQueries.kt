/*
 * Holds the signed-in session as at most one Auth row. save deletes the table, inserts the new row
 * when the value is non-null, and then notifies listeners once. clearAuth runs the same delete on
 * its own. get reads the first row and throws while mapping if any column is NULL.
 */
package app.queries

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.model.Auth
import app.data.auth.Auth as AuthData

public class AuthQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /** The signed-in session: the table holds at most one row. */
  public fun `get`(): Query<Auth> = Query(-1311391512, arrayOf("Auth"), driver, "Auth.sq", "get", """
    |SELECT Auth.id, Auth.username, Auth.authToken, Auth.refreshToken, Auth.expiresAt, Auth.loggedInAt, Auth.refreshedAt, Auth.createdAt, Auth.updatedAt
    |FROM Auth
    |LIMIT 1
    """.trimMargin()) { cursor ->
    Auth(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!,
      cursor.getLong(8)!!
    )
  }

  /**
   * Replaces the stored session with [auth] (keyed by its username); null leaves the table empty.
   */
  public fun save(auth: AuthData?) {
    // Deleting first means the insert never meets an older session, so at most one row remains.
    driver.execute(-1311391511, """DELETE FROM Auth""", 0)
    if (auth != null) {
      driver.execute(-1311391510, """
          |INSERT INTO Auth (id, username, authToken, refreshToken, expiresAt, loggedInAt, refreshedAt, createdAt, updatedAt)
          |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
          """.trimMargin(), 9) {
            // The username fills both the id and the username columns.
            bindString(0, auth.username)
            bindString(1, auth.username)
            bindString(2, auth.authToken)
            bindString(3, auth.refreshToken)
            bindString(4, auth.expiresAt)
            bindLong(5, auth.loggedInAt)
            bindLong(6, auth.refreshedAt)
            bindLong(7, auth.createdAt)
            bindLong(8, auth.updatedAt)
          }
    }
    // One notification covers both the delete and the insert; it is sent even when auth is null
    // and only the delete ran.
    notifyQueries(-1311391510) { emit ->
      emit("Auth")
    }
  }

  public fun clearAuth() {
    // Uses the same statement text and identifier as the delete in save.
    driver.execute(-1311391511, """DELETE FROM Auth""", 0)
    notifyQueries(-1311391511) { emit ->
      emit("Auth")
    }
  }
}
