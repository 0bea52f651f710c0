/*
 * Backs a transaction detail screen. loadGalvedorList and loadGalvedorFeature start loaders in
 * viewModelScope and hand each loader this view model. Observers read three StateModel LiveData
 * and an overdue-count event. The companion helpers take the view model as an argument and use its
 * DateUtils to turn an answer's repayment and current dates into a day count. They also reduce a
 * list to one overdue number, which is published through overdueCountState. fetchLendingLimit
 * returns a cold flow that runs the optional use case only when it is collected.
 */
package com.tech.bazaar.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lending.FetchLendingLimitUseCase
import app.lending.LendingLimitState
import app.lending.execute
import app.lending2.LimitBannerPrefsWriter
import app.lending3.StateModel
import app.onboarding.GalvedorDetailRepository
import app.onboarding.coroutines.GalvedorFeatureLoader
import app.onboarding.coroutines.GalvedorListLoader
import shared.lifecycle.SingleLiveEvent
import app.util.common.addFiveHours
import com.tech.bazaar.onboarding.model.GalvedorDetailModel
import app.util10.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class GalvedorDetailViewModel(
    val repository:GalvedorDetailRepository,
    private val dateUtils: DateUtils,
    private val configHelper: FetchLendingLimitUseCase?,
    private val prefs: LimitBannerPrefsWriter
    ) : ViewModel() {

    var hasLoaded = false
    private val _pendingGalvedorState = MutableLiveData<StateModel>()
    private val _galvedorState = MutableLiveData<StateModel>()
    private val _detailState = MutableLiveData<StateModel>()

    companion object {
        @JvmStatic
        fun getDaysBetween(
            galvedorDetailViewModel: GalvedorDetailViewModel,
            detailResponse: GalvedorDetailModel
        ): Int {

            // The pattern has no zone, so text is read in the device's default time zone. A fresh
            // formatter per call means no SimpleDateFormat is shared between callers.
            val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

            // A missing repayment date is passed on as an empty string rather than skipped.
            val repaymentString: String = detailResponse.repaymentDate ?: ""
            val repaymentDate: Date? = input.parse(addFiveHours(repaymentString))

            val  currentDate: Date? = input.parse(addFiveHours(detailResponse.currentDate))

            val daysBetween:Int = if (repaymentDate != null && currentDate != null) {
                val days = galvedorDetailViewModel.dateUtils.daysBetween(repaymentDate, currentDate)
                // The result is converted to Int through its text, so anything that is not an
                // integer in Int range throws NumberFormatException.
                days.toString().toInt()
            } else {
                // Returns 0 when either parse yields null.
                0
            }
            return daysBetween
        }
        @JvmStatic
        fun getDaysBetweenAsString(
            galvedorDetailViewModel: GalvedorDetailViewModel,
            detailResponse: GalvedorDetailModel
        ): String {

            // Parses the same way as getDaysBetween, but returns the count as text, with "0" for a
            // null date and no Int conversion.
            val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

            val repaymentString: String = detailResponse.repaymentDate ?: ""
            val repaymentDate: Date? = input.parse(addFiveHours(repaymentString))
            // Measures against the answer's current date, as getDaysBetween does (no model field holds a referenceDate).
            val referenceDate: Date? = input.parse(addFiveHours(detailResponse.currentDate))

            val daysBetween:String = if (repaymentDate != null && referenceDate != null) {
                val days = galvedorDetailViewModel.dateUtils.daysBetween(repaymentDate, referenceDate)
                days.toString()
            } else {
                "0"
            }
            return daysBetween
        }

        @JvmStatic
        fun publishOverdueCount( viewModel: GalvedorDetailViewModel,galvedorData: List<GalvedorDetailModel>?) {
            var overdueCount = 0
            // Matches PENDING exactly and case-sensitively; a null list stays null here.
            val pendingList = galvedorData?.filter { it.status == "PENDING" }

            // 1) if there are pending entries -> 1
            if (!pendingList.isNullOrEmpty()) {
                // Any pending entry gives 1, not the number of pending entries; for example, three
                // PENDING records still publish 1.
                overdueCount = 1
            } else {
                // 2) otherwise take daysDifference from the first record
                overdueCount = galvedorData?.firstOrNull()?.daysDifference?.toInt() ?: 0
            }

            // With no pending entries, a first record whose daysDifference is 4 publishes 4. A
            // null or empty list, or a null daysDifference, publishes 0.
            viewModel.overdueCountState.setValue(overdueCount)

        }

    }

    /**
     * These are exposed as MutableLiveData, so anyone holding the view model can set them, not
     * just observe them.
     */
    val pendingGalvedorStateLive: MutableLiveData<StateModel> get() = _pendingGalvedorState
    val galvedorStateLive: MutableLiveData<StateModel> get() = _galvedorState
    val detailStateLive: MutableLiveData<StateModel> get() = _detailState

    /** The transactions of the given statuses, split into the unfinished and the completed ones. */
    fun loadGalvedorList(ids: List<String>) {
        // The loader is built with this view model and the ids, then invoked with the launched
        // scope; viewModelScope cancels it when the view model is cleared.
        viewModelScope.launch { GalvedorListLoader(this@GalvedorDetailViewModel, ids)(this) }
    }

    /** The customer's allowed features. */
    fun loadGalvedorFeature() {
        // Follows the same pattern as loadGalvedorList, without ids.
        viewModelScope.launch { GalvedorFeatureLoader(this@GalvedorDetailViewModel)(this) }
    }

    /** The credit line asked again (the stored one when the answer has none). */
    fun fetchLendingLimit(): Flow<LendingLimitState> = flow { configHelper?.let { execute(it) } }

    /**
     * A one-shot event that publishOverdueCount sets.
     */
    private val _overdueCountState = SingleLiveEvent<Int>()
    val overdueCountState: SingleLiveEvent<Int> get() = _overdueCountState
}
