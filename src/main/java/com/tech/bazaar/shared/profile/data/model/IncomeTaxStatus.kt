/*
 * Serializable two-value income tax filer status: active or inactive filer.
 */
package com.tech.bazaar.shared.profile.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class IncomeTaxStatus { ACTIVE_FILER, INACTIVE_FILER }
