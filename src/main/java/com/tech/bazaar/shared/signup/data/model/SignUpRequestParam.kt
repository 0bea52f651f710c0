/*
 * Request body for sign-up, nesting the new user's details with the store to create.
 */
package com.tech.bazaar.shared.signup.data.model

import com.tech.bazaar.shared.session.data.model.SignupUserRequestModel
import kotlinx.serialization.Serializable

/**
 * The generated serializer uses the property names user and store as field names.
 */
@Serializable
data class SignUpRequestParam(
    val user: SignupUserRequestModel,
    val store: CreateStoreRequestForConsumerModel
){
    companion object{

    }
}
