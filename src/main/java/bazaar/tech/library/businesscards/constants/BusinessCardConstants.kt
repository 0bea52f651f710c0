/*
 * Shared keys for argument bundles and extras, event labels, a length limit and colour strings
 * used by the business-card screens.
 */
package bazaar.tech.library.businesscards.constants

object BusinessCardConstants {
    const val USER_NAME = "userName"
    const val DUKAAN_TYPE = "dukaanType"
    const val DUKAAN_NAME = "dukaanName"
    /**
     * Holds the same string as CURRENT_LOCATION, so both names read and write one single entry.
     */
    const val IS_BUSSINESS_TYPE = "currentLocation"
    const val CURRENT_LOCATION = "currentLocation"
    const val CARD_FONT = "cardFont"
    const val CARD_NAME_FONT = "cardNameFont"
    const val CARD_COMAPNY_FONT = "cardCompanyFont"
    const val CARD_UPPER_TEXT_COLOR = "cardUpperTextColor"
    const val CARD_LOWER_TEXT_COLOR = "cardLowerTextColor"
    const val CARD_DRAWABLE = "cardDrawable"
    const val CARD_NUMBER = "cardNumber"
    const val CARD_INFO = "cardInfo"
    const val ADDRESS = "address"
    const val BACK_PRESSED = "BackPressed"
    const val COMPANY = "company"
    const val DOWNLOAD = "Download"
    const val EMAIL = "email"
    const val FIRST_NAME = "firstName"
    const val FROM = "from"
    const val LAST_NAME = "lastName"
    const val PHONE = "phone"
    const val PLACEHOLDER = "placeholder"
    /**
     * Numeric limit measured in characters, not a key, unlike the string constants around it.
     */
    const val SHOP_NAME_CHARACTERS = 10
    const val SHOP_TYPE = "shopType"
    const val USER_INFO = "userInfo"
    const val WHATSAPP = "Whatsapp"

    //Color Hex Codes
    const val COLOR_BLACK = "#000000"
    /**
     * Both colours are written as six-digit #RRGGBB strings, the form Android's Color.parseColor
     * accepts.
     */
    const val COLOR_WHITE = "#FFFFFF"
}
