package app.eligibility.ui

import androidx.compose.runtime.Composer
import com.tech.bazaar.eligibility.model.CreditEligibilityModel.CreditEligibilityDetail
import ui.status.IconColorByStatus

/**
 * Content of the constraint layout for a credit eligibility detail.
 *
 * Places the status indicator next to the status content and calls
 * [onAction] when the layout helpers changed during composition.
 */
class ConstrainedLayoutLambda(
    val changedFlags: Int,
    val changedFlags2: Int,
    val scope: H1.p_2,
    val colors: IconColorByStatus,
    val onDismiss: DetailClickAction,
    val detail: CreditEligibilityDetail,
    val onAction: Function0<Unit>,
    val enabled: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        parameter2: Int
    ) {
        if (((parameter2 and 11) xor 2) == 0
            && composer.u()
        ) {
            composer.A()
        } else {
            // The hash is read before the reset, so it can be compared after composition to see if
            // helper references changed.
            val helpersHashCode = scope.b
            // Resets the helper scope before the refs are created, so each composition gets fresh
            // references.
            scope.j()
            // The two refs are given out in a fixed order; the indicator uses the first one and
            // the content uses the second.
            val (topSectionRef, bottomSectionRef) = scope.i()
            val modifier = androidx.compose.ui.e_2.a_2.a
            val footer = detail.index

            // Start padding 16dp; top padding 32dp only for the first item
            val modifier2 = androidx.compose.foundation.layout.g_2.j(
                modifier,
                16f, (if ((footer == 0)) 32f else 0f), 0f, 0f, 12
            )

            // Indicator: linked to the parent's start and top and to the content's bottom
            composer.e(1157296644)
            // The constraint block is cached by ref and rebuilt only when the ref changes.
            val scopeUpdate = composer.M(bottomSectionRef)
            var scopeUpdate2 = composer.f()
            val empty = Composer.a_2.a
            if (scopeUpdate || scopeUpdate2 == empty) {
                scopeUpdate2 = AlignStartConstraintsLambda(
                    bottomSectionRef
                )
                composer.G(scopeUpdate2)
            }
            composer.K()
            val constraintLayoutOperation = H1.p_2.g(
                modifier2,
                topSectionRef,
                scopeUpdate2 as Function1<H1.g_2, Unit>
            )

            // The shift and the 0x380 mask move the caller's flags into the bit slot of
            // StatusIndicator's third argument.
            StatusIndicator(
                footer,
                colors.color,
                changedFlags,
                constraintLayoutOperation,
                composer,
                changedFlags2 shr 6 and 0x380
            )

            // Content gets 32 on the start and end, and on the top only for index 0; this matches
            // the indicator's extra top padding.
            val padding = 32f
            val modifier4 = androidx.compose.foundation.layout.g_2.i(
                modifier,
                padding, (if ((detail.index == 0)) padding else 0f), padding,
                12
            )

            // Content: linked to the indicator's end and to the parent's end and top
            composer.e(1157296644)
            val scopeUpdate3 = composer.M(topSectionRef)
            var scopeUpdate4: Any? = composer.f()
            if (scopeUpdate3 || scopeUpdate4 == empty) {
                scopeUpdate4 = AlignEndConstraintsLambda(
                    topSectionRef
                )
                composer.G(scopeUpdate4)
            }
            composer.K()
            val modifierMiddle4 = H1.p_2.g(
                modifier4, bottomSectionRef, scopeUpdate4 as Function1<H1.g_2,
                        Unit>)

            // Shifting by 3 realigns the parameter flags; the masks keep two slots, and 0x8200
            // marks the remaining arguments as fixed.
            val compose = changedFlags2 shl 3
            DetailStatusContent(
                modifierMiddle4,
                enabled,
                colors,
                onDismiss,
                detail,
                composer,
                ((compose and 0x70) or 0x8200 or (compose and 0x1C00)),
            )

            // Helpers changed while composing: notify the layout
            if (scope.b != helpersHashCode) {
                // Runs only when the helper scope's hash changed during this pass.
                onAction.invoke()
            }
        }
    }
}
