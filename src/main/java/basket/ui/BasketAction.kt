/*
 * Names basket actions: going to login, billing, product or bundle details, or showing the
 * bulk-add sheet.
 */
package basket.ui

enum class BasketAction {
    MoveToLogin, MoveToBilling,
    MoveToProductDetails, MoveToBundleDetails,
    DisplayBulkAddBottomSheet
}
