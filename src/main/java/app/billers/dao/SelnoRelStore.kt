package app.billers.dao

import app.billers.model.BillerRequest
import com.tech.bazaar.billpayment.data.source.local.cache.selnoRel.entity.InquiredBill

/**
 * Suspend functions, so every call must run from a coroutine. Callers read bill inquiries, history
 * and payment status through this store.
 */
interface SelnoRelStore {
    suspend fun saveBillerInfo(id: String)
    suspend fun saveAllBills(bills: List<InquiredBill>)
    suspend fun fetchBillDetails(billerId: String): SelnoRelResult
    suspend fun saveInquiredBill(inquiredBill: InquiredBill)
    suspend fun deleteInquiredBill()
    suspend fun fetchPaymentHistory(): List<BillerRequest>
    suspend fun clearCache()
    suspend fun updatePaymentStatus(tracking: String)
}
