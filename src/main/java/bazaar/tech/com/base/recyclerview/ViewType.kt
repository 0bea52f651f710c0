/*
 * Serializable base for list items. It tags each item with a Type and carries a success flag and a
 * message, which start as false and empty.
 */
package bazaar.tech.com.base.recyclerview

import kotlinx.serialization.Serializable

@Serializable
open class ViewType(var type: Type) {
    var success: Boolean = false
    var message: String = ""

    @Serializable
    enum class Type {
        CATEGORIES_V2,
        PRODUCTS,
        BASKET,
        EMPTY,
        HISTORY_LIST,
        ORDER_DETAILS,
        SHOP_TYPE,
        HISTORY_LIST_V1,
        CREDIT_PLAN_LIST,
        TOPUP_HISTORY,
        UNKNOWN,
    }
}
