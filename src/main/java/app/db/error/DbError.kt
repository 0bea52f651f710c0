/*
 * Wraps a database failure as an error code plus the caught exception, and resolves a readable
 * message for it from a file-level code table. The table is filled once, by the first DbError
 * constructed, and later instances read the same map.
 */
package app.db.error

import android.util.Log

// Error code -> message table, built lazily by the first DbError created.
private lateinit var errorsMap: LinkedHashMap<Int, String>

class DbError(val errorCode: Int, val exception: Exception) {

    val message: String

    init {
        // The table is built only on first construction; later instances reuse the existing map.
        if (!::errorsMap.isInitialized) {
            errorsMap = linkedMapOf(
                101 to "Error adding item",
                102 to "Error adding items",
                103 to "Error getting items",
                104 to "Error getting item by id",
                105 to "Error updating item",
                106 to "Error updating items",
                107 to "Error getting item count",
                108 to "Error checking item",
                118 to "Error adding categories",
                119 to "Error getting main categories",
                120 to "Error getting children categories",
                121 to "Error adding campaigns",
                123 to "Error deleting campaigns",
                122 to "Error getting campaigns",
                124 to "Error checking active campaigns",
                125 to "Error getting campaign total reward",
                126 to "Error getting category by id",
                201 to "Error adding packages",
                202 to "Error getting packages",
                301 to "Error parsing last order",
                301 to "Error adding billers",
                402 to "Error getting billers",
            )
        }
        // Unknown codes fall back to the generic text, so code 999 gives "Something Went Wrong"
        // while 101 gives "Error adding item".
        message = errorsMap[errorCode] ?: "Something Went Wrong"
    }

    fun logError() {
        // Logs at debug level; if the exception has no message, the string template prints null.
        Log.d("DBExceptionLogger", "throwToFirebase: $message error code: $errorCode, exception: ${exception.message}")
    }
}
