/*
 * Builds a confirmation dialog body from stored arguments, so invoke can run later with any
 * composer. An outer full-width layout holds a padded column with an icon, the message, the
 * caller's content, a confirm button and, only when onNegative is non-null, a clickable
 * negative-action text. While loading is true, a second column follows with the overlay. Every
 * layout repeats one setup: read density, layout direction and view configuration through
 * composer.O, branch on composer.n(), then hand the values to their setters. The ConfirmDialog
 * function at the end instead shows an ActionDialog inside AnimatedVisibility.
 */
package app.airtime.ui

import Kq.G0_2
import M0.l1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.AppColors
import theme.AppDimens
import theme.AppTheme
import app.ui.theme3.LayoutGroups
import buttons.AppButton
import f1.y0_2
import q0.G2_2
import q0.f5
import q0.j0_2
import t0.k1_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import dialog.ActionDialog
import product.ProductType

/**
 * changed packs bits for several arguments, and invoke shifts and masks it once per child, so its
 * bit layout must match the value the creator passes in.
 */
class ConfirmDialog(
    val loading: Boolean,
    val iconRes: Int,
    val changed: Int,
    val message: String,
    val content: B0.a_2,
    val buttonText: String,
    val onConfirm: Function0<Unit>,
    val onNegative: Function0<Unit>?
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        // The body reduces to composer.A() only when changedFlags and 0xb equals 2 and
        // composer.u() is true. For example, changedFlags 2 or 6 gives 2 and can take this path,
        // while 3 gives 3 and never does.
        if ((changedFlags and 0xb) == 2 && composer.u()) {
            composer.A()
            return
        }
        val alignment = F0.b_2.a_2.e
        val modifier = Modifier
        val fillWidth = androidx.compose.foundation.layout.i_2.d(modifier, 1.0f)
        composer.e(733328855)
        val measurePolicy = c0.j_2.f(alignment, false, composer, 6)
        composer.e(-1323940314)
        val densityLocal = y0_2.f_4
        val density = composer.O(densityLocal)
        val layoutDirectionLocal = y0_2.l_3
        val layoutDirection = composer.O(layoutDirectionLocal)
        val viewConfigurationLocal = y0_2.q_3
        val viewConfiguration = composer.O(viewConfigurationLocal)
        // nodeConstructor and the setters fetched below are shared by all three layouts in this
        // method.
        val nodeConstructor = e1.g_2.a_2.b_4
        val layoutNode = c1.A_2.b(fillWidth)
        if (composer.x() !is t0.e_2) {
            G0_2.n()
        }
        composer.t()
        if (composer.n()) {
            composer.v(nodeConstructor)
        } else {
            composer.E()
        }
        composer.w()
        val setMeasurePolicy = e1.g_2.a_2.g_4
        // Values are applied in one order: measure policy, density, layout direction, then view
        // configuration inside the d9.g_2.b call handed to V.i_2.h. The column and the overlay
        // repeat the same order.
        k1_2.a(composer, measurePolicy, setMeasurePolicy)
        val setDensity = e1.g_2.a_2.e_4
        k1_2.a(composer, density, setDensity)
        val setLayoutDirection = e1.g_2.a_2.h_4
        k1_2.a(composer, layoutDirection, setLayoutDirection)
        val setViewConfiguration = e1.g_2.a_2.i
        V.i_2.h(0, layoutNode, d9.g_2.b(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585)
        // padding also insets the loading overlay, which keeps it aligned with the dialog column.
        val padding = AppDimens.spacingLarge
        val modifier2 = androidx.compose.ui.platform.e_2.a(
            androidx.compose.foundation.layout.i_2.d(androidx.compose.foundation.layout.g_2.f(modifier, padding), 1.0f),
            "dialog_tag"
        )
        val arrangement = c0.d_2.e
        val horizontalAlignment = F0.b_2.a_2.n
        composer.e(-483455358)
        val columnPolicy = c0.s_2.a(arrangement, horizontalAlignment, composer, 54)
        composer.e(-1323940314)
        val density2 = composer.O(densityLocal)
        val layoutDirection2 = composer.O(layoutDirectionLocal)
        val viewConfiguration2 = composer.O(viewConfigurationLocal)
        val layoutNode2 = c1.A_2.b(modifier2)
        if (composer.x() !is t0.e_2) {
            G0_2.n()
        }
        composer.t()
        if (composer.n()) {
            composer.v(nodeConstructor)
        } else {
            composer.E()
        }
        composer.w()
        k1_2.a(composer, columnPolicy, setMeasurePolicy)
        k1_2.a(composer, density2, setDensity)
        k1_2.a(composer, layoutDirection2, setLayoutDirection)
        V.i_2.h(0, layoutNode2, d9.g_2.b(composer, viewConfiguration2, setViewConfiguration, composer), composer, 2058660585)
        // Each child gets its own slice of changed. iconRes uses (changed shr 3) and 0xe, so
        // changed = 72 gives 9 and 14 = 8. message uses changed and 0xe, content uses (changed shr
        // 6) and 0xe, and buttonText uses (changed shr 9) and 0x70.
        val painter = j1.d_2.a(iconRes, composer, (changed shr 3) and 0xe)
        val iconPadding = AppDimens.spacingMedium
        X.T_2.a(
            painter,
            "",
            androidx.compose.foundation.layout.g_2.j(modifier, 0.0f, iconPadding, 0.0f, 0.0f, 13),
            null,
            null,
            0.0f,
            null,
            composer,
            56,
            120
        )
        // AppTheme.current(composer).dialogText also supplies the negative action's base modifier
        // and its text style.
        val dialogText = AppTheme.current(composer).dialogText
        TextPrimaryThemeEnd(message, null, dialogText.messageStyle, composer, changed and 0xe)
        content.invoke(composer, (changed shr 6) and 0xe)
        // The confirm button is full width, with spacingExtraLarge above it and iconPadding, the
        // same spacingMedium, below it.
        val buttonModifier = androidx.compose.ui.platform.e_2.a(
            androidx.compose.foundation.layout.g_2.j(
                androidx.compose.foundation.layout.i_2.d(modifier, 1.0f),
                0.0f,
                AppDimens.spacingExtraLarge,
                0.0f,
                iconPadding,
                5
            ),
            "button_tag"
        )
        // primaryColor also colours the negative text and is passed to G2_2.b in the overlay, so
        // changing it affects all three.
        val primaryColor = AppColors.primary
        // containerColors and contentColors read the same primaryButton entry, so both colour
        // arguments of j0_2.b get primaryButton.color.
        val containerColors = AppTheme.current(composer).primaryButton
        val contentColors = AppTheme.current(composer).primaryButton
        val buttonColors = j0_2.b(containerColors.color, contentColors.color, 0.0f, composer, 28)
        composer.e(1157296644)
        val onConfirm = this.onConfirm
        val confirmChanged = composer.M(onConfirm)
        var confirmAction = composer.f()
        val empty = Composer.Empty
        // A new CallbackAction is built and stored with composer.G only when composer.M reports
        // onConfirm as changed or the slot read by composer.f() still holds Composer.Empty.
        // Otherwise the value read back from the slot is passed to the button.
        if (confirmChanged || confirmAction == empty) {
            confirmAction = CallbackAction(onConfirm)
            composer.G(confirmAction)
        }
        composer.K()
        AppButton.show(
            primaryColor,
            buttonText,
            confirmAction as () -> Unit,
            buttonModifier,
            buttonColors,
            false,
            composer,
            (changed shr 9) and 0x70,
            32
        )
        composer.e(-830217939)
        val onNegative = this.onNegative
        if (onNegative != null) {
            // The negative text's modifier starts from the theme's actionModifier at full width,
            // with negativePadding above and below.
            val negativeBase = androidx.compose.foundation.layout.i_2.d(
                AppTheme.current(composer).dialogText.actionModifier,
                1.0f
            )
            val negativePadding = AppDimens.spacingSmall
            val negativeModifier = androidx.compose.ui.platform.e_2.a(
                androidx.compose.foundation.layout.g_2.j(negativeBase, 0.0f, negativePadding, 0.0f, negativePadding, 5),
                "negative_button"
            )
            composer.e(-492369756)
            var interactionSource = composer.f()
            // The interaction source is created only when its slot holds Composer.Empty; unlike
            // the click lambda, it is not keyed on onNegative.
            if (interactionSource == empty) {
                interactionSource = b0.l_2()
                composer.G(interactionSource)
            }
            composer.K()
            val indication = s0.q_2.a(true, 0, AppColors.secondary, composer, 54, 0)
            composer.e(1157296644)
            val negativeChanged = composer.M(onNegative)
            var negativeAction = composer.f()
            // The stored lambda calls onNegative at click time. It is rebuilt when composer.M
            // reports onNegative as changed or the slot is empty.
            if (negativeChanged || negativeAction == empty) {
                negativeAction = { onNegative.invoke() }
                composer.G(negativeAction)
            }
            composer.K()
            val clickableModifier = androidx.compose.foundation.d_2.a(
                negativeModifier,
                interactionSource as b0.k,
                indication,
                false,
                null,
                negativeAction as () -> Unit,
                28
            )
            // The label comes from R.string.negative_action_text, and its style is built from
            // actionStyle and textAlign through n1.H_2.a.
            val negativeText = Jb.a_2.k(composer, R.string.negative_action_text)
            val actionStyle = AppTheme.current(composer).dialogText.actionStyle
            val textAlign = y1.h_2(3)
            val negativeStyle = n1.H_2.a(actionStyle, 0L, 0L, null, null, 0L, textAlign, 0L, 4177919)
            f5.b(
                negativeText,
                clickableModifier,
                primaryColor,
                0L,
                null,
                null,
                null,
                B1.w_2.p(1.2),
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                negativeStyle,
                composer,
                12582912,
                0,
                65400
            )
        }
        // The same five calls on composer follow the overlay block; keep both runs in step with
        // the layout setups above them.
        composer.K()
        composer.K()
        composer.L()
        composer.K()
        composer.K()
        composer.e(-2094697766)
        // The overlay exists only while loading is true; the group call before it and the five
        // calls after it run either way.
        if (loading) {
            // Translucent overlay that swallows clicks while loading
            val overlayModifier = androidx.compose.ui.platform.e_2.a(
                androidx.compose.foundation.d_2.b(
                    6,
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.g_2.f(
                            androidx.compose.foundation.layout.i_2.c(
                                androidx.compose.foundation.layout.i_2.d(modifier, 1.0f),
                                0.62f
                            ),
                            padding
                        ),
                        M0.j0_2.b(0.5f, AppColors.secondary),
                        l1_2.a
                    ),
                    null,
                    EmptyAction2,
                    false
                ),
                "loading_tag"
            )
            // The overlay column reuses arrangement, horizontalAlignment and the shared locals,
            // repeating the node setup with overlayModifier.
            composer.e(-483455358)
            val overlayPolicy = c0.s_2.a(arrangement, horizontalAlignment, composer, 54)
            composer.e(-1323940314)
            val density3 = composer.O(densityLocal)
            val layoutDirection3 = composer.O(layoutDirectionLocal)
            val viewConfiguration3 = composer.O(viewConfigurationLocal)
            val layoutNode3 = c1.A_2.b(overlayModifier)
            if (composer.x() !is t0.e_2) {
                G0_2.n()
            }
            composer.t()
            if (composer.n()) {
                composer.v(nodeConstructor)
            } else {
                composer.E()
            }
            composer.w()
            k1_2.a(composer, overlayPolicy, setMeasurePolicy)
            k1_2.a(composer, density3, setDensity)
            k1_2.a(composer, layoutDirection3, setLayoutDirection)
            V.i_2.h(0, layoutNode3, d9.g_2.b(composer, viewConfiguration3, setViewConfiguration, composer), composer, 2058660585)
            G2_2.b(0.0f, 0, 0, 29, primaryColor, 0L, composer, null)
            LayoutGroups.endColumn(composer)
        }
        composer.K()
        composer.K()
        composer.L()
        composer.K()
        composer.K()
    }
}

/**
 * Shows an ActionDialog inside AnimatedVisibility with the confirm_dialog test tag. The title
 * follows type, which defaults to LOAD; the icon is always R.drawable.ic_confirm, and the button
 * label is R.string.confirm.
 */
@Composable
fun ConfirmDialog(
    isConfirmEnabled: Boolean,
    type: ProductType = ProductType.LOAD,
    visible: Boolean,
    content: @Composable () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.testTag("confirm_dialog"),
    ) {
        val titleRes = when (type) {
            ProductType.LOAD -> R.string.confirm_load
            ProductType.PACKAGE -> R.string.confirm_package
        }
        val title = stringResource(id = titleRes)
        val confirmText = stringResource(id = R.string.confirm)
        // Arguments are positional and end with the confirm callback, then the dismiss callback,
        // so reordering ActionDialog's parameters would swap them without a compile error.
        ActionDialog(
            title,
            R.drawable.ic_confirm,
            { content() },
            isConfirmEnabled,
            confirmText,
            { onConfirm() },
            { onDismiss() },
        )
    }
}
