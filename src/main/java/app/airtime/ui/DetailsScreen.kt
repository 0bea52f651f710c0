/*
 * Renders a details view for one DetailsModel: an optional phone row, then reference, amount and
 * date rows built with DetailRow.show, and BundleList.showBundles when bundles are to be shown.
 * The rows sit in a column inside a box inside an outer column, and each layout uses the same node
 * setup. LoadMode decides labels and values: LOAD shows loaded-amount and old-balance labels with
 * an unknown reference, and any other mode shows phone-number and amount labels with the model's
 * reference. A dirty mask built from changed and flags can reduce the body to composer2.A(), and a
 * lambda stored on composer2.Z()'s result re-runs showDetails.
 */
package app.airtime.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.campaign.hub.DetailsModel
import app.loading.LoadMode
import theme.AppDimens
import c0.h0_2
import f1.y0_2
import formatting.FormatUtil
import rows.DetailRow
import t0.k1_2

object DetailsScreen {
    /**
     * changed holds loadMode's bits in 0xe, loadDetails's bits in 0x70 and showBundles's bits in
     * 0x380. When flags has bit 4 set, showBundles is treated as false.
     */
    @JvmStatic
    fun showDetails(
        loadMode: LoadMode,
        loadDetails: DetailsModel,
        showBundles: Boolean,
        expanded: Boolean,
        composer: Composer,
        changed: Int,
        flags: Int
    ) {
        // These are vars because the body may overwrite them, and the re-entry lambda captures
        // whatever values they end with.
        var bundlesShown = showBundles
        var expandedShown = expanded
        var dirty = changed
        val composer2 = composer.r(1260388206)
        // Each slot of changed that is still 0 is filled by asking composer2: 4 or 2 for loadMode
        // via composer2.M, 32 or 16 for loadDetails, and 256 or 128 for showBundles via
        // composer2.c.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer2.M(loadMode)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer2.M(loadDetails)) 32 else 16
        }
        val bundlesDefault = flags and 4
        // With flags bit 4 set, showBundles is never consulted and its slot becomes 0x180 (384).
        if (bundlesDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer2.c(bundlesShown)) 256 else 128
        }
        // With changed = 0, flags = 0 and every query false, dirty = 2 or 16 or 128 = 146, and
        // (146 or 0xc00) and 0x16db = 1170, so only composer2.u() decides. If the loadMode query
        // is true instead, dirty = 148, the mask gives 1168, and the body always runs.
        if (((dirty or 0xc00) and 0x16db) == 1170 && composer2.u()) {
            composer2.A()
        } else {
            // Applies flags bit 4: bundlesShown becomes false for the rest of this pass and for
            // the re-entry lambda.
            bundlesShown = if (bundlesDefault != 0) false else bundlesShown
            // loading drives all three label choices and the reference value below; every mode
            // other than LOAD takes the else branches.
            val loading = loadMode == LoadMode.LOAD
            val modifier = Modifier
            val fillWidth = androidx.compose.foundation.layout.i_2.d(modifier, 1.0f)
            // topPadding is passed to the outer column's modifier and again to the inner column's
            // modifier.
            val topPadding = AppDimens.spacingLarge
            val columnModifier = androidx.compose.foundation.layout.g_2.j(fillWidth, 0.0f, topPadding, 0.0f, 0.0f, 13)
            val arrangement = c0.d_2.e
            val horizontalAlignment = F0.b_2.a_2.n
            composer2.e(-483455358)
            val measurePolicy = c0.s_2.a(arrangement, horizontalAlignment, composer2, 54)
            composer2.e(-1323940314)
            val densityLocal = y0_2.f_4
            val density = composer2.O(densityLocal)
            val layoutDirectionLocal = y0_2.l_3
            val layoutDirection = composer2.O(layoutDirectionLocal)
            val viewConfigurationLocal = y0_2.q_3
            val viewConfiguration = composer2.O(viewConfigurationLocal)
            val nodeConstructor = e1.g_2.a_2.b_4
            val materializer = c1.A_2.b(columnModifier)
            composer2.t()
            if (composer2.O) {
                composer2.v(nodeConstructor)
            } else {
                composer2.E()
            }
            composer2.x = false
            val setMeasurePolicy = e1.g_2.a_2.g_4
            k1_2.a(composer2, measurePolicy, setMeasurePolicy)
            val setDensity = e1.g_2.a_2.e_4
            k1_2.a(composer2, density, setDensity)
            val setLayoutDirection = e1.g_2.a_2.h_4
            k1_2.a(composer2, layoutDirection, setLayoutDirection)
            val setViewConfiguration = e1.g_2.a_2.i
            oc.a_2.b(0, materializer, q0.a_2.a(composer2, viewConfiguration, setViewConfiguration, composer2), composer2, 2058660585)
            val boxModifier = androidx.compose.foundation.layout.e_2.a(modifier, h0_2.Min)
            composer2.e(733328855)
            val boxMeasurePolicy = c0.j_2.f(F0.b_2.a_2.a, false, composer2, 0)
            composer2.e(-1323940314)
            val boxDensity = composer2.O(densityLocal)
            val boxLayoutDirection = composer2.O(layoutDirectionLocal)
            val boxViewConfiguration = composer2.O(viewConfigurationLocal)
            val boxMaterializer = c1.A_2.b(boxModifier)
            composer2.t()
            if (composer2.O) {
                composer2.v(nodeConstructor)
            } else {
                composer2.E()
            }
            composer2.x = false
            k1_2.a(composer2, boxMeasurePolicy, setMeasurePolicy)
            k1_2.a(composer2, boxDensity, setDensity)
            k1_2.a(composer2, boxLayoutDirection, setLayoutDirection)
            oc.a_2.b(0, boxMaterializer, q0.a_2.a(composer2, boxViewConfiguration, setViewConfiguration, composer2), composer2, 2058660585)
            val innerModifier = androidx.compose.foundation.layout.g_2.j(
                androidx.compose.foundation.layout.i_2.d(modifier, 1.0f),
                0.0f,
                topPadding,
                0.0f,
                0.0f,
                13
            )
            composer2.e(-483455358)
            val innerMeasurePolicy = c0.s_2.a(arrangement, horizontalAlignment, composer2, 54)
            composer2.e(-1323940314)
            val innerDensity = composer2.O(densityLocal)
            val innerLayoutDirection = composer2.O(layoutDirectionLocal)
            val innerViewConfiguration = composer2.O(viewConfigurationLocal)
            val innerMaterializer = c1.A_2.b(innerModifier)
            composer2.t()
            if (composer2.O) {
                composer2.v(nodeConstructor)
            } else {
                composer2.E()
            }
            composer2.x = false
            k1_2.a(composer2, innerMeasurePolicy, setMeasurePolicy)
            k1_2.a(composer2, innerDensity, setDensity)
            k1_2.a(composer2, innerLayoutDirection, setLayoutDirection)
            oc.a_2.b(0, innerMaterializer, q0.a_2.a(composer2, innerViewConfiguration, setViewConfiguration, composer2), composer2, 2058660585)
            composer2.e(-714655546)
            // The phone row appears only when phone is non-empty. An empty string skips it, and
            // the rows below keep their own top spacing.
            if (loadDetails.phone.length > 0) {
                val phoneLabel = Jb.a_2.k(composer2, R.string.label_phone)
                val phoneModifier = androidx.compose.ui.platform.e_2.a(
                    androidx.compose.foundation.layout.g_2.j(modifier, 0.0f, AppDimens.spacingSmall, 0.0f, 0.0f, 13),
                    "phone_number"
                )
                DetailRow.show(phoneLabel, false, loadDetails.phone, null, null, phoneModifier, composer2, 0, 26)
            }
            composer2.X(false)
            // Label and value are chosen separately from loading: LOAD pairs label_loaded_amount
            // with display_unknown, and other modes pair label_phone_number with
            // reference.toString().
            val referenceLabel = Jb.a_2.k(
                composer2,
                if (loading) {
                    R.string.label_loaded_amount
                } else {
                    R.string.label_phone_number
                }
            )
            composer2.e(-714654977)
            val referenceValue = if (loading) {
                Jb.a_2.k(composer2, R.string.display_unknown)
            } else {
                loadDetails.reference.toString()
            }
            composer2.X(false)
            val rowPadding = AppDimens.spacingSmall
            DetailRow.show(
                referenceLabel,
                false,
                referenceValue,
                null,
                null,
                androidx.compose.foundation.layout.g_2.j(modifier, 0.0f, rowPadding, 0.0f, 0.0f, 13),
                composer2,
                0,
                26
            )
            // The amount row always prefixes "Rs. " to FormatUtil.formatAmount(amount). Only the
            // label changes with loading, showing the old-balance label for LOAD.
            DetailRow.show(
                Jb.a_2.k(
                    composer2,
                    if (loading) {
                        R.string.label_old_balance
                    } else {
                        R.string.label_amount
                    }
                ),
                false,
                "Rs. ${FormatUtil.formatAmount(loadDetails.amount)}",
                null,
                null,
                androidx.compose.foundation.layout.g_2.j(modifier, 0.0f, rowPadding, 0.0f, 0.0f, 13),
                composer2,
                0,
                26
            )
            // The date row's value comes from FormatUtil.formatDate. Unlike the other rows, it
            // passes true as the second argument and 48 and 24 as the trailing ints.
            DetailRow.show(
                Jb.a_2.k(composer2, R.string.label_date),
                true,
                FormatUtil.formatDate(loadDetails.date),
                null,
                null,
                androidx.compose.foundation.layout.g_2.j(modifier, 0.0f, rowPadding, 0.0f, 0.0f, 13),
                composer2,
                48,
                24
            )
            J4.l_2.d(composer2, false, true, false, false)
            composer2.e(-872831508)
            composer2.X(false)
            composer2.X(false)
            composer2.X(true)
            composer2.X(false)
            composer2.X(false)
            composer2.e(-202892211)
            // Bundles are listed only when bundlesShown is still true after flags bit 4 has been
            // applied; loadDetails.bundles is passed whole.
            if (bundlesShown) {
                BundleList.showBundles(loadDetails.bundles, composer2, 0)
            }
            J4.l_2.d(composer2, false, false, true, false)
            composer2.X(false)
            // expandedShown is set to false on every pass that runs the body, so the re-entry
            // lambda then passes false. After a skipped pass, it passes the caller's expanded.
            expandedShown = false
        }
        // composer2.Z() may return null, in which case no re-entry lambda is stored.
        val scope = composer2.Z()
        if (scope != null) {
            // For example, showBundles = true with flags = 4 gives bundlesArg false after a pass
            // that runs the body. After a skipped pass it stays true, but the next run forces it
            // off again.
            val bundlesArg = bundlesShown
            val expandedArg = expandedShown
            // Recomposition re-enters with the values this pass settled on
            scope.d = { composer3: Composer, _: Int ->
                showDetails(
                    loadMode,
                    loadDetails,
                    bundlesArg,
                    expandedArg,
                    composer3,
                    B1.m_2.n(changed or 1),
                    flags
                )
            }
        }
    }
}
