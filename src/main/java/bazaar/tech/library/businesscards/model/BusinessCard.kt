/*
 * Serializable record of one business card's text, colours, fonts, image and logos, passed between
 * screens.
 */
package bazaar.tech.library.businesscards.model

import java.io.Serializable

/**
 * Java serialization fails at runtime if imageDrawable holds a value that is not Serializable.
 */
data class BusinessCard(
    var shopName: String = "",
    var shopType: String = "",
    var userName: String = "",
    var phoneNumber: String = "",
    var address: String = "",
    var upperTextColor: String? = "",
    var lowerTextColor: String? = "",
    var imageDrawable: Any? = 0,
    var cardFont: Int? = null,
    var cardCompanyFont: Int? = null,
    var cardNameFont: Int? = null,
    var businessCardClient: BusinessCardClient,
    var logoLight: Int,
    var logoDark: Int,
) : Serializable
