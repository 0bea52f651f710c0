/*
 * Sends a click on the pending screen to the host activity's onAction when that activity is an
 * OnboardingNavigator; otherwise the click is ignored.
 */
package app.credit.pending

import android.view.View
import com.tech.bazaar.onboarding.callback.OnboardingNavigator
import com.tech.bazaar.onboarding.view.retail.LendingPendingFragment

class LendingPendingClickListener(private val fragment: LendingPendingFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if(fragment.activity is OnboardingNavigator) (fragment.activity as OnboardingNavigator).onAction()
    }
}
