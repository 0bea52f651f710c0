/*
 * Restart callbacks that re-invoke a composable with arguments captured when they were created.
 * StoreCreateScreen registers the first one so the composer can call showScreen again, and
 * DialogItemLambda does the same for DialogItem.show.
 */
package addressselect

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import composeutil.ComposeFunctions
import app.billpayment.dialogs.DialogItem
import kotlin.jvm.internal.Lambda
import nav.NavController
import typography.TextStyle

class StoreCreateScreenLambda(
    private val navController: NavController,
    private val route: String,
    private val model: StoreCreateViewModel,
    private val sharedModel: TopUpSharedViewModel,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        intValue: Int,
    ) {
        // The incoming Int is ignored. The flags come from the captured changed with its lowest
        // bit set (0 becomes 1, 6 becomes 7) before updateChangedFlags.
        val updatedFlags = ComposeFunctions.updateChangedFlags(changed or 1)
        StoreCreateScreen.showScreen(navController, route, model, sharedModel, composer, updatedFlags)
    }
}

class DialogItemLambda(
    private val title: String,
    private val message: String,
    private val style: TextStyle,
    private val modifier: Modifier,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        intValue: Int,
    ) {
        // Uses the same flag handling as StoreCreateScreenLambda, with title, message, style and
        // modifier passed through unchanged.
        val updatedFlags = ComposeFunctions.updateChangedFlags(changed or 1)
        DialogItem.show(title, message, style, modifier, composer, updatedFlags)
    }
}
