/*
 * Open, serializable base response whose status code, message and error list are nullable and take
 * defaults when absent.
 */
package com.tech.bazaar.shared.wallet.data.model

import kotlinx.serialization.Serializable

@Serializable
open class FintechBaseResponseModel(
    var statusCode: Int? = 0,
    var message: String? = "",
    var errors: List<String>? = listOf()
)
