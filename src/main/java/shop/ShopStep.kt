/*
 * Shop verification steps, declared in order: existence, location, image.
 */
package shop

enum class ShopStep {
    SHOP_EXISTS,
    SHOP_LOCATION,
    SHOP_IMAGE
}
