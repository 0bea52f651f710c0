/*
 * Declares the local store of basket items. It covers bulk and single writes, removal by name or
 * by a string argument, and lookups. Flows emit the basket list, a running total and one variant's
 * quantity.
 */
package app.basket.local

import app.model.Item
import kotlinx.coroutines.flow.Flow

interface BasketDataSource {

    fun clearBasket()


    fun addItems(list: ArrayList<Item>)


    fun insertItem(item: Item)

    fun updateItems(list: List<Item>)

    fun getBasketState(): Flow<List<Item>>


    fun deleteItem(sql:String)

    fun updateItem(item: Item)

    fun findItemByName(name: String): Flow<Item?>

    fun getItems(): MutableList<Item>

    fun getCartItems(): ArrayList<Item>

    fun observeBasket(): Flow<List<Item>>

    /**
     * Returns an ItemQuantityFlow, which turns the per-variant quantity query into plain Int
     * values, with 0 when the sum is null.
     */
    fun getItemQuantityFlow(variantId: String): ItemQuantityFlow

    fun getItemJson(name:String): Any?


    fun removeItem(name: String)

    fun upsertItem(item: Item)

    fun updateQuantity(id: String, newQuantity: Int)

    fun observeBasketTotal(): Flow<Int>
}
