/*
 * Opens the Room database through a SQLCipher open helper and checks three DAOs against rows in
 * their tables. Basket items inserted by raw SQL are read back with their converted fields. A
 * category's image url is looked up by category id. Campaign cycles inserted through the DAO are
 * read back with a plain query. Each case then calls the DAO method that empties its table and
 * checks nothing is left. The DAO method names are used as they stand, and the assertions show
 * what each one returns or removes.
 */
package com.dorbelia.database

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.types.ProgressStatus
import app.types.WidgetType
import bazaar.tech.com.key.Keys
import com.dorbelia.database.entity.Campaign
import com.dorbelia.model.Tier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BazaarDatabaseTest {
    /** Built as AppComponent (case 30) builds it: SQLCipher's factory keyed from Keys.cipherKey(); a new file needs none of its migrations. */
    private val database = Room.databaseBuilder(ApplicationProvider.getApplicationContext<Context>(), BazaarDatabase::class.java, "BazaarDatabase")
        .openHelperFactory(SupportFactory(SQLiteDatabase.getBytes(Keys.cipherKey().toCharArray()), null, false))
        .fallbackToDestructiveMigration()
        .build()

    @After
    fun close() = database.close()

    @Test
    fun basketItemsAreReadBackWithTheirTiersAndCleared() = runBlocking(Dispatchers.IO) {
        // Written with raw SQL through the open helper, so the stored columns are exactly what the
        // entity mapping must decode. These include the pricingTiers JSON text and the millisecond
        // timestamps.
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO Item (product_id, variant_id, title, image_url, description, actual_price, discounted_price, vendor, brand_id, " +
                "available_stock, uom_sale, sales_tax_id, purchase_tax_id, category_id, category_name, quantity, booked_at, prev_quantity, " +
                "is_personalized_product, is_product_review_required, can_proceed_order, position, item_source, carton_size, id, created_at, " +
                "updated_at, tierGroupId, pricingTiers) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>("p1", "v1", "Tea 1kg", "img", "", "900", "850", "vendor", "b1", 40, "PCS", "s", "p", "c1", "Tea", 3, "2026-01-01",
                0, 0, 0, 1, 1, WidgetType.NORMAL.name, 12, "i1", 1000L, 2000L, "g1", """[{"minimumQuantity":6,"price":820.0}]""")
        )
        // This call returns the Item rows, as the assertions on variantId, quantity and cartonSize
        // show.
        val items = database.getCampaignStatusDao().getCampaignStatus()

        assertEquals(listOf("v1"), items.map { it.variantId })
        assertEquals(3, items[0].quantity)
        assertEquals(12, items[0].cartonSize)
        // The insert writes no retail price column, so the mapped item's retailPrice is null.
        assertNull(items[0].retailPrice)
        // The one-element JSON array becomes a one-element list equal to Tier(6, 820.0).
        assertEquals(listOf(Tier(6, 820.0)), items[0].pricingTiers)
        // The updated_at value of 2000 is read back as a date object whose time is those same 2000
        // milliseconds.
        assertEquals(2000L, items[0].updatedAt.time)

        // Takes no arguments and, as the next assertion shows, deletes every Item row.
        database.getCampaignStatusDao().setCampaignStatus()
        assertEquals(emptyList<Any>(), database.getCampaignStatusDao().getCampaignStatus())
    }

    @Test
    fun aCategoryImageIsFoundByIdUntilTheCategoriesAreCleared() = runBlocking(Dispatchers.IO) {
        // Only category c1 is stored, so a lookup of c2 finds no row.
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO Category (category_id, title, description, image_url, handle, category_flag, category_type, parent_id, id, created_at, updated_at) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>("c1", "Tea", "", "https://img/c1.png", "tea", "", "PARENT", "", "k1", 1000L, 1000L)
        )
        val categories = database.getCampaignMetaDao()

        // updateCampaignMeta takes a category id and returns that row's image_url, or null when no
        // row matches.
        assertEquals("https://img/c1.png", categories.updateCampaignMeta("c1"))
        assertNull(categories.updateCampaignMeta("c2"))
        // Called for its effect: afterwards the c1 lookup returns null, so this clears the
        // Category table.
        categories.getCampaignMeta()
        assertNull(categories.updateCampaignMeta("c1"))
    }

    @Test
    fun campaignCyclesAreStoredAndDeleted() = runBlocking(Dispatchers.IO) {
        // The constructor arguments are positional. Only cycleId, rewardAmount, active, the status
        // and the entity's uuid are checked below.
        val cycle = Campaign("cy1", 10, 4, 500, true, "2026-01-01", "2026-01-31", "cmp1", "2026-01-10", ProgressStatus.IN_PROGRESS)
        database.getCampaignSeenDao().insertCampaigns(arrayListOf(cycle))

        database.query("SELECT cycleId, rewardAmount, active, customerCampaignStatus, id FROM campaign", null).use {
            it.moveToFirst()
            // getString reads every column as text, so the reward reads as "500", the true flag as
            // "1" (SQLite stores booleans as integers) and the enum as its name.
            assertEquals(listOf("cy1", "500", "1", "IN_PROGRESS", cycle.uuid), (0..4).map(it::getString))
        }
        // Called for its effect: the count that follows is zero, so this empties the campaign
        // table.
        database.getCampaignSeenDao().getCampaignSeen()
        assertEquals(0, database.query("SELECT COUNT(*) FROM campaign", null).use { it.moveToFirst(); it.getInt(0) })
    }
}
