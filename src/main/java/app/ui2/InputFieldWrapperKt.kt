/*
 * Calls q0.k0_2.a with an elevation built from Dimens.elevation, colors from buttonBgClr and
 * buttonContentClr, and the caller's shape, border stroke and enabled flag. Its content is an
 * OutlinedInputFieldContent made from text, buttonBorderClr, buttonTextStyle, buttonRadius,
 * contentPadding and buttonElevation. Change bits for ten parameters go into $dirty and for three
 * into $dirty1, three bits per slot. These slots gate the skip test, decide when the click action
 * is rebuilt, and are shifted into the masks passed on.
 */
package app.ui2

import actions.ButtonClickAction
import androidx.compose.runtime.Composer
import theme.AppDimens as Dimens
import events.InputEvents

public fun OutlinedInputField(
    modifier: androidx.compose.ui.e_2,
    buttonBgClr: Long,
    buttonContentClr: Long,
    text: String,
    buttonEnabled: Boolean,
    buttonBorderClr: Long,
    buttonTextStyle: n1.H_2,
    buttonRadius: Int,
    contentPadding: B1.h_2?,
    buttonElevation: Float,
    shape: X.s_2,
    borderStroke: M0.q1_2,
    onButtonClick: InputEvents.ButtonClick,
    composer: Composer,
    `$changed`: Int,
    `$changed1`: Int,
) {
    var contentPadding: B1.h_2? = contentPadding
    val comp = composer.r(-310292294)
    var `$dirty`: Int = `$changed`
    if ((`$changed` and 6) == 0) {
        `$dirty` = `$changed` or (if (comp.M(modifier)) 4 else 2)
    }
    if ((`$changed` and 48) == 0) {
        `$dirty` = `$dirty` or (if (comp.j(buttonBgClr)) 32 else 16)
    }
    if ((`$changed` and 384) == 0) {
        `$dirty` = `$dirty` or (if (comp.j(buttonContentClr)) 256 else 128)
    }
    if ((`$changed` and 3072) == 0) {
        `$dirty` = `$dirty` or (if (comp.M(text)) 2048 else 1024)
    }
    if ((`$changed` and 24576) == 0) {
        `$dirty` = `$dirty` or (if (comp.c(buttonEnabled)) 16384 else 8192)
    }
    if ((`$changed` and 196608) == 0) {
        `$dirty` = `$dirty` or (if (comp.j(buttonBorderClr)) 131072 else 65536)
    }
    if ((`$changed` and 1572864) == 0) {
        `$dirty` = `$dirty` or (if (comp.M(buttonTextStyle)) 1048576 else 524288)
    }
    if ((`$changed` and 12582912) == 0) {
        `$dirty` = `$dirty` or (if (comp.i(buttonRadius)) 8388608 else 4194304)
    }
    if ((`$changed` and 100663296) == 0) {
        `$dirty` = `$dirty` or (if (comp.M(contentPadding)) 67108864 else 33554432)
    }
    if ((`$changed` and 805306368) == 0) {
        `$dirty` = `$dirty` or (if (comp.g(buttonElevation)) 536870912 else 268435456)
    }
    var `$dirty1`: Int = `$changed1`
    if ((`$changed1` and 6) == 0) {
        `$dirty1` = `$changed1` or (if (comp.M(shape)) 4 else 2)
    }
    if ((`$changed1` and 48) == 0) {
        `$dirty1` = `$dirty1` or (if (comp.M(borderStroke)) 32 else 16)
    }
    if ((`$changed1` and 384) == 0) {
        `$dirty1` = `$dirty1` or (if (comp.l(onButtonClick)) 256 else 128)
    }
    // 306783378 is 2 in each of the ten slots (2·8^k for k from 0 to 9), and 146 is 2+16+128 for
    // three slots. Both masks add bit 0, so the body is left out only when every slot holds 2, bit
    // 0 is clear and comp.u() is true.
    if ((`$dirty` and 306783379) == 306783378 && (`$dirty1` and 147) == 146 && comp.u()) {
        comp.A()
    } else {
        comp.s0()
        // contentPadding has no default, so the caller's value is kept; restarts passing bit 1
        // skip the defaults group.
        if ((`$changed` and 1) != 0 && !comp.e0()) {
            comp.A()
        }
        comp.Y()

        val defaultPadding: c0.r0_2 = q0.j0_2.a
        val elevationDp: Float = Dimens.elevation

        val elevation: q0.B0_2 = q0.j0_2.b(
            elevationDp, elevationDp, 0.0f, comp, 28,
        )
        // The mask moves buttonBgClr's slot from bits 4-5 down to bits 1-2 with shr 3, and keeps
        // buttonContentClr's slot at bits 7-8, matching their first and third positions in this
        // call.
        val buttonColors: q0.x0_2 = q0.j0_2.a(
            buttonBgClr,
            0L,
            buttonContentClr,
            0L,
            comp,
            ((`$dirty` shr 3) and 14) or (`$dirty` and 896),
            10,
        )

        comp.N(2024570764)
        // True when slot 2 of $dirty1 is exactly 256, the value written when comp.l(onButtonClick)
        // returns true. A new ButtonClickAction is then built, as it also is whenever comp.f()
        // yields Composer.a_2.a.
        val shouldInvalidate = (`$dirty1` and 896) == 256
        var clickValue: Any? = comp.f()
        if (shouldInvalidate || clickValue === Composer.a_2.a) {
            clickValue = ButtonClickAction(onButtonClick, 6)
            comp.G(clickValue)
        }
        val events = clickValue as () -> Unit

        comp.X(false)
        // In the last mask, shl 3 moves modifier to slot 1 and shr 6 moves buttonEnabled from slot
        // 4 to slot 2. Shl 12 and shl 18 move borderStroke and shape into slots 5 and 6, matching
        // their argument positions, and 805306368 fills slot 9, the content argument.
        q0.k0_2.a(
            events,
            modifier,
            buttonEnabled,
            null,
            elevation,
            borderStroke,
            shape,
            buttonColors,
            null,
            B0.b_2.c(
                499736266,
                OutlinedInputFieldContent(text, buttonBorderClr, buttonTextStyle, buttonRadius, contentPadding, buttonElevation),
                comp,
            ),
            comp,
            ((`$dirty` shl 3) and 112) or 805306368 or ((`$dirty` shr 6) and 896) or ((`$dirty1` shl 12) and 458752) or ((`$dirty1` shl 18) and 3670016),
            264,
        )
    }
    val scopeUpdate: t0.z0_2? = comp.Z()
    // Passing $changed or 1 sets bit 0, which the skip test requires to be clear, so a restart
    // always runs the body.
    if (scopeUpdate != null) {
        scopeUpdate.d = { restartComposer: Composer, _: Int ->
            OutlinedInputField(
                modifier,
                buttonBgClr,
                buttonContentClr,
                text,
                buttonEnabled,
                buttonBorderClr,
                buttonTextStyle,
                buttonRadius,
                contentPadding,
                buttonElevation,
                shape,
                borderStroke,
                onButtonClick,
                restartComposer,
                `$changed` or 1,
                `$changed1`,
            )
        }
    }
}
