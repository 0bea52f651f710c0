/*
 * Performs the same per-item rewrite as the paid list collector, but for the pending-credit view
 * model. Non-pending models get day counts, an overdue status when the repayment count is
 * positive, a collection-day count when completed, and formatted dates, and then the page goes
 * downstream. Models are mutated and re-emitted as the same objects.
 */
package app.onboarding.coroutines

import androidx.paging.PagingData
import androidx.paging.map
import app.util.common.addFiveHours
import app.util.common.formatOrdinalDate
import com.tech.bazaar.onboarding.model.GalvedorDetailModel
import com.tech.bazaar.onboarding.viewmodel.CreditDetailPendingViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Locale

class PendingGalvedorCollector(
    private val downstream: FlowCollector<PagingData<GalvedorDetailModel>>,
    private val viewModel: CreditDetailPendingViewModel,
) : FlowCollector<PagingData<GalvedorDetailModel>> {
    public override suspend fun emit(value: PagingData<GalvedorDetailModel>) {
        val map = value.map { model ->


            if (model.status != "PENDING") {
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val daysDifference1 =
                    simpleDateFormat.parse(addFiveHours(model.repaymentDate ?: ""))
                val daysDifference2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    .parse(addFiveHours(model.currentDate))
                // Defaults to "0" when either parse gives null, so the status check below then
                // leaves the status unchanged.
                var daysDifference = 0L.toString()
                if (daysDifference1 != null && daysDifference2 != null) {
                    daysDifference = viewModel.dateUtils.daysBetween(
                        daysDifference1, daysDifference2
                    ).toString()
                }
                model.daysDifference = daysDifference

                // COMPLETED is excluded so that it survives here; the branch below then counts the
                // days between the repayment and collection dates.
                model.status =
                    if (daysDifference.toInt() > 0 && model.status != "COMPLETED") "OVER_DUE" else model.status

                if (model.status == "COMPLETED") {
                    val collectedDate1 = simpleDateFormat.parse(addFiveHours(model.repaymentDate ?: ""))
                    val collectedDate2 =
                        SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            Locale.getDefault(),
                        ).parse(addFiveHours(model.collectedDate))
                    var collectedDays = 0L.toString()
                    if (collectedDate1 != null && collectedDate2 != null) {
                        collectedDays = viewModel.dateUtils.daysBetween(
                            collectedDate1,
                            collectedDate2,
                        ).toString()
                    }
                    model.dueDateDays = Integer.parseInt(collectedDays)
                }
                // This must follow the parses above, which read repaymentDate and currentDate
                // before they are replaced; a null formatted result becomes an empty string.
                model.repaymentDate =
                    formatOrdinalDate(addFiveHours(model.repaymentDate ?: "")) ?: ""

                model.currentDate =
                    formatOrdinalDate(addFiveHours(model.currentDate)) ?: ""
            }
            model
        }
        downstream.emit(map)
    }
}
