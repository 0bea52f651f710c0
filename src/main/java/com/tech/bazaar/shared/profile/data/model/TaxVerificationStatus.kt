/*
 * Serializable set of four tax verification states, including a not-applicable case.
 */
package com.tech.bazaar.shared.profile.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class TaxVerificationStatus { VERIFIED, UNVERIFIED, PENDING, NOT_APPLICABLE }
