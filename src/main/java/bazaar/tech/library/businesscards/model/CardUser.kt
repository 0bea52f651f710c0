/*
 * Serializable contact record whose fields are nullable and default to empty strings, except
 * shopType, which defaults to null.
 */
package bazaar.tech.library.businesscards.model

import java.io.Serializable

data class CardUser(
    val firstName:String? = "",
    val lastName:String? = "",
    val phone:String ? = "",
    val company: String? = "",
    val email:String? = "",
    val address:String? = "",
    val shopType:String? = null
): Serializable
