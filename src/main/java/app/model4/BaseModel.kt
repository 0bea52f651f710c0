/*
 * Gives every subclass instance a random UUID string, plus created_at and updated_at Gson fields
 * that are both set at construction time.
 */
package app.model4

import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

abstract class BaseModel {
    @JvmField
    var uuid: String = UUID.randomUUID().toString()

    @SerializedName("created_at")
    var createdAt: Date = Date(System.currentTimeMillis())

    @SerializedName("updated_at")
    var updatedAt: Date = Date(System.currentTimeMillis())
}
