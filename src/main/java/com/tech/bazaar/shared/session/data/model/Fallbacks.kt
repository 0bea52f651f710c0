/*
 * Serializable holder of one mutable name, which is empty when the input omits it.
 */
package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Fallbacks(
    var name: String = ""
)
