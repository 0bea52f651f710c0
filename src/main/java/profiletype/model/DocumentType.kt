/*
 * Upload document kinds, where both national id sides share one value string.
 */
package profiletype.model

enum class DocumentType(val value: String) {
    CNIC_FRONT("nationalid"),
    CNIC_BACK("nationalid"),
    SHOP("shop")
}
