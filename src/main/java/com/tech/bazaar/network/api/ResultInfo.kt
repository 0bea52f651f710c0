/*
 * Serializable response metadata mapping each header name to its values, defaulting to no headers
 * and status 200.
 */
package com.tech.bazaar.network.api

import kotlinx.serialization.Serializable

@Serializable
data class ResultInfo(
    val headers: Map<String, List<String>> = mapOf(),
    val statusCode: Int = 200,
)
