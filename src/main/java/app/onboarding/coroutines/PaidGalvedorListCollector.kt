/*
 * Rewrites each paged galvedor model before passing the page on. Non-pending models get a day
 * count from their repayment and current dates, an overdue status when that count is positive, a
 * collection-day count when completed, and display-formatted dates. The models are changed in
 * place and the same instances are emitted. Pending models pass through untouched.
 */
package app.onboarding.coroutines

import androidx.paging.PagingData
import androidx.paging.map
import app.util.common.addFiveHours
import app.util.common.formatOrdinalDate
import com.tech.bazaar.onboarding.model.GalvedorDetailModel
import com.tech.bazaar.onboarding.viewmodel.CreditDetailPaidViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Locale

class PaidGalvedorListCollector(
    private val downstream: FlowCollector<PagingData<GalvedorDetailModel>>,
    private val viewModel: CreditDetailPaidViewModel
): FlowCollector<PagingData<GalvedorDetailModel>>
{
    override suspend fun emit(value: PagingData<GalvedorDetailModel>)
    {
        val updatedData: PagingData<GalvedorDetailModel> =
            value.map { model ->
                if (model.status != "PENDING")
                {
                    // Each date string goes through addFiveHours before it is parsed with this
                    // pattern in the device locale.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val daysDifference1 = simpleDateFormat.parse(addFiveHours(model.repaymentDate ?: "",) )
                    val daysDifference2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(
                        addFiveHours(
                            model.currentDate,
                        )
                    )
                    // Starts as "0" so that a null parse leaves a zero-day difference, which the
                    // status check below treats as not overdue.
                    var daysDifference = 0L.toString()
                    if (daysDifference1 != null && daysDifference2 != null)
                    {
                        daysDifference = viewModel.dateUtils.daysBetween(
                            daysDifference1, daysDifference2
                        ).toString()
                    }
                    model.daysDifference = daysDifference

                    // For example, a count of "3" turns an ACTIVE model into OVER_DUE, while a
                    // COMPLETED model keeps its status, so the completed branch below still runs.
                    model.status =
                        if (daysDifference.toInt() > 0 && model.status != "COMPLETED") "OVER_DUE" else model.status

                    if (model.status == "COMPLETED")
                    {
                        val collectedDate1 = simpleDateFormat.parse(addFiveHours(model.repaymentDate ?: "",)
                        )
                        val collectedDate2 =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(addFiveHours(
                                model.collectedDate
                            ))
                        // Same fallback: without both parsed dates, dueDateDays becomes 0.
                        var collectedDays = 0L.toString()
                        if (collectedDate1 != null && collectedDate2 != null)
                        {
                            collectedDays = viewModel.dateUtils.daysBetween(
                                collectedDate1, collectedDate2
                            ).toString()
                        }
                        model.dueDateDays = Integer.parseInt(collectedDays)
                    }
                    // Reformatting comes after all parsing because the earlier steps read these
                    // same fields in their raw timestamp form.
                    model.repaymentDate = formatOrdinalDate(
                        addFiveHours(model.repaymentDate ?: "",)
                    ) ?: ""

                    model.currentDate = formatOrdinalDate(
                        addFiveHours(
                            model.currentDate
                        )
                    ) ?: ""
                }
                model
            }
        this.downstream.emit(updatedData)
    }
}
