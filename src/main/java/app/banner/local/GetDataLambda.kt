/*
 * Decodes a JSON string into BannersData and returns null for a null input or a JSON null.
 */
package app.banner.local

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

private class GetDataLambda {
    suspend operator fun invoke(value: String?): BannersData? {
        return value?.let {
            Json.decodeFromString(BannersData.serializer().nullable, it)
        }
    }
}
