/*
 * Shows a text field that keeps its own text in textState, seeded once from inputText.trim(), with
 * placeholderText drawn while the field is unfocused and empty. Typing writes only to textState.
 * onUpdate reaches only FocusChangeKeyboardHandler and KeyboardDoneAction, which also receive
 * softwareController, focusManager and textState, and the focus handler also gets focusedState. A
 * keyed effect calls focusManager.p(false) when keyboardAsState reports KeyboardState.Closed. Each
 * remembered object sits in its own comp.N to comp.X(false) group and is built when comp.f()
 * returns emptySlot or a key check is true.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.SoftwareKeyboardController
import theme.AppDimens as Dimens
import theme.AppColors as Palette
import theme.AppTypography
import theme.AppColors

public fun InputTextField(
    onUpdate: (String) -> Unit,
    inputText: String,
    placeholderText: String,
    keyboardOptions: k0.x0_2,
    color: Long,
    composer: Composer,
    changed: Int,
) {
    var state1: Long = color
    val comp = composer.r(297929631)
    var `$dirty`: Int = changed
    if ((changed and 6) == 0) {
        `$dirty` = changed or (if (comp.l(onUpdate)) 4 else 2)
    }
    if ((changed and 48) == 0) {
        `$dirty` = `$dirty` or (if (comp.M(inputText)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        `$dirty` = `$dirty` or (if (comp.M("")) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        `$dirty` = `$dirty` or (if (comp.M(placeholderText)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        `$dirty` = `$dirty` or (if (comp.M(keyboardOptions)) 16384 else 8192)
    }
    // Slot 5, for color, is forced to 196608 (bits 16 and 17), so the caller's change bits for
    // color are never consulted.
    `$dirty` = `$dirty` or 196608
    // 74898 is 2 in each of the six slots (2+16+128+1024+8192+65536). Because bit 0 is in the
    // mask, a restart call never takes the comp.A() path here.
    if ((`$dirty` and 74899) == 74898 && comp.u()) {
        comp.A()
    } else {
        comp.s0()
        // state1 becomes AppColors.inputBorder whenever bit 0 of changed is clear or comp.e0() is
        // true. The color argument is kept only when bit 0 is set and comp.e0() is false.
        if ((changed and 1) == 0 || comp.e0()) {
            state1 = AppColors.inputBorder
        } else {
            comp.A()
        }
        comp.Y()

        comp.N(-171297621)
        val emptySlot = Composer.a_2.a
        val equalityPolicy = t0.j1_2.a
        var textStateValue: Any? = comp.f()
        if (textStateValue === emptySlot) {
            // Built only while the slot is empty, so inputText is read once: an inputText of "  hi
            // " starts the field as "hi", and later inputText values do not reach it.
            textStateValue = Ga.s_2.l(inputText.trim(), equalityPolicy)
            comp.G(textStateValue)
        }
        val textState = textStateValue as t0.n0_2<String>
        comp.X(false)

        comp.N(-171295520)
        var focusedStateValue: Any? = comp.f()
        if (focusedStateValue === emptySlot) {
            focusedStateValue = Ga.s_2.l(false, equalityPolicy)
            comp.G(focusedStateValue)
        }
        val focusedState = focusedStateValue as t0.n0_2<Boolean>
        comp.X(false)

        comp.N(-171293605)
        var focusRequesterValue: Any? = comp.f()
        if (focusRequesterValue === emptySlot) {
            focusRequesterValue = K0.B_2()
            comp.G(focusRequesterValue)
        }
        val focusRequester = focusRequesterValue as K0.B_2
        comp.X(false)

        val focusManager = comp.O(f1.y0_2.g_4) as K0.l_2
        val softwareController = comp.O(f1.y0_2.n_3) as SoftwareKeyboardController?
        val keyboardState = keyboardAsState(comp)
        val value3: KeyboardState = keyboardState.value

        comp.N(-171286037)
        // Boolean or, unlike ||, runs both comp.M and comp.l on every pass.
        val modified: Boolean = comp.M(keyboardState) or comp.l(focusManager)
        var effectValue: Any? = comp.f()
        if (modified || effectValue === emptySlot) {
            // Drops the focus once the soft keyboard has been closed.
            val clearFocusOnClose: suspend Kq.D_2.() -> Unit = {
                if (keyboardState.value == KeyboardState.Closed) {
                    focusManager.p(false)
                }
            }
            effectValue = clearFocusOnClose
            comp.G(effectValue)
        }
        val effect = effectValue as suspend Kq.D_2.() -> Unit
        comp.X(false)

        t0.O_2.e(comp, value3, effect)

        val baseModifier = androidx.compose.ui.e_2.a_2.a
        val measurePolicy: c1.L_2 = c0.j_2.e(F0.b_2.a_2.a, false)
        val rememberId: Int = comp.P
        val localMap: t0.t0_2 = comp.T()
        val materialized: androidx.compose.ui.e_2 = androidx.compose.ui.c_2.c(comp, baseModifier)
        val constructor = e1.g_2.a_2.b_4
        comp.t()
        if (comp.O) {
            comp.v(constructor)
        } else {
            comp.E()
        }
        t0.k1_2.a(comp, measurePolicy, e1.g_2.a_2.g_4)
        t0.k1_2.a(comp, localMap, e1.g_2.a_2.f_4)
        val setBlock = e1.g_2.a_2.j

        if (comp.O || comp.f() != rememberId) {
            unnamed.ComposeOutlines.setCompositeKeyHash(rememberId, comp, rememberId, setBlock)
        }

        t0.k1_2.a(comp, materialized, e1.g_2.a_2.d_4)
        comp.N(1133029316)
        // Example: while unfocused, a textState of length 0 shows placeholderText, and typing one
        // character makes the length 1, which hides it.
        if (!focusedState.value && textState.value.length == 0) {
            // In the mask, shr 9 moves placeholderText's slot from bits 10-11 to bits 1-2, the
            // first argument's slot, and 384 fills slot 2, which holds AppColors.muted.
            q0.f5.b(
                placeholderText,
                androidx.compose.foundation.layout.g_2.j(
                    baseModifier,
                    Dimens.placeholderStart,
                    Dimens.placeholderTop,
                    0.0f,
                    0.0f,
                    12,
                ),
                AppColors.muted,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                AppTypography.styles.body,
                comp,
                384 or ((`$dirty` shr 9) and 14),
                0,
                65528,
            )
        }
        comp.X(false)

        val value4: String = textState.value
        val focusModifier: androidx.compose.ui.e_2 = androidx.compose.ui.focus.d_2.a(
            androidx.compose.foundation.layout.i_2.d(baseModifier, 1.0f), focusRequester)
        comp.N(1133055163)

        // Slot 0 of $dirty holds 4 when comp.l(onUpdate) returned true or the caller passed 4.
        // Either case forces both handlers below to be rebuilt.
        val onUpdateChanged: Boolean = (`$dirty` and 14) == 4
        val focusKeysChanged: Boolean = comp.M(softwareController) or onUpdateChanged or comp.l(focusManager)
        var focusChangeValue: Any? = comp.f()
        if (focusKeysChanged || focusChangeValue === emptySlot) {
            // Both handlers get the same textState object that updateText writes to.
            focusChangeValue = FocusChangeKeyboardHandler(softwareController, onUpdate, focusManager, focusedState, textState)
            comp.G(focusChangeValue)
        }
        val onFocusChanged = focusChangeValue as FocusChangeKeyboardHandler
        comp.X(false)

        val fieldModifier: androidx.compose.ui.e_2 = androidx.compose.ui.focus.a_2.a(focusModifier, onFocusChanged)
        comp.N(1133071101)

        val doneKeysChanged: Boolean = comp.M(softwareController) or onUpdateChanged or comp.l(focusManager)
        var doneValue: Any? = comp.f()
        if (doneKeysChanged || doneValue === emptySlot) {
            doneValue = KeyboardDoneAction(softwareController, onUpdate, focusManager, textState)
            comp.G(doneValue)
        }
        val onDone = doneValue as KeyboardDoneAction
        comp.X(false)

        val keyboardActions = k0.w0_2(62, onDone)
        val fieldShape = j0.g_2.b(Dimens.cornerRadius)
        val modifiedState: q0.H0_2 = q0.F4_2.e(
            Palette.textField,
            state1,
            state1,
            0L,
            Palette.textPrimary,
            comp,
            1572759,
        )

        // No key is checked, so updateText is built once; it captures textState, which is also
        // built once.
        comp.N(1133042123)
        var valueChange: Any? = comp.f()
        if (valueChange === emptySlot) {
            val updateText: (String) -> Unit = { newText -> textState.value = newText }
            valueChange = updateText
            comp.G(valueChange)
        }
        val onValueChange = valueChange as (String) -> Unit
        comp.X(false)

        // In the second mask, shr 6 moves keyboardOptions' slot from bits 13-14 to bits 7-8. That
        // is slot 2 of this mask, matching keyboardOptions as the thirteenth argument.
        q0.j2_2.a(
            value4,
            onValueChange, fieldModifier, false, false, null, B0.b_2.c(1808360767,
                PlaceholderLambda(),
                comp),
            null, null, null, false, null, keyboardOptions, keyboardActions, true, 1, 0, null, fieldShape, modifiedState,
            comp,
            1572912,
            ((`$dirty` shr 6) and 896) or 221184,
            200632
        )
        comp.X(true)
    }
    val scopeUpdate: t0.z0_2? = comp.Z()
    if (scopeUpdate != null) {
        // The restart passes state1, not the original color, along with changed or 1.
        scopeUpdate.d = { restartComposer: Composer, _: Int ->
            InputTextField(onUpdate, inputText, placeholderText, keyboardOptions, state1, restartComposer, changed or 1)
        }
    }
}
