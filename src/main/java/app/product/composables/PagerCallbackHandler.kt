/*
 * Acts as a one-argument callback whose branch is chosen by caseId. Case 0 takes the argument as a
 * page index and reports it, with the current category id, through a ProductsByCategoryViewModel's
 * navigator. Every other caseId takes the argument as a StateModel for an ItemFragment. A non-null
 * string in that state is saved, mapped to an int stored under batwaDotKey, and passed on to the
 * home nav host. The argument and the target are cast without checks, so a mismatched pairing
 * throws ClassCastException.
 */
package app.product.composables

import bazaar.tech.com.categories.view.activity.HomeActivity
import bazaar.tech.com.categories.view.fragment.ItemFragment
import bazaar.tech.com.categories.viewmodel.ItemViewModel
import bazaar.tech.com.navhost.HomeNavHostFragment
import app.products.presentation.ProductsByCategoryViewModel
import app.product.model.ProductSource
import app.lending3.StateModel
import app.store.AppStorage

class PagerCallbackHandler(private val target: Any, private val caseId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val intValue = p1 as Int
                val viewModel = target as ProductsByCategoryViewModel
                val source = ProductSource.CATEGORY
                val currentCategoryId = viewModel.categoryState.value.categoryId
                val categoryPageParams = intValue.toString()
                viewModel.navigator.trackEvent(source, currentCategoryId, "", categoryPageParams)
            }
            else -> {
                val state = p1 as StateModel
                val data = state.data
                // A null payload skips both preference writes and the nav host notification.
                if (data != null) {
                    val str = data as String
                    val itemFragment = target as ItemFragment
                    itemFragment.prefsHelper.preferences().edit().putString("creditStatusKey", str).apply()
                    val prefsHelper = itemFragment.prefsHelper

                    var num = 1
                    val itemViewModel: ItemViewModel = itemFragment.itemViewModel
                    val remoteConfig = itemViewModel.remoteConfig
                    // ACTIVE yields 5 unless batwaDot() returns 3, which yields 1. NOT_STARTED
                    // yields 4 unless batwaDot() returns 2, which keeps num at 1. Any other status
                    // yields 1. For example, NOT_STARTED with batwaDot() of 0 stores 4.
                    val opacity = if (str == "ACTIVE") {
                        if (remoteConfig.batwaDot() != 3) {
                            5
                        } else {
                            1
                        }
                    } else if (str == "NOT_STARTED") {
                        if (remoteConfig.batwaDot() != 2) {
                            num = 4
                        }
                        num
                    } else {
                        1
                    }

                    val preferences = prefsHelper.sharedPreferences()
                    AppStorage.cachedPreferences = preferences
                    // commit() writes synchronously, so the value is stored before the nav host is
                    // notified below.
                    preferences.edit().putInt("batwaDotKey", opacity).commit()

                    val activity = itemFragment.requireActivity()
                    val homeActivity = activity as HomeActivity
                    val homeNavHostFragment: HomeNavHostFragment? = homeActivity.homeNavHostFragment
                    // The notification is skipped while the nav host's pager shows item 2, and
                    // also when the activity has no nav host yet.
                    if (homeNavHostFragment != null && homeNavHostFragment.viewPager.currentItem != 2) {
                        homeNavHostFragment.onBatwaStatusChanged()
                    }
                }
            }
        }
    }
}
