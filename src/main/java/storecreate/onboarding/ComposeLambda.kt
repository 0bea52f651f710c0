/*
 * Composable body chosen by an integer. Branch 0 draws a title-less top bar whose back press goes
 * through OnBackPressedAction; any other value lays out a top and a bottom section in a constraint
 * layout. The untyped fields are cast per branch: a StoreCreateViewModel and a NavHostController
 * for 0, and a ConstraintLayoutScope and a no-argument function otherwise. The layout branch
 * remembers its constraint blocks across recompositions.
 */
package storecreate.onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavHostController
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import constraints.startConstraintRefs
import section.BelowTopConstraints
import section.BottomSection
import section.TopSection
import section.TopSectionConstraints
import toolbar.TopBar

class ComposeLambda(private val param: Int, private val storeCreateViewModel: Any, private val navController: Any) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (param) {
            0 -> {
                // With p2 = 6, 6 and 0xb is 2, so the body is skipped while the composer reports
                // skipping. With p2 = 4 the mask gives 0 and the bar is drawn.
                if (p2 and 0xb == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    TopBar(
                        title = "",
                        modifier = null,
                        showBackButton = false,
                        onBackPressed = OnBackPressedAction(storeCreateViewModel as StoreCreateViewModel, navController as NavHostController),
                        actionButton = null,
                        composer = p1,
                        changed = 0x00000006
                    )
                }
            }

            else -> {
                // Same test as in branch 0, written with xor: (p2 and 0xb) xor 2 is 0 exactly when
                // the masked flags equal 2.
                if ((p2 and 0xb xor 2) == 0 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val scope = storeCreateViewModel as ConstraintLayoutScope
                    // Captured before any references are created, so a change made during this
                    // composition can be detected at the end.
                    val helpersHashCode = scope.helpersHashCode
                    // Resets the scope and hands back the scope that owns the new references
                    val refScope = startConstraintRefs(scope, p1, 1863668868)
                    val topRef = refScope.createRef()
                    val bottomRef = refScope.createRef()
                    // Three references are chained in packed style, but only the first two receive
                    // content below.
                    scope.d(arrayOf<ConstrainedLayoutReference>(topRef, bottomRef, refScope.createRef()), ChainStyle.Packed)
                    val modifier = Modifier
                    p1.N(614315123)
                    var topBlock = p1.rememberedValue()
                    val empty = Composer.Empty
                    // The top block depends on no reference, so it is stored once and then reused.
                    if (topBlock == empty) {
                        topBlock = TopSectionConstraints
                        p1.updateRememberedValue(topBlock)
                    }
                    p1.F()
                    TopSection(
                        with(scope) { modifier.constrainAs(topRef, topBlock as ConstrainScope.() -> Unit) }.fillMaxWidth(),
                        p1,
                        0
                    )
                    p1.N(614325455)
                    val topRefChanged = p1.changed(topRef)
                    var bottomBlock = p1.rememberedValue()
                    // The bottom block captures topRef, so it is rebuilt whenever the composer
                    // reports that topRef changed.
                    if (topRefChanged || bottomBlock == empty) {
                        bottomBlock = BelowTopConstraints(topRef)
                        p1.updateRememberedValue(bottomBlock)
                    }
                    p1.F()
                    BottomSection(
                        with(scope) { modifier.constrainAs(bottomRef, bottomBlock as ConstrainScope.() -> Unit) },
                        p1,
                        0
                    )
                    p1.F()
                    // When the hash has moved, the function held in navController is called.
                    if (scope.helpersHashCode != helpersHashCode) {
                        (navController as () -> Any?).invoke()
                    }
                }
            }
        }
    }

}
