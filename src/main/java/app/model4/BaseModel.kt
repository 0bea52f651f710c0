package app.model4

import com.google.gson.annotations.SerializedName as FieldName
import java.util.Date
import java.util.UUID

abstract class BaseModel {
    @JvmField
    var uuid: String = UUID.randomUUID().toString()

    @FieldName("created_at")
    var createdAt: Date = Date(System.currentTimeMillis())

    @FieldName("updated_at")
    var updatedAt: Date = Date(System.currentTimeMillis())
}
