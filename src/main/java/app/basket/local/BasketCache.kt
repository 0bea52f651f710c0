package app.basket.local

import N3.c_2
import app.model.Item

interface BasketCache {

    fun clear()
    fun saveAll(list: ArrayList<Item>)
    fun getAll(): ArrayList<Item>
    //gets cart/basket State
    fun getBasket(): c_2
    /**
     * Looks an item up by its name.
     */
    fun findItem(name: String): BasketState

}
