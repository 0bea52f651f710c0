/*
 * Composable adapter that renders CashIntroductionScreen2 for action 0 and InputField for any
 * other action. It casts its untyped fields to the parameter types each call needs. Its invoke
 * signature matches a function of Composer and Int, so it can be passed wherever such a function
 * is expected.
 */
package storecreate.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavHostController
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import input.InputField

class ScreenWrapper(private val context: Any, private val storeCreateViewModel: Any, private val sharedViewModel: Any, private val param: Int, private val action: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (action) {
            0 -> {
                // The incoming p2 is ignored. The stored param, with its lowest bit set, is passed
                // through updateChangedFlags, so a param of 6 becomes 7.
                CashIntroductionScreen2(
                    context as NavHostController,
                    storeCreateViewModel as StoreCreateViewModel,
                    sharedViewModel as TopUpSharedViewModel,
                    p1,
                    updateChangedFlags(param or 0x00000001)
                )
            }

            else -> {
                InputField(
                    context as String,
                    storeCreateViewModel as Modifier,
                    sharedViewModel as TextStyle,
                    p1,
                    updateChangedFlags(param or 0x00000001)
                )
            }
        }

    }
}
