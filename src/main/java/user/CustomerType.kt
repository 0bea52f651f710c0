/*
 * Two customer kinds, ordered CUSTOMER then RETAILER by ordinal.
 */
package user

enum class CustomerType {
    CUSTOMER, RETAILER
}
