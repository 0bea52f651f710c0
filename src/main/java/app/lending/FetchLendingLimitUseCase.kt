/*
 * Decides whether to mark the credit limit enhancement banner visible by comparing the freshly
 * fetched limit against the one already in the store. It has to run before the new model is saved,
 * because it reads the stored limit as the old value. The flag is only set to true here.
 */
package app.lending

import app.lending2.LimitBannerPrefsWriter
import app.lending3.LendingLimitStore
import app.onboarding.PayServiceHolder
import app.util.common.addFiveHours
import app.util10.DateUtils
import com.tech.bazaar.onboarding.model.CreditLimitEnhancementDetail
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class FetchLendingLimitUseCase(
    val bazaarGalvedorHomeRepository: PayServiceHolder,
    val storage: LendingLimitStore,
    val dateUtils: DateUtils,
    val prefs: LimitBannerPrefsWriter
) {

    // Shows the banner when the stored limit grew, or when a first enhancement
    // happened no more than 10 days ago.
    @Throws(ParseException::class)
    fun applyCreditLimitEnhancement(
        detail: CreditLimitEnhancementDetail,
        actualLimit: Double
    ) {
        val currentLimit = storage.loadLendingLimit().actualLimit
        // A stored 0.0 counts as no prior limit. For example, stored 5000.0 and fetched 7000.0
        // shows the banner, while fetched 5000.0 does not.
        val isLimitIncreased = currentLimit != 0.0 && actualLimit > currentLimit
        val isNewlyEnhanced = currentLimit == 0.0 && detail.isLimitEnhanced

        val shouldShowBanner = if (isLimitIncreased) {
            true
        } else if (isNewlyEnhanced) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // Both timestamps get the same five-hour shift before parsing, and a malformed string
            // throws ParseException to the caller.
            val updatedAtDate = simpleDateFormat.parse(addFiveHours(detail.updatedAt))
            val currentDate = simpleDateFormat.parse(addFiveHours(detail.currentDate))
            val daysBetween = if (updatedAtDate != null && currentDate != null) {
                dateUtils.daysBetween(updatedAtDate, currentDate).toInt()
            } else 0
            daysBetween <= 10
        } else {
            false
        }

        if (shouldShowBanner) {
            prefs.setLimitEnhancementBannerVisible(true)
        }
    }
}
