/*
 * Describes a device and its client app as twenty required fields, and has Moshi use a generated
 * adapter for them. Each @Json name equals its property name, so the JSON keys match the Kotlin
 * names. Sizes and screen metrics are strings, the two versions are Ints, the client time is a
 * Long and the app and address fields are string lists. No property may be null.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientInfo(
    @Json(name = "deviceId") val deviceId: String,
    @Json(name = "appVersion") val appVersion: Int,
    @Json(name = "androidVersion") val androidVersion: Int,
    @Json(name = "ipAddresses") val ipAddresses: List<String>,
    @Json(name = "screenWidth") val screenWidth: String,
    @Json(name = "screenHeight") val screenHeight: String,
    @Json(name = "screenDpi") val screenDpi: String,
    @Json(name = "isWifiEnabled") val isWifiEnabled: Boolean,
    @Json(name = "totalRam") val totalRam: String,
    @Json(name = "availableRam") val availableRam: String,
    @Json(name = "totalStorage") val totalStorage: String,
    @Json(name = "availableStorage") val availableStorage: String,
    @Json(name = "deviceBrand") val deviceBrand: String,
    @Json(name = "deviceManufacturer") val deviceManufacturer: String,
    @Json(name = "deviceModel") val deviceModel: String,
    @Json(name = "clientTime") val clientTime: Long,
    @Json(name = "clientTimeZone") val clientTimeZone: String,
    @Json(name = "totalDataUsage") val totalDataUsage: String,
    @Json(name = "competitorApps") val competitorApps: List<String>,
    @Json(name = "socialMediaApps") val socialMediaApps: List<String>,
)
