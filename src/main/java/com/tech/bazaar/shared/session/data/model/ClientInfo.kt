/*
 * Holds one snapshot of device, screen, memory, storage, network and installed-app details as a
 * single kotlinx-serializable value.
 */
package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer keys each property by name, so renaming one changes the encoded field.
 * No property has a default, so decoding fails unless every field is present.
 */
@Serializable
data class ClientInfo(
    val deviceId: String,
    val appVersion: String,
    val androidVersion: Int,
    val ipAddresses: List<String>,
    val screenWidth: String,
    val screenHeight: String,
    val screenDpi: String,
    val isWifiEnabled: Boolean,
    val totalRam: String,
    val availableRam: String,
    val totalStorage: String,
    val availableStorage: String,
    val deviceBrand: String,
    val deviceManufacturer: String,
    val deviceModel: String,
    val clientTime: Long,
    val clientTimeZone: String,
    val totalDataUsage: String,
    val competitorApps: List<String>,
    val socialMediaApps: List<String>
)
