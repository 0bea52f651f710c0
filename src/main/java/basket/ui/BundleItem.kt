/*
 * One product shown inside a bundle, with quantity as preformatted text such as "Qty 2".
 */
package basket.ui

data class BundleItem(
    val title: String,
    val quantity: String,
    val imageUrl: String
)
