/*
 * Composable entry that passes its navigation controller and view models to
 * TopUpUiHelpers.ixlaTiaScreen.
 */
package ixlatia.ui

import androidx.compose.runtime.Composer
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.load.viewmodel.IxlaTiaViewModel
import app.core2.TopUpUiHelpers

class IxlaTiaScreenLambda(
    @JvmField val navController: androidx.navigation.e_2,
    @JvmField val viewModel: IxlaTiaViewModel,
    @JvmField val sharedViewModel: TopUpSharedViewModel,
    @JvmField val changed: Int
) : qp.m_2(2), pp.p_2<Composer, Int, ap.C_2> {

    override fun invoke(composer: Composer, changedFlags: Int): ap.C_2 {
        // The flags come from the captured changed value with bit 1 set; the changedFlags argument
        // is not used.
        val flags = B1.m_2.n(changed or 1)
        val sharedViewModel = this.sharedViewModel
        TopUpUiHelpers.ixlaTiaScreen(navController, viewModel, sharedViewModel, composer, flags)
        return ap.C_2.a
    }
}
