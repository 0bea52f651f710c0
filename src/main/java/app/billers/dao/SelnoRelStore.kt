package app.billers.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tech.bazaar.billpayment.data.source.local.cache.selnoRel.entity.InquiredBill
import com.tech.bazaar.billpayment.data.source.local.cache.talvavel.entity.Biller

/**
 * Suspend functions, so every call must run from a coroutine. The bill providers (billers) and the
 * last inquired bill of a consumer number; a row with the same id replaces the stored one.
 */
@Dao
interface SelnoRelStore {
    @Query("SELECT * FROM InquiredBill WHERE consumer_number = (:id) LIMIT 1")
    suspend fun saveBillerInfo(id: String): InquiredBill?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAllBills(bills: List<Biller>)
    @Query("SELECT * FROM Biller WHERE biller_id = (:billerId) LIMIT 1")
    suspend fun fetchBillDetails(billerId: String): Biller?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveInquiredBill(inquiredBill: InquiredBill)
    @Query("DELETE FROM InquiredBill")
    suspend fun deleteInquiredBill()
    @Query("SELECT * FROM Biller")
    suspend fun fetchPaymentHistory(): List<Biller>
    @Query("DELETE FROM biller")
    suspend fun clearCache()
    @Query("SELECT * FROM Biller WHERE category = (:tracking)")
    suspend fun updatePaymentStatus(tracking: String): List<Biller>
}
