/*
 * Builds reward UI from four composable functions that share one pattern. Each records a two-bit
 * change slot per argument in dirty, skips its body when all slots report unchanged, and registers
 * a restart lambda that calls itself again with changed or 1. RewardText draws a string with a
 * fixed base style combined with an optional style. RewardBox and RewardLabel emit a layout node
 * holding an icon followed by RewardText. RewardPanel emits a node holding a title, a RewardLabel
 * for target and a RewardBox for reward, leaving every optional child argument to its default.
 */
package app.campaign.ladder

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c0.v0_2
import q0.f5
import t0.k1_2

internal object RewardViews {
    /**
     * Draws text with a base style made of colour q5.a_2.e, size 12, the font from resource
     * 2131296264, weight s1.F_2.e and letter spacing 0.16, then applies .e with the caller's
     * style. Bit 2 of defaults means style was not supplied.
     */
    fun RewardText(
        text: String,
        style: n1.H_2?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val scopeComposer = composer.startRestartGroup(799147880)
        var dirty = changed
        var actualStyle = style

        if (changed and 6 == 0) {
            dirty = dirty or (if (scopeComposer.changed(text)) 4 else 2)
        }
        // A defaulted style fills its whole slot with 0x30, so it always counts as unchanged. For
        // example, defaults 2, changed 0 and the same text give dirty 0x32; masked with 0x13 that
        // is 18, so the body is skipped while the composer is skipping.
        if (defaults and 2 != 0) {
            dirty = dirty or 0x30
        } else if (changed and 0x30 == 0) {
            dirty = dirty or (if (scopeComposer.changed(style)) 32 else 16)
        }

        if ((dirty and 0x13) != 18 || !scopeComposer.skipping) {
            // The default is built only when the body runs. On a skipped pass, actualStyle keeps
            // the caller's value, and the restart lambda sends the same defaults again so the
            // rerun rebuilds it.
            if (defaults and 2 != 0) {
                actualStyle = n1.H_2(0L, 0L, null, null, null, 0L, null, 0, 0L, 16777215)
            }

            val textColor = q5.a_2.e
            val fontSize = B1.w_2.q(12)
            val fontFamily = Dq.a_2.a(s1.v_2.a(2131296264, null, 14))
            val fontWeight = s1.F_2.e
            val letterSpacing = B1.w_2.p(0.16)
            // Only text's bits pass through, since text is the first argument of both calls. The
            // style argument is the base style with .e applied to actualStyle.
            f5.b(
                text,
                null,
                0L,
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
                n1.H_2(
                    textColor,
                    fontSize,
                    fontWeight,
                    null,
                    fontFamily,
                    letterSpacing,
                    null,
                    0,
                    0L,
                    16777048,
                ).e(actualStyle),
                scopeComposer,
                dirty and 0xe,
                0,
                65534
            )
        } else {
            scopeComposer.skipToGroupEnd()
        }

        val scopeUpdate = scopeComposer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.d = { restartComposer: Composer, _: Int ->
                RewardText(text, actualStyle, restartComposer, changed or 1, defaults)
            }
        }
    }

    /**
     * Emits a layout node with icon 2131231651 followed by RewardText for reward. Bits 2, 4, 8 and
     * 0x10 of defaults mark modifier, style, palette and iconModifier as not supplied; each such
     * argument gets its default, and its dirty slot is filled so it never counts as changed.
     * reward is required and has no bit.
     */
    fun RewardBox(
        reward: String,
        modifier: Modifier?,
        style: n1.H_2?,
        palette: F0.b_2.b_3?,
        iconModifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val scopeComposer = composer.startRestartGroup(-2047066481)
        var dirty = changed
        var actualModifier = modifier
        var actualStyle = style
        var actualPalette = palette
        var actualIconModifier = iconModifier

        if (changed and 6 == 0) {
            dirty = dirty or (if (scopeComposer.changed(reward)) 4 else 2)
        }
        if (defaults and 2 != 0) {
            dirty = dirty or 0x30
        } else if (changed and 0x30 == 0) {
            dirty = dirty or (if (scopeComposer.changed(modifier)) 32 else 16)
        }
        if (defaults and 4 != 0) {
            dirty = dirty or 0x180
        } else if (changed and 0x180 == 0) {
            dirty = dirty or (if (scopeComposer.changed(style)) 256 else 128)
        }
        if (defaults and 8 != 0) {
            dirty = dirty or 0xc00
        } else if (changed and 0xc00 == 0) {
            dirty = dirty or (if (scopeComposer.changed(palette)) 2048 else 1024)
        }
        if (defaults and 0x10 != 0) {
            dirty = dirty or 0x6000
        } else if (changed and 0x6000 == 0) {
            dirty = dirty or (if (scopeComposer.changed(iconModifier)) 16384 else 8192)
        }

        // 0x2493 keeps bit 0 and the low bit of the five slots. 9362 is 0x2492, so the body is
        // skipped only when bit 0 is clear, every slot says unchanged and the composer is
        // skipping.
        if (dirty and 0x2493 != 9362 || !scopeComposer.skipping) {
            if (defaults and 2 != 0) {
                actualModifier = Modifier.Companion
            }
            if (defaults and 4 != 0) {
                actualStyle = n1.H_2(0L, 0L, null, null, null, 0L, null, 0, 0L, 16777215)
            }
            if (defaults and 8 != 0) {
                actualPalette = F0.b_2.a_2.m
            }
            if (defaults and 0x10 != 0) {
                actualIconModifier = Modifier.Companion
            }

            // The resolved palette goes through c0.f_2 into the layout value, so a defaulted
            // palette becomes F0.b_2.a_2.m here.
            val columnLayout = c0.d_2.i_2(2, true, c0.f_2(actualPalette))
            val columnAlignment = F0.b_2.a_2.k
            val columnContent = v0_2.b(columnLayout, columnAlignment, scopeComposer, 48)
            val compositeKeyHash = scopeComposer.P
            val localMap = scopeComposer.T()
            val materializedModifier = androidx.compose.ui.c_2.c(scopeComposer, actualModifier)
            val nodeFactory = e1.g_2.a_2.b_4
            scopeComposer.t()
            if (!scopeComposer.O) {
                scopeComposer.E()
            } else {
                scopeComposer.v(nodeFactory)
            }
            k1_2.a(scopeComposer, columnContent, e1.g_2.a_2.g_4)
            k1_2.a(scopeComposer, localMap, e1.g_2.a_2.f_4)

            val setCompositeKeyHash = e1.g_2.a_2.j
            // The key hash is written through unnamed.c_2.a only when O is set or the remembered
            // value differs from the hash, so a repeated pass with the same hash skips the write.
            if (scopeComposer.O || scopeComposer.rememberedValue() != compositeKeyHash) {
                unnamed.c_2.a(compositeKeyHash, scopeComposer, compositeKeyHash, setCompositeKeyHash)
            }
            k1_2.a(scopeComposer, materializedModifier, e1.g_2.a_2.d_4)
            val iconPainter = j1.d_2.a(2131231651, scopeComposer, 0)

            // iconModifier's slot, 0x6000, shifted down by 6 becomes 0x180, the third argument's
            // slot. 0x30 fills the slot of the empty description string.
            X.T_2.a(
                iconPainter,
                "",
                actualIconModifier,
                null,
                null,
                0.0f,
                null,
                scopeComposer,
                dirty shr 6 and 0x380 or 0x30,
                120
            )

            // reward's bits stay at 0x6, and style's slot, 0x180, shifts down by 3 to 0x30, which
            // is RewardText's style slot. defaults is 0 because actualStyle is already resolved
            // here.
            RewardText(
                text = reward,
                style = actualStyle,
                composer = scopeComposer,
                changed = dirty and 0xe or (dirty shr 3 and 0x70),
                defaults = 0
            )
            scopeComposer.X(true)
        } else {
            scopeComposer.skipToGroupEnd()
        }

        val scopeUpdate = scopeComposer.endRestartGroup()
        if (scopeUpdate != null) {
            // The lambda captures the resolved values but also sends defaults again, so a rerun
            // applies the defaults afresh instead of keeping the captured ones.
            scopeUpdate.d = { restartComposer: Composer, _: Int ->
                RewardBox(
                    reward,
                    actualModifier,
                    actualStyle,
                    actualPalette,
                    actualIconModifier,
                    restartComposer,
                    changed or 1,
                    defaults,
                )
            }
        }
    }

    /**
     * Emits a layout node built from c0.d_2.i_2 with 3 and c0.g_2(2), holding title, target and
     * reward in that order. All five arguments are required, so there is no defaults mask.
     */
    fun RewardPanel(
        modifier: Modifier,
        palette: F0.d_2.a_2?,
        title: String,
        target: String,
        reward: String,
        composer: Composer,
        changed: Int,
    ) {
        val scopeComposer = composer.startRestartGroup(-719067261)

        var dirty = changed
        if (changed and 6 == 0) {
            dirty = dirty or (if (scopeComposer.changed(modifier)) 4 else 2)
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (scopeComposer.changed(palette)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (scopeComposer.changed(title)) 256 else 128)
        }
        if (changed and 0xc00 == 0) {
            dirty = dirty or (if (scopeComposer.changed(target)) 2048 else 1024)
        }
        if (changed and 0x6000 == 0) {
            dirty = dirty or (if (scopeComposer.changed(reward)) 16384 else 8192)
        }

        if (dirty and 0x2493 != 9362 || !scopeComposer.skipping) {
            val columnLayout = c0.d_2.i_2(3, false, c0.g_2(2))
            // The flag keeps only palette's slot, moved to 0x30, and ORs in 6. For example, an
            // unchanged palette puts 16 in dirty: shl 3 gives 128, shr 3 gives 16, masking with
            // 0x70 keeps 16, and or 6 gives 22. modifier's bits fall below 0x70 after the shift
            // and are dropped.
            val columnContent = c0.s_2.a(
                columnLayout,
                palette,
                scopeComposer,
                (dirty and 0xe or 0x30 or (dirty shl 3 and 0x380)) shr 3 and 0x70 or 6
            )
            val compositeKeyHash = scopeComposer.P
            val localMap = scopeComposer.T()
            val materializedModifier = androidx.compose.ui.c_2.c(scopeComposer, modifier)
            val nodeFactory = e1.g_2.a_2.b_4
            scopeComposer.t()
            if (!scopeComposer.O) {
                scopeComposer.E()
            } else {
                scopeComposer.v(nodeFactory)
            }
            k1_2.a(scopeComposer, columnContent, e1.g_2.a_2.g_4)
            k1_2.a(scopeComposer, localMap, e1.g_2.a_2.f_4)
            val setCompositeKeyHash = e1.g_2.a_2.j
            if (scopeComposer.O || scopeComposer.rememberedValue() != compositeKeyHash) {
                unnamed.c_2.a(compositeKeyHash, scopeComposer, compositeKeyHash, setCompositeKeyHash)
            }
            k1_2.a(scopeComposer, materializedModifier, e1.g_2.a_2.d_4)

            // title's slot, 0x180, shifts down by 6 to 0x6, and defaults 2 leaves style to
            // RewardText's own default.
            RewardText(
                text = title,
                style = null,
                composer = scopeComposer,
                changed = dirty shr 6 and 0xe,
                defaults = 2
            )

            // defaults 30 is 2+4+8+16, so modifier, style, palette and iconModifier all take
            // RewardLabel's defaults. target's slot, 0xc00, shifts down by 9 to 0x6.
            RewardLabel(
                text = target,
                modifier = null,
                style = null,
                palette = null,
                iconModifier = null,
                composer = scopeComposer,
                changed = dirty shr 9 and 0xe,
                defaults = 30
            )

            // RewardBox gets the same defaults, and reward's slot, 0x6000, shifts down by 12 to
            // 0x6.
            RewardBox(
                reward = reward,
                modifier = null,
                style = null,
                palette = null,
                iconModifier = null,
                composer = scopeComposer,
                changed = dirty shr 12 and 0xe,
                defaults = 30
            )

            scopeComposer.X(true)
        } else {
            scopeComposer.skipToGroupEnd()
        }

        val scopeUpdate = scopeComposer.endRestartGroup()
        if (scopeUpdate != null) {
            // There are no defaults to replay here; the lambda sends the five arguments again with
            // bit 0 set.
            scopeUpdate.d = { restartComposer: Composer, _: Int ->
                RewardPanel(
                    modifier,
                    palette,
                    title,
                    target,
                    reward,
                    restartComposer,
                    changed or 1,
                )
            }
        }
    }

    /**
     * Follows the same steps as RewardBox, with its own group key and icon 2131231628 in place of
     * 2131231651. The defaults bits and dirty slots are laid out the same way.
     */
    fun RewardLabel(
        text: String,
        modifier: Modifier?,
        style: n1.H_2?,
        palette: F0.b_2.b_3?,
        iconModifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val scopeComposer = composer.startRestartGroup(-1291792620)
        var dirty = changed
        var actualModifier = modifier
        var actualStyle = style
        var actualPalette = palette
        var actualIconModifier = iconModifier

        if (changed and 6 == 0) {
            dirty = dirty or (if (scopeComposer.changed(text)) 4 else 2)
        }
        if (defaults and 2 != 0) {
            dirty = dirty or 0x30
        } else if (changed and 0x30 == 0) {
            dirty = dirty or (if (scopeComposer.changed(modifier)) 32 else 16)
        }
        if (defaults and 4 != 0) {
            dirty = dirty or 0x180
        } else if (changed and 0x180 == 0) {
            dirty = dirty or (if (scopeComposer.changed(style)) 256 else 128)
        }
        if (defaults and 8 != 0) {
            dirty = dirty or 0xc00
        } else if (changed and 0xc00 == 0) {
            dirty = dirty or (if (scopeComposer.changed(palette)) 2048 else 1024)
        }
        if (defaults and 0x10 != 0) {
            dirty = dirty or 0x6000
        } else if (changed and 0x6000 == 0) {
            dirty = dirty or (if (scopeComposer.changed(iconModifier)) 16384 else 8192)
        }

        // This is the same test as in RewardBox: 9362 is the low bit of all five slots with bit 0
        // clear.
        if (dirty and 0x2493 != 9362 || !scopeComposer.skipping) {
            if (defaults and 2 != 0) {
                actualModifier = Modifier.Companion
            }
            if (defaults and 4 != 0) {
                actualStyle = n1.H_2(0L, 0L, null, null, null, 0L, null, 0, 0L, 16777215)
            }
            if (defaults and 8 != 0) {
                actualPalette = F0.b_2.a_2.m
            }
            if (defaults and 0x10 != 0) {
                actualIconModifier = Modifier.Companion
            }

            val columnLayout = c0.d_2.i_2(2, true, c0.f_2(actualPalette))
            val columnAlignment = F0.b_2.a_2.k
            val columnContent = v0_2.b(columnLayout, columnAlignment, scopeComposer, 48)
            val compositeKeyHash = scopeComposer.P
            val localMap = scopeComposer.T()
            val materializedModifier = androidx.compose.ui.c_2.c(scopeComposer, actualModifier)
            val nodeFactory = e1.g_2.a_2.b_4
            scopeComposer.t()
            if (!scopeComposer.O) {
                scopeComposer.E()
            } else {
                scopeComposer.v(nodeFactory)
            }
            k1_2.a(scopeComposer, columnContent, e1.g_2.a_2.g_4)
            k1_2.a(scopeComposer, localMap, e1.g_2.a_2.f_4)
            val setCompositeKeyHash = e1.g_2.a_2.j
            if (scopeComposer.O || scopeComposer.rememberedValue() != compositeKeyHash) {
                unnamed.c_2.a(compositeKeyHash, scopeComposer, compositeKeyHash, setCompositeKeyHash)
            }
            k1_2.a(scopeComposer, materializedModifier, e1.g_2.a_2.d_4)
            val iconPainter = j1.d_2.a(2131231628, scopeComposer, 0)

            X.T_2.a(
                iconPainter,
                "",
                actualIconModifier,
                null,
                null,
                0.0f,
                null,
                scopeComposer,
                dirty shr 6 and 0x380 or 0x30,
                120
            )

            // text keeps its 0x6 bits, and style's slot moves from 0x180 down to 0x30 for
            // RewardText.
            RewardText(
                text = text,
                style = actualStyle,
                composer = scopeComposer,
                changed = dirty and 0xe or (dirty shr 3 and 0x70),
                defaults = 0
            )

            scopeComposer.X(true)
        } else {
            scopeComposer.skipToGroupEnd()
        }

        val scopeUpdate = scopeComposer.endRestartGroup()
        if (scopeUpdate != null) {
            // The resolved values go out together with defaults, so a rerun resolves the defaulted
            // arguments again.
            scopeUpdate.d = { restartComposer: Composer, _: Int ->
                RewardLabel(
                    text,
                    actualModifier,
                    actualStyle,
                    actualPalette,
                    actualIconModifier,
                    restartComposer,
                    changed or 1,
                    defaults,
                )
            }
        }
    }
}
