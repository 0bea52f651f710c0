/*
 * Renders the checkout's delivery-time row in two layers. DeliveryTimeRoute looks up a
 * DeliveryDateViewModel from the current ViewModelStoreOwner, reads a value from its deliveryDate
 * and hands that string to showDeliveryDate. showDeliveryDate lays out a full-width row with the
 * section background. The row holds a text column, with a "Delivery time" label above a date
 * column that shows the date and "by 6pm", and a shopping-bag image beside it. At its end each
 * function registers a lambda that carries its own arguments, so its group can be re-run by
 * itself.
 */
package app.address.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.billing.state.DeliveryDateViewModel
import theme.SectionBackground
import theme.TextPrimary
import theme.TextSecondary
import app.ui.composables.SwitchedComposableLambdaB
import app.ui2.StringContent
import theme.AppDimens
import theme.AppTypography

/** Resolves the delivery-date view model and shows its date in the delivery-time row. */
fun DeliveryTimeRoute(
    viewModel: DeliveryDateViewModel?,
    composer: Composer,
    changed: Int,
) {
    var resolvedViewModel = viewModel
    val restartComposer = composer.startRestartGroup(1512688449)
    // When bits 0x6 are clear, bit 2 is forced on before the test, and the body is skipped only if
    // the low two bits then equal 2 while skipping. For example, changed 0 becomes 2, so the call
    // skips whenever the composer is skipping.
    if (((if ((changed and 0x6) == 0) changed or 2 else changed) and 0x3) == 2 &&
        restartComposer.skipping
    ) {
        restartComposer.skipToGroupEnd()
    } else {
        restartComposer.s0()
        // If bit 0x1 is set and e0() is false, the lookup is bypassed and resolvedViewModel stays
        // the passed argument, which the !! below then requires to be non-null.
        if ((changed and 0x1) != 0 &&
            !restartComposer.e0()
        ) {
            restartComposer.skipToGroupEnd()
        } else {
            restartComposer.e(-1614864554)
            // A null owner throws IllegalStateException before any view model is resolved.
            val storeOwner =
                K2.a_2.a(restartComposer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = `as`.a_2.a(storeOwner)
            val scope = Nr.a_2.a(restartComposer)
            // The view model is resolved by class against the owner's viewModelStore, using the
            // extras and scope read just above. In this branch the result replaces whatever
            // viewModel argument was passed.
            val resolved =
                `as`.b_2.a(
                    DeliveryDateViewModel::class,
                    storeOwner.viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    null,
                )
            restartComposer.X(false)
            resolvedViewModel = resolved as DeliveryDateViewModel
        }
        restartComposer.Y()
        // The changed mask 0 leaves bits 0x6 clear, so showDeliveryDate works out for itself,
        // through M(date), whether the date is new.
        showDeliveryDate(
            I2.b_2.b(resolvedViewModel!!.deliveryDate, null, restartComposer, 0, 7).value,
            restartComposer,
            0,
        )
    }
    // Re-invokes this function with the same arguments when the scope recomposes.
    val endRestartGroup = restartComposer.Z()
    if (endRestartGroup != null) {
        endRestartGroup.d = SwitchedComposableLambdaB(changed, 3, resolvedViewModel)
    }
}

/** Delivery-time row: label, the given date and "by 6pm", next to a shopping-bag image. */
fun showDeliveryDate(
    date: String,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(573598288)
    // When bits 0x6 of changed are clear, 4 or 2 from M(date) is ORed in. Otherwise changed is
    // used as is. With changed 0, a true result gives dirty 4, whose low bits 0 force the body to
    // run, and a false result gives dirty 2, which allows a skip.
    val dirty =
        if ((changed and 0x6) == 0) {
            (if (restartComposer.M(date)) 4 else 2) or changed
        } else {
            changed
        }
    if ((dirty and 0x3) == 2 &&
        restartComposer.skipping
    ) {
        restartComposer.skipToGroupEnd()
    } else {
        val rowArrangement = c0.d_2.g
        val rowAlignment = F0.b_2.a_2.l
        val pagePadding = AppDimens.pagePadding
        // The outer row takes pagePadding as its first padding value, fills the full width
        // (fraction 1.0f) and draws SectionBackground behind its content.
        val rowModifier =
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.i_2.d(
                    androidx.compose.foundation.layout.g_2.h(Modifier, pagePadding, 0.0f, 2),
                    1.0f,
                ),
                SectionBackground,
                M0.l1_2.a,
            )

        // Outer row
        val rowMeasurePolicy = c0.v0_2.b(rowArrangement, rowAlignment, restartComposer, 54)
        val rowKeyHash = restartComposer.P
        val rowLocals = restartComposer.T()
        val rowMaterialized = androidx.compose.ui.c_2.c(restartComposer, rowModifier)
        val nodeFactory = e1.g_2.a_2.b_4
        restartComposer.t()
        if (restartComposer.O) {
            restartComposer.v(nodeFactory)
        } else {
            restartComposer.E()
        }
        val setMeasurePolicy = e1.g_2.a_2.g_4
        t0.k1_2.a(restartComposer, rowMeasurePolicy, setMeasurePolicy)
        val setCompositionLocals = e1.g_2.a_2.f_4
        t0.k1_2.a(restartComposer, rowLocals, setCompositionLocals)
        val setCompositeKeyHash = e1.g_2.a_2.j
        // The composite key hash is written only when O is set or f() differs from the hash
        // captured before the node started. The column nodes below repeat the same check.
        if (restartComposer.O || restartComposer.f() != rowKeyHash) {
            ComposeOutlines.setCompositeKeyHash(rowKeyHash, restartComposer, rowKeyHash, setCompositeKeyHash)
        }
        val setModifier = e1.g_2.a_2.d_4
        t0.k1_2.a(restartComposer, rowMaterialized, setModifier)

        // Text column
        val columnArrangement = c0.d_2.g(pagePadding)
        // The text column uses pagePadding as its second padding value, spaces its children by
        // pagePadding and aligns them to the start.
        val columnModifier = androidx.compose.foundation.layout.g_2.h(Modifier, 0.0f, pagePadding, 1)
        val startAlignment = F0.b_2.a_2.m
        val columnMeasurePolicy = c0.s_2.a(columnArrangement, startAlignment, restartComposer, 0)
        val columnKeyHash = restartComposer.P
        val columnLocals = restartComposer.T()
        val columnMaterialized = androidx.compose.ui.c_2.c(restartComposer, columnModifier)
        restartComposer.t()
        if (restartComposer.O) {
            restartComposer.v(nodeFactory)
        } else {
            restartComposer.E()
        }
        t0.k1_2.a(restartComposer, columnMeasurePolicy, setMeasurePolicy)
        t0.k1_2.a(restartComposer, columnLocals, setCompositionLocals)
        if (restartComposer.O || restartComposer.f() != columnKeyHash) {
            ComposeOutlines.setCompositeKeyHash(columnKeyHash, restartComposer, columnKeyHash, setCompositeKeyHash)
        }
        t0.k1_2.a(restartComposer, columnMaterialized, setModifier)

        val typography = AppTypography
        val labelStyle = n1.H_2.b(typography.f, 0L, 0L, s1.F_2.e, null, 0L, 0, 0L, null, 16777211)
        val textColor = TextPrimary
        q0.f5.b(
            "Delivery time", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            labelStyle, restartComposer, 390, 0, 65530,
        )

        // Date column
        val itemSpacing = AppDimens.itemSpacing
        // The date column sits inside the text column and spaces the date and the hint by
        // itemSpacing, with the same start alignment.
        val dateMeasurePolicy = c0.s_2.a(c0.d_2.g(itemSpacing), startAlignment, restartComposer, 0)
        val dateKeyHash = restartComposer.P
        val dateLocals = restartComposer.T()
        val dateMaterialized = androidx.compose.ui.c_2.c(restartComposer, Modifier)
        restartComposer.t()
        if (restartComposer.O) {
            restartComposer.v(nodeFactory)
        } else {
            restartComposer.E()
        }
        t0.k1_2.a(restartComposer, dateMeasurePolicy, setMeasurePolicy)
        t0.k1_2.a(restartComposer, dateLocals, setCompositionLocals)
        if (restartComposer.O || restartComposer.f() != dateKeyHash) {
            ComposeOutlines.setCompositeKeyHash(dateKeyHash, restartComposer, dateKeyHash, setCompositeKeyHash)
        }
        t0.k1_2.a(restartComposer, dateMaterialized, setModifier)

        val dateFontSize = B1.w_2.q(16)
        val dateWeight = s1.F_2.f
        // Bits 0xe of dirty are forwarded with 0x180, so the date's change state reaches this
        // text. For example, dirty 4 gives 0x184.
        q0.f5.b(
            date, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            n1.H_2.b(typography.c, 0L, dateFontSize, dateWeight, null, 0L, 0, 0L, null, 16777209),
            restartComposer, (dirty and 0xe) or 0x180, 0, 65530,
        )
        val hintWeight = s1.F_2.c
        val hintStyle = n1.H_2.b(typography.j, 0L, 0L, hintWeight, null, 0L, 0, 0L, null, 16777211)
        q0.f5.b(
            "by 6pm", null, TextSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            hintStyle, restartComposer, 390, 0, 65530,
        )
        // Two X(true) calls follow the hint, and one more follows the image, matching the three
        // layout nodes started above; this leaves the image in the outer row next to the text
        // column.
        restartComposer.X(true)
        restartComposer.X(true)

        // The image is sized from 100f, takes itemSpacing as its second padding value and carries
        // the description "Shopping bag with shoes".
        X.T_2.a(
            j1.d_2.a(2131231487, restartComposer, 0),
            "Shopping bag with shoes",
            androidx.compose.foundation.layout.f_2.c(
                androidx.compose.foundation.layout.i_2.k(Modifier, 100f),
                0.0f,
                itemSpacing,
                1,
            ),
            null,
            null,
            0.0f,
            null,
            restartComposer,
            48,
            120,
        )
        restartComposer.X(true)
    }
    // Re-invokes this function with the same arguments when the scope recomposes.
    val endRestartGroup = restartComposer.Z()
    if (endRestartGroup != null) {
        endRestartGroup.d = StringContent(changed, 1, date)
    }
}
