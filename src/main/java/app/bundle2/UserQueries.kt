package app.bundle2

import app.model.User

internal class UserQueries(
  driver: SqlDriver,
) : Queries(driver) {
  /**
   * At most one row is read; with no ORDER BY, which user comes back is not fixed if the table
   * holds several.
   */
  public fun users(): Query<User> = Query(-1827318445, arrayOf("User"), driver, "User.sq", "get", """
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
      cursor.getString(18)!!,
      cursor.getLong(19)!!,
      cursor.getString(20),
      cursor.getString(21),
      cursor.getLong(22)!!,
      cursor.getLong(23)!!,
      cursor.getString(24)!!
    )
  }
}
