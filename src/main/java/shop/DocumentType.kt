/*
 * Kinds of document image: the shop and both CNIC sides.
 */
package shop

enum class DocumentType {
    SHOP,
    CNIC_FRONT,
    CNIC_BACK
}
