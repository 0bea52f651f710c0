/*
 * Serializable store record; JSON keys name and phoneNumber bind to storeName and phone via
 * SerialName.
 */
package com.tech.bazaar.shared.signup.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CreateStoreResponseModel(
  val id: String,
  @SerialName("name") val storeName: String?,
  val ownerName: String?,
  @SerialName("phoneNumber") val phone: String,
  val address: Address?,
  val status: String,
  val customerChannel: String,
) {
  /**
   * Nested address where every field is nullable, including the coordinates and zone id.
   */
  @Serializable
  public data class Address(
    val id: String?,
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
    val zoneId: String?,
  )
}
