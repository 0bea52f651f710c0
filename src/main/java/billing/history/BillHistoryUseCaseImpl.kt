/*
 * Loads the next page of bill history, fills in each bill's logo and category from the
 * bill-provider list, and groups all bills loaded so far under a month label. Both the history
 * call and the provider call must succeed. After a successful pair of calls the cache holds every
 * bill fetched so far, and its size decides which page the next call asks for, so calls are meant
 * to be made one after another to page forward.
 */
package billing.history

import app.bills.history.BillHistory
import app.billhistory.BillRepository
import billpayment.theme.DateFormat
import talvavel.TalvaVelRepositoryImpl
import app.util.AppUtils
import com.tech.bazaar.billpayment.domain.entity.billproviders.TalvaVelDetail
import network.ApiResult
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class BillHistoryUseCaseImpl(
    private val repository: BillRepository,
    private val providers: TalvaVelRepositoryImpl
) {
    private companion object {
        /**
         * Page size, and also the threshold for reporting that more pages may follow.
         */
        const val LIMIT = 15
    }

    /**
     * Bills collected over earlier calls. It is replaced only when both calls succeed, so a failed
     * call leaves it as it was.
     */
    private var cachedBills: List<BillHistory> = ArrayList()

    suspend fun getBillHistory(request: DateFormat): ApiResult<Pair<Map<String, List<BillHistory>>, Boolean>> {
        // Page index is the cached count divided by page size, for example 30 cached bills / 15 =
        // page 2.
        return repository.getBillHistory(cachedBills.size / LIMIT, LIMIT).let { billHistoryResult ->
            when (billHistoryResult) {
                is ApiResult.Success -> {
                    // Providers are fetched again on every successful history call. On failure,
                    // their message and code are returned and the new page is dropped.
                    providers.getBillProviders().let {
                        when (it) {
                            is ApiResult.Success<List<TalvaVelDetail>> -> {
                                // The new page is appended after the cached bills, so earlier
                                // pages keep their order at the front.
                                val bills =
                                    if (cachedBills.isNotEmpty()) (cachedBills + billHistoryResult.data).toMutableList() else billHistoryResult.data.toMutableList()
                                runCatching { cachedBills = bills }
                                val billProviders = it.data
                                // This loop mutates each bill in place; its mapped result is
                                // discarded. A bill whose billerId matches no provider gets an
                                // empty logo and an empty category.
                                bills.map { history ->
                                    history.logo =
                                        billProviders.find { it.id == history.billerId }?.logo
                                            ?: ""
                                    history.category =
                                        billProviders.find { it.id == history.billerId }?.category
                                            ?: ""
                                }
                                // Bills with a missing or unparsable timestamp all fall under the
                                // "" key. groupBy keeps keys in the order they first appear.
                                val grouped = bills.groupBy { bill ->
                                    bill.timestamp?.let { timeStamp ->
                                        try {
                                            SimpleDateFormat(
                                                "yyyy-MM-dd'T'HH:mm:ss",
                                                Locale.ENGLISH
                                            ).parse(timeStamp)
                                        } catch (e: Exception) {
                                            null
                                        }?.let { date ->
                                            AppUtils.formatDateWithOrdinal(
                                                date = date,
                                                format = "MMM"
                                            )
                                        }
                                    } ?: ""
                                }
                                // The flag is true when the history page came back full, for
                                // example 15 bills gives true and 9 gives false.
                                ApiResult.Success(
                                    data = Pair(
                                        grouped,
                                        billHistoryResult.data.size >= (LIMIT)
                                    )
                                )
                            }

                            is ApiResult.Error -> ApiResult.Error(
                                it.message,
                                it.code
                            )
                        }
                    }
                }

                // The repository error is passed through unchanged
                is ApiResult.Error -> billHistoryResult as ApiResult<Pair<Map<String, List<BillHistory>>, Boolean>>
            }
        }
    }
}
