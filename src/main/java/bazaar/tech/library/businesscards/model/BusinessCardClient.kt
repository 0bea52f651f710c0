/*
 * Lists the client apps a business card can be made for.
 */
package bazaar.tech.library.businesscards.model

enum class BusinessCardClient {
    BAZAAR,
    EASY_KHATA
}
