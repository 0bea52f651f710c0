/*
 * Lays out a search icon and a text field inside a constraint scope, with the field constrained to
 * the icon's edges. The keyboard action, text-change and placeholder callbacks are cached in the
 * composer and rebuilt only when their inputs change. They are then passed with the colors and
 * flags to j2_2.a. The scope's b value is read before layout and compared afterward; if it
 * differs, onClosed runs.
 */
package app.search.ui

import H1.p_2
import K0.B_2
import M0.j0_2
import X.T_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.tech.bazaar.airtime.R
import common.ValueChangeLambda
import k0.v0_2
import k0.w0_2
import k0.x0_2
import q0.F4_2
import q0.j2_2
import t0.n0_2
import theme.AppColors

class SearchFieldContent(
    private val scope: p_2,
    groupFlags: Int,
    private val onClosed: () -> Unit,
    private val colors: B_2,
    private val keyboardController: SoftwareKeyboardController?,
    private val query: String,
    private val queryState: n0_2<String>,
    private val onQueryChange: (String) -> Unit,
    private val changed: Int,
    private val enabled: Boolean,
    private val placeholder: String,
    private val onSearch: () -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i2: Int) {
        // Infix calls group left to right, so this is (i2 and 11) xor 2. It is zero exactly when
        // i2 and 11 equals 2, the same test SearchText uses.
        if ((i2 and 11 xor 2) == 0 && composer.u()) {
            composer.A()
            return
        }
        // b is saved before j() runs so the end of invoke can detect a change made while building
        // the content.
        val helpersHashCode = scope.b
        scope.j()
        val layoutScope: p_2 = scope.i().`this$0`
        // iconRef is taken before fieldRef, and every pass requests the two in that same order.
        val iconRef = layoutScope.h()
        val fieldRef = layoutScope.h()

        val searchIcon = j1.d_2.a(R.drawable.ic_search_dark, composer, 0)
        val contentScale = c1.h_2.a_2.c
        val modifier = androidx.compose.ui.e_2.a_2.a
        // The icon fills the width and is pinned to its parent's four edges through
        // ConstrainAllSides.
        T_2.a(
            searchIcon, null,
            androidx.compose.foundation.layout.i_2.d(p_2.g(modifier, iconRef, ConstrainAllSides), 1.0f),
            null, contentScale, 0.0f, null, composer, 24632, 104
        )
        val fieldModifier = androidx.compose.ui.focus.d_2.a(
            androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.d(modifier, 1.0f), 8f, 0f, 2),
            colors
        )
        composer.e(1157296644)
        val changedTop = composer.M(iconRef)
        var value: Any? = composer.f()
        val empty = Composer.a_2.a
        // ConstrainAsReference is rebuilt only when iconRef differs or the slot holds the empty
        // marker. It then ties the field's four edges to the icon's.
        if (changedTop || value === empty) {
            value = ConstrainAsReference(iconRef)
            composer.G(value)
        }
        composer.K()
        val modifier2 = p_2.g(fieldModifier, fieldRef, value as (H1.g_2) -> Unit)

        val accentColor: Long = AppColors.accent
        val fieldColor: Long = j0_2.i
        val contentColor: Long = j0_2.b
        val textFieldColors = F4_2.f(
            0L, fieldColor, contentColor, fieldColor, fieldColor, fieldColor, accentColor, accentColor, composer, 524051
        )
        val keyboardType = x0_2.a(x0_2.g, 7)
        composer.e(1157296644)
        val controllerChanged = composer.M(keyboardController)
        var kbdValue: Any? = composer.f()
        // HideKeyboardOnClick is cached per controller, and w0_2 receives it with 62 as the first
        // argument.
        if (controllerChanged || kbdValue === empty) {
            kbdValue = HideKeyboardOnClick(keyboardController)
            composer.G(kbdValue)
        }
        composer.K()
        val keyboardActions = w0_2(62, kbdValue as (v0_2) -> Unit)
        composer.e(511388516)
        val stateChanged = composer.M(queryState) or composer.M(onQueryChange)
        var queryValue: Any? = composer.f()
        // ValueChangeLambda is rebuilt when queryState or onQueryChange changes, or on the first
        // pass.
        if (stateChanged || queryValue === empty) {
            queryValue = ValueChangeLambda(1, queryState, onQueryChange)
            composer.G(queryValue)
        }
        composer.K()

        // The placeholder and trailing icon both take the outer changed value and slice their own
        // bits from it.
        val decorationSearchText = B0.b_2.b(composer, 407276638, SearchText(placeholder, changed))
        val currentSearchIcon = CitySelectionSingletons.searchIcon
        val currentClearIcon = B0.b_2.b(composer, -1298852964, TrailingIconContent(changed, onSearch, queryState))

        // The first flags word combines changed and 14, the constant 0x36C00000, and (changed shr
        // 6) and 0x1C00. For example, changed=0x70004 gives 0x36C01C04.
        j2_2.a(
            query, queryValue as (String) -> Unit, modifier2, enabled, 
            false, null, null, decorationSearchText, currentSearchIcon, currentClearIcon, 
            false, null, keyboardType, keyboardActions, true, 1, 0, 
            null, null, textFieldColors, composer,
            (changed and 14) or 0x36C00000 or ((changed shr 6) and 0x1C00), 221184, 461936
        )
        // Layout helpers changed while composing this content.
        if (scope.b != helpersHashCode) onClosed.invoke()
    }
}
