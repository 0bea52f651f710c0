/*
 * Opens the bill-payment Room database through a SQLCipher open helper and checks one DAO against
 * billers and inquired bills. Saving a biller again under the same uuid replaces the stored row.
 * Billers are found by id and by category, and clearCache removes them. An inquired bill is found
 * by consumer number until deleteInquiredBill runs. Each DAO method is used as it stands, and the
 * assertions show what it returns or removes.
 */
package com.tech.bazaar.billpayment.data.room.database

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.tech.bazaar.billpayment.data.source.local.cache.selnoRel.entity.InquiredBill
import com.tech.bazaar.billpayment.data.source.local.cache.talvavel.entity.Biller
import com.tech.bazaar.billpayment.utils.Keys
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
class BillPaymentDatabaseTest {
    /** Built as AppComponent (case 53) builds it once the file is keyed: SQLCipher's factory keyed from the bill-payment Keys. */
    private val database = Room.databaseBuilder(ApplicationProvider.getApplicationContext<Context>(), BillPaymentDatabase::class.java, "BillPaymentDatabase")
        .openHelperFactory(SupportFactory(SQLiteDatabase.getBytes(Keys.cipherKey().toCharArray()), null, false))
        .fallbackToDestructiveMigration()
        .build()
    private val store = database.selnoRelDao()

    /**
     * Builds a Biller with fixed values, so the tests vary only the id, the category and the fee.
     */
    private fun biller(id: String, category: String, fee: Double = 10.0) =
        Biller(id, "Biller $id", "C$id", category, "Reference no.", 14, "logo", "help", 1.5, "PERCENT", fee)

    @After
    fun close() = database.close()

    @Test
    fun billersAreFoundByIdAndCategoryAndASavedOneReplacesTheStoredOne() = runBlocking(Dispatchers.IO) {
        val lesco = biller("b1", "ELECTRICITY")
        store.saveAllBills(listOf(lesco, biller("b2", "GAS")))
        // The copy keeps the first biller's uuid, which makes this save replace the stored b1
        // instead of adding a row. The count of 2 below confirms there is no third row.
        store.saveAllBills(listOf(lesco.copy(serviceFee = 25.0).also { it.uuid = lesco.uuid }))

        // Looked up by biller id, b1 now carries the later fee of 25.
        assertEquals(25.0, store.fetchBillDetails("b1")!!.serviceFee, 0.0)
        // Filters by category: only b1 is ELECTRICITY.
        assertEquals(listOf("b1"), store.updatePaymentStatus("ELECTRICITY").map { it.billerId })
        // Returns every stored biller, b1 and b2.
        assertEquals(2, store.fetchPaymentHistory().size)

        // Afterwards the id lookup finds nothing.
        store.clearCache()
        assertNull(store.fetchBillDetails("b1"))
    }

    @Test
    fun anInquiredBillIsFoundByConsumerNumberUntilDeleted() = runBlocking(Dispatchers.IO) {
        // One inquired bill, stored under consumer number 0412345678.
        store.saveInquiredBill(InquiredBill("q1", "0412345678", "Ali", "UNPAID", "2026-11", "2026-12-20", 3450.0, 3600.0))

        // Takes a consumer number and returns the matching inquired bill, or null when none
        // matches.
        assertEquals("Ali", store.saveBillerInfo("0412345678")!!.consumerName)
        assertNull(store.saveBillerInfo("0400000000"))
        store.deleteInquiredBill()
        assertNull(store.saveBillerInfo("0412345678"))
    }
}
