/*
 * Wraps the generated item queries. Writes go straight to the table, snapshots run the query
 * synchronously, and observers get query flows that re-run on Dispatchers.IO whenever the table
 * changes. insertOrReplace backs insert, update, upsert and add, and deleteByVariantId backs both
 * deleteItem and removeItem.
 */
package app.basket.local

import app.basket.repository.BasketAmountFlowCollector
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOne
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.di2.AppComponent
import app.model.Item
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The basket's loose items, kept in the app database's Item table: the rows of no bundle (a bundle's products,
 * rows with their bundleProductId, stay with their bundle; getCartItems holds them too). Items are keyed by variant id.
 */
class BasketStorage(private val database: AppComponent) : BasketDataSource {

    private val queries = database.itemQueries
    private val dispatcher = Dispatchers.IO

    override fun clearBasket() = queries.deleteAll()

    override fun addItems(list: ArrayList<Item>) = updateItems(list)

    override fun insertItem(item: Item) = queries.insertOrReplace(item)

    /**
     * One transaction, so a failure part-way leaves none of the batch written and observers see
     * the batch as a single change.
     */
    override fun updateItems(list: List<Item>) = database.transaction {
        list.forEach(queries::insertOrReplace)
    }

    override fun getBasketState(): Flow<List<Item>> = observeBasket()

    override fun deleteItem(sql: String) = queries.deleteByVariantId(sql)

    override fun updateItem(item: Item) = queries.insertOrReplace(item)

    /**
     * The name argument is matched as a variant id; the flow emits null while no row matches.
     */
    override fun findItemByName(name: String): Flow<Item?> =
        queries.getByVariantId(name).asFlow().mapToOneOrNull(dispatcher)

    /**
     * Loads every row, bundle products included, then filters them in memory.
     */
    override fun getItems(): MutableList<Item> = queries.getAll().executeAsList().filter { it.bundleProductId == null }.toMutableList()

    override fun getCartItems(): ArrayList<Item> = ArrayList(queries.getAll().executeAsList())

    override fun observeBasket(): Flow<List<Item>> =
        queries.getAll().asFlow().mapToList(dispatcher).map { items -> items.filter { it.bundleProductId == null } }

    override fun getItemQuantityFlow(variantId: String) =
        ItemQuantityFlow(queries.getItemQuantity(variantId).asFlow().mapToOne(dispatcher))

    /**
     * Returns the matching Item row itself, or null.
     */
    override fun getItemJson(name: String): Any? = queries.getByVariantId(name).executeAsOneOrNull()

    override fun removeItem(name: String) = queries.deleteByVariantId(name)

    override fun upsertItem(item: Item) = queries.insertOrReplace(item)

    /**
     * The query takes the quantity first and the id second.
     */
    override fun updateQuantity(id: String, newQuantity: Int) = queries.updateQuantity(newQuantity.toLong(), id)

    /**
     * Each collection starts a new observeBasket subscription and hands every item list to
     * BasketAmountFlowCollector, which receives this flow's collector.
     */
    override fun observeBasketTotal(): Flow<Int> = flow {
        observeBasket().collect(BasketAmountFlowCollector<Int>(this))
    }
}
