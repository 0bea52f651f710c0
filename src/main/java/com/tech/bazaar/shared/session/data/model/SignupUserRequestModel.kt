package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.Serializable

/**
 * The user part of the sign-up request (in no file; the fields of its Moshi sibling
 * bazaar.tech.com.signup.model.SignupUserRequestModel): the phone number, the verified sign-up hash
 * token, the device facts and the user to create.
 */
@Serializable
data class SignupUserRequestModel(
    val phoneNumber: String,
    val hashToken: String,
    val clientInfo: ClientInfo?,
    val user: CreateUserRequestModel,
)
