package com.tech.bazaar.network.builder

import kotlinx.serialization.Serializable

/**
 * A generic mock error response data class.
 *
 * @property error The error message or description to be included in the mock error response.
 */
@Serializable
data class MockError(
    /**
     * The error message or description.
     */
    private val error: String,
)
