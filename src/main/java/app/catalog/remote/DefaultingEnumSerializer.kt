/*
 * Wraps the serializer built from the enum class so that, before decoding, an empty JSON string is
 * replaced by the default status's name and every other element passes through unchanged.
 */
package app.catalog.remote

import com.tech.bazaar.shared.campaign.data.remote.model.CampaignOrderStatusResponse
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlin.reflect.KClass

internal open class DefaultingEnumSerializer<T : Enum<T>>(
    private val enumClass: KClass<T>,
    private val defaultValue: CampaignOrderStatusResponse.CampaignOrderStatus
) : JsonTransformingSerializer<T>(createSerializer(enumClass)) {

    // An empty string is replaced by the default value's name before decoding.
    override fun transformDeserialize(element: JsonElement): JsonElement = when {
        // A JSON null has content "null", not empty, so it is not replaced.
        element is JsonPrimitive && element.content.isEmpty() -> JsonPrimitive(defaultValue.name)
        else -> element
    }
}
