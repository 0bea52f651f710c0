/*
 * Serializable error body whose code, message and error list take default values when absent from
 * decoded input.
 */
package com.tech.bazaar.network.api

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val code: String = "-1",
    val message: String = "",
    val errors: List<String> = emptyList(),
)
