/*
 * Serializable shop-type option with a mutable name and checked flag, unchecked by default.
 */
package bazaar.tech.library.businesscards.model

import java.io.Serializable

data class ShopType(
    var name:String = "",
    var isChecked:Boolean = false
): Serializable
