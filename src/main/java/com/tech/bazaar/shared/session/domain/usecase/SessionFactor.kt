/*
 * A kotlinx-serializable record of a factor name plus a list of fallback strings.
 */
package com.tech.bazaar.shared.session.domain.usecase

import kotlinx.serialization.Serializable

@Serializable
public data class SessionFactor(val name: String, val fallbacks: List<String>)
