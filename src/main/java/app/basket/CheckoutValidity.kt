/*
 * Marks a basket as valid or invalid for checkout.
 */
package app.basket

enum class CheckoutValidity {
    VALID,
    INVALID
}
