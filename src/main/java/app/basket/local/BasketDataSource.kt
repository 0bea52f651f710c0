package app.basket.local

import N3.c_2
import N3.g_2
import app.model.Item

interface BasketDataSource {

    fun clearBasket()


    fun addItems(list: ArrayList<Item>)


    fun insertItem(item: Item)

    fun updateItems(list: List<Item>)

    fun getBasketState(): c_2


    /**
     * Takes an SQL string rather than an item or name, so the caller builds the delete condition.
     */
    fun deleteItem(sql:String)

    fun updateItem(item: Item)

    fun findItemByName(name: String): g_2

    fun getItems(): MutableList<Item>

    fun getCartItems(): ArrayList<Item>

    fun observeBasket(): c_2

    fun getItemQuantityFlow(): ItemQuantityFlow

    /**
     * Returns the named item's JSON in an untyped form, or null.
     */
    fun getItemJson(name:String): Any?


    fun removeItem(name: String)
}
