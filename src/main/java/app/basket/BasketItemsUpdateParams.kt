package app.basket

data class BasketItemsUpdateParams(
    val id: String,
    val quantity: Int,
    val isBundle: Boolean
) {
    // Hash and string list the quantity before the id.
    override fun hashCode(): Int = (quantity * 31 + id.hashCode()) * 31 + isBundle.hashCode()

    override fun toString(): String =
        "UpdateBasketItemsDataParams(quantity=$quantity, id=$id, isBundle=$isBundle)"
}
