/*
 * Two units a discount can be expressed in: PERCENTAGE or AMOUNT.
 */
package app.product.model

enum class DiscountUnit{
    PERCENTAGE,
    AMOUNT
}
