/*
 * Handles two unrelated clicks chosen by clickId, with target cast to a different type for each.
 * Id 0 is the apply button on LendingSuccessFragment: it pops the back stack when the current
 * destination is the start of the lending graph, and otherwise sends a back press to the activity.
 * Any other id switches password masking on a PasswordToggleDelegate's edit text.
 */
package app.credit.pending

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.navigation.NavGraph
import com.tech.bazaar.onboarding.R
import com.tech.bazaar.onboarding.callback.OnboardingNavigator
import com.tech.bazaar.onboarding.view.retail.LendingSuccessFragment
import textfield.PasswordToggleDelegate

class OnboardingClickListener(
    private val target: Any,
    private val clickId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickId) {
            // Apply credit button on the lending success screen
            0 ->
                {
                    val fragment = target as LendingSuccessFragment
                    fragment.appEvents.trackButtonClicked("Apply_credit")
                    val navController = fragment.navController
                    val targetNavGraph =
                        navController.graph.findNode(R.id.lending_graph)
                    val currentDestination = navController.currentDestination
                    val isLendingDetailsScreen =
                        currentDestination != null && currentDestination.id == (targetNavGraph as NavGraph).startDestinationId

                    when {
                        isLendingDetailsScreen -> {
                            // On the start screen nothing happens unless the activity is an
                            // OnboardingNavigator.
                            if (fragment.activity is OnboardingNavigator) navController.popBackStack()
                        }

                        else -> {
                            fragment.activity?.onBackPressed()
                        }
                    }
                }
            // Toggles password visibility
            else ->
                {
                    val binding = target as PasswordToggleDelegate
                    if (binding.editText != null) {
                        // The cursor end is read before the masking changes and put back
                        // afterwards; selectionEnd is -1 when there is no selection, so that case
                        // is skipped.
                        val selection = binding.editText?.selectionEnd
                        if (binding.editText != null && binding.editText?.transformationMethod is PasswordTransformationMethod) {
                            binding.editText?.transformationMethod = null
                        } else {
                            binding.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                        }
                        selection?.let {
                            if (it >= 0) {
                                binding.editText?.setSelection(it)
                            }
                        }
                        binding.refreshIconState()
                    }
                }
        }
    }
}
