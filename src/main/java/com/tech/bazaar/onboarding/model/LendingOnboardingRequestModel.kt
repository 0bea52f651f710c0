/*
 * Onboarding request body sent as JSON, with nested identity, store, address and owner parts. Each
 * part has a generated Moshi adapter.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every top-level field defaults to null, so any subset can be built or parsed; cnicInfo and
 * ownerDetails are var, so they can be replaced after construction.
 */
@JsonClass(generateAdapter = true)
data class LendingOnboardingRequestModel(
  @Json(name = "address") val address: String? = null,
  @Json(name = "nationalIdInfoDto") var cnicInfo: CnicInfo? = null,
  @Json(name = "name") val name: String? = null,
  @Json(name = "storeInfoDto") val storeInfo: StoreInfo? = null,
  @Json(name = "customerChannel") val customerChannel: String? = null,
  @Json(name = "ownerDto") var ownerDetails: OwnerDetails? = null
) {

  /**
   * Only the image ids are mutable; the national id stays fixed once the object is built.
   */
  @JsonClass(generateAdapter = true)
  data class CnicInfo(
    @Json(name = "backImageId") var backImgId: String?,
    @Json(name = "nationalId") val cnicNumber: String?,
    @Json(name = "frontImageId") var frontImgId: String?,
    @Json(name = "userImageId") var userImgId: String?,
  )

  @JsonClass(generateAdapter = true)
  data class StoreInfo(
    @Json(name = "address") val address: Address,
    @Json(name = "name") val name: String,
    @Json(name = "ownershipType") val ownerShipType: String?
  )

  /**
   * The address text is required, while the coordinates and zone may be null.
   */
  @JsonClass(generateAdapter = true)
  data class Address(
    @Json(name = "address") val address: String,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
    @Json(name = "zoneId") val zoneId: String?
  )

  /**
   * The owner carries its own CnicInfo under the same nationalIdInfoDto key used at the top level.
   */
  @JsonClass(generateAdapter = true)
  data class OwnerDetails(
    @Json(name = "name") val name: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "nationalIdInfoDto") val cnicInfo: CnicInfo
  )
}
