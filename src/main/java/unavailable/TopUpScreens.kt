/*
 * Provides the top-up screen and a padded label text. TopUpScreen looks up TopUpSharedViewModel
 * from the current store owner, passes an app bar lambda and a content lambda to J2_2.a, and
 * stores TopUpScreenRecompose so the screen can be run again. LabelText does the same with
 * TitleTextContent.
 */
package unavailable

import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.navigation.e_2

import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel

import q0.J2_2
import q0.f5
import q0.j5_2
import q0.k5_2

import s1.F_2

import theme.AppDimens as Dimens

import y1.h_2

// The screen always resolves its view model from the store owner; the model argument is not used.
fun TopUpScreen(text: String?, navController: e_2, model: TopUpSharedViewModel?, comp: Composer, changedBits: Int) {
    val r = comp.r(-1789922724)
    r.e(-550968255)
    // Without a store owner the whole screen fails with IllegalStateException.
    val viewModelStoreOwner = K2.a_2.a(r) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val module = F2.a_2.a(viewModelStoreOwner, r)
    r.e(564614654)
    val vm = K2.b_2.c(TopUpSharedViewModel::class.java, viewModelStoreOwner, module, r)
    r.X(false)
    r.X(false)
    val shared = vm as TopUpSharedViewModel
    // The text argument reaches the content as its amount, and from there the change-location
    // route.
    J2_2.a(null, null, B0.b_2.b(r, -1585775561, TopUpAppBarContent(navController)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, B0.b_2.b(r, 752250206, TopUpScreenContent(shared, navController, text)), r, 384, 12582912, 131067)
    // If Z() returns null, no restart lambda is stored.
    r.Z()?.d = TopUpScreenRecompose(text, navController, shared, changedBits)
}

fun LabelText(text: String, comp: Composer, changedBits: Int) {
    val c = comp.r(1660958621)
    // When bits 1 to 3 of changedBits are clear, c.M(text) picks 4 or 2. For example, changedBits
    // 0 with M returning false gives g = 2, so the body may be skipped.
    val g = if (changedBits and 14 == 0) (if (c.M(text)) 4 else 2) or changedBits else changedBits
    if (g and 11 == 2 && c.u()) {
        c.A()
    } else {
        val mod = androidx.compose.ui.e_2.a_2.a
        val styleToken = (c.O(k5_2.a_5) as j5_2).b
        val paddedMod = g_2.j(mod, Dimens.labelPadding, 0f, Dimens.labelPadding, Dimens.labelPadding, 2)
        f5.b(text, paddedMod, 0L, 0L, null, F_2.f, null, 0L, null, h_2(3), 0L, 0, false, 0, 0, null, styleToken, c, g and 14 or 196608, 0, 64988)
    }
    c.Z()?.d = TitleTextContent(changedBits, 0, text)
}
