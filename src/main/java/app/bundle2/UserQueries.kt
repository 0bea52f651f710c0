/*
 * Reads and writes user rows in the User table: selectUser reads one row, insertUser writes from
 * the deeplink User model, and deleteAll clears the table. Two different User types meet here:
 * reads return the app model, while writes take the deeplink model. Both statements list the
 * columns in one order, which must stay in step with the read constructor's argument order and the
 * insert's bind indexes. Each write notifies listeners of the User table, so a running selectUser
 * query reruns.
 */
package app.bundle2

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.model.User
import app.deeplink.model.User as DeeplinkUser

public class UserQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * LIMIT 1 with no ORDER BY returns one row, and which row is not fixed when several exist; an
   * empty table yields nothing. Columns 0 to 11, 19 and 23 are asserted non-null, so a NULL in any
   * of them throws while mapping; the other columns map as nullable strings.
   */
  public fun selectUser(): Query<User> = Query(-1827318445, arrayOf("User"), driver, "User.sq", "get", """
    |SELECT User.id, User.userId, User.firstName, User.lastName, User.phone, User.company, User.email, User.customerChannel, User.storeType, User.status, User.createdAt, User.updatedAt, User.imageId, User.nationalId, User.cnicFrontImageId, User.cnicBackImageId, User.userSelfieImageId, User.verificationFailedReason, User.profileVerificationStatus, User.isReferee, User.storeImageId, User.ntn, User.incomeTaxStatus, User.isProfileVerified, User.taxVerificationStatus
    |FROM User
    |LIMIT 1
    """.trimMargin()) { cursor ->
    User(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getLong(19)!!,
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22),
      cursor.getLong(23)!!,
      cursor.getString(24)
    )
  }

  /**
   * Writes the user row; id takes the userId, so saving the same user again replaces its row.
   * Booleans are stored as 1 or 0 to match the integer columns.
   */
  public fun insertUser(user: DeeplinkUser) {
    driver.execute(1477268908, """
        |INSERT OR REPLACE INTO User (id, userId, firstName, lastName, phone, company, email, customerChannel, storeType, status, createdAt, updatedAt, imageId, nationalId, cnicFrontImageId, cnicBackImageId, userSelfieImageId, verificationFailedReason, profileVerificationStatus, isReferee, storeImageId, ntn, incomeTaxStatus, isProfileVerified, taxVerificationStatus)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 25) {
          // Indexes 0 and 1 both take userId, and 2 to 24 follow the column list in order, so
          // adding a column means shifting every later index.
          bindString(0, user.userId)
          bindString(1, user.userId)
          bindString(2, user.firstName)
          bindString(3, user.lastName)
          bindString(4, user.phone)
          bindString(5, user.company)
          bindString(6, user.email)
          bindString(7, user.customerChannel)
          bindString(8, user.storeType)
          bindString(9, user.status)
          bindLong(10, user.createdAt)
          bindLong(11, user.updatedAt)
          bindString(12, user.imageId)
          bindString(13, user.nationalId)
          bindString(14, user.cnicFrontImageId)
          bindString(15, user.cnicBackImageId)
          bindString(16, user.userSelfieImageId)
          bindString(17, user.verificationFailedReason)
          bindString(18, user.profileVerificationStatus)
          // For example, isReferee true binds 1, which selectUser reads back as the Long 1 at
          // column 19.
          bindLong(19, if (user.isReferee) 1L else 0L)
          bindString(20, user.storeImageId)
          bindString(21, user.ntn)
          bindString(22, user.incomeTaxStatus)
          // isProfileVerified is converted the same way and comes back as a Long at column 23.
          bindLong(23, if (user.isProfileVerified) 1L else 0L)
          bindString(24, user.taxVerificationStatus)
        }
    notifyQueries(1477268908) { emit ->
      emit("User")
    }
  }

  /**
   * Clears every user row; selectUser then finds no row until the next insertUser.
   */
  public fun deleteAll() {
    driver.execute(980656782, """DELETE FROM User""", 0)
    notifyQueries(980656782) { emit ->
      emit("User")
    }
  }
}
