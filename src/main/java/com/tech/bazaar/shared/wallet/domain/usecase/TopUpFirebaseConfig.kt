/*
 * Holds one top-up document's id list, read from its "Ids" field.
 */
package com.tech.bazaar.shared.wallet.domain.usecase

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopUpFirebaseConfig(@SerialName("Ids") val ids: List<String>? = null)
