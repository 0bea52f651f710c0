/*
 * Serializable user profile read by Gson. Every field except storeName and paymentCustomerId also
 * accepts a one-letter alternate key, so JSON that uses either naming loads into the same object.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON keep their defaults: empty strings, and true for isUserLoggedIn. The fields
 * declared as var can be changed in place.
 */
data class BazaarKhaataUser(
    @SerializedName(value = "userId", alternate = ["e"])
    val userId: String = "",
    @SerializedName(value = "firstName", alternate = ["f"])
    var firstName: String = "",
    @SerializedName(value = "lastName", alternate = ["g"])
    val lastName: String = "",
    @SerializedName(value = "phone", alternate = ["h"])
    val phone: String = "",
    @SerializedName(value = "company", alternate = ["i"])
    val company: String = "",
    @SerializedName(value = "email", alternate = ["j"])
    val email: String = "",
    @SerializedName(value = "token", alternate = ["k"])
    val token: String = "",
    @SerializedName(value = "referralCode", alternate = ["l"])
    val referralCode: String = "",
    @SerializedName(value = "address", alternate = ["m"])
    val address: String = "",
    @SerializedName(value = "refreshToken", alternate = ["n"])
    var refreshToken: String = "",
    @SerializedName(value = "profileImageId", alternate = ["o"])
    var profileImageId: String = "",
    @SerializedName(value = "profileImageUrl", alternate = ["p"])
    var profileImageUrl: String = "",
    @SerializedName(value = "isUserLoggedIn", alternate = ["q"])
    var isUserLoggedIn: Boolean = true,
    @SerializedName("storeName")
    var storeName: String = "",
    @SerializedName("paymentCustomerId")
    var paymentCustomerId: String = ""
) : Serializable
