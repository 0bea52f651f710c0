/*
 * Checks that the migration use case copies Room basket rows into the basket repository once and
 * then empties the Room table. The DAO fake serves and clears an in-memory list, and the
 * repository proxy records each addItems batch, so a second run finds nothing to move. The
 * assertions trace how one Room item's fields map onto the new Item.
 */
package app.basket.migration

import app.basket.repository.BasketRepository
import app.campaign.dao.CampaignStatusDao
import app.model.Item
import app.types.WidgetType
import com.dorbelia.model.Tier
import com.tech.bazaar.shared.catalog.product.data.model.TierModel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.Date
import com.dorbelia.database.entity.Item as RoomItem

@RunWith(RobolectricTestRunner::class)
class BasketDbMigrationUseCaseTest {
    private val roomItems = mutableListOf(
        RoomItem("p1", "v1", "Rice", "img", "desc", "100", "90", null, "vendor", "b1", 7, "kg", "s", "t",
            "c1", "Food", 3, "now", 1, true, false, true, 4, WidgetType.BANNER, "promo", null, 12, "id1",
            Date(1000), Date(2000), "g1", listOf(Tier(5, 80.0)))
    )
    private val dao = object : CampaignStatusDao {
        // Clearing the list is the only way the table empties, so the second migrateIfNeeded sees
        // no rows.
        override suspend fun setCampaignStatus() = roomItems.clear()
        override suspend fun getCampaignStatus(): List<RoomItem> = roomItems.toList()
    }
    private val added = mutableListOf<List<Item>>()
    @Suppress("UNCHECKED_CAST")
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BasketRepository::class.java)) { _, m, args ->
        if (m.name == "addItems") added += args[0] as List<Item>
        // Every proxied call returns Unit; calls other than addItems are ignored.
        Unit
    } as BasketRepository

    @Test
    fun movesRoomItemsOnceThenEmptiesRoomTable() = runBlocking {
        val useCase = BasketDbMigrationUseCase(dao, repository)
        useCase.migrateIfNeeded()
        // A second run must not add another batch, so added.size stays 1.
        useCase.migrateIfNeeded()

        assertEquals(1, added.size)
        assertTrue(roomItems.isEmpty())
        val item = added[0].single()
        // The Room quantity 3 arrives as the Long 3.
        assertEquals(3L, item.quantity)
        // The Room booleans true, false and true become the Longs 1, 0 and 1.
        assertEquals(listOf(1L, 0L, 1L), listOf(item.isPersonalizedProduct, item.isProductReviewRequired, item.canProceedOrder))
        assertEquals(WidgetType.BANNER.value, item.itemSource)
        // updatedAt takes the second Date's milliseconds (2000), not the first Date's (1000).
        assertEquals(2000L, item.updatedAt)
        // The Tier list is stored as a JSON string of TierModel, which decodes back to (5, 80.0).
        assertEquals(listOf(TierModel(5, 80.0)), Json.decodeFromString(ListSerializer(TierModel.serializer()), item.pricingTiers))
    }
}
