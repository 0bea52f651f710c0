package app.search.view

import X.T_2
import androidx.compose.runtime.Composer
import theme.AppColors
import theme.AppDimens
import q0.f5
import t0.k1_2
import theme.AppTypography
import unnamed.CompositeKeyHashSetter

fun showEmptyState(drawableRes: Int, title: String?, subTitle: String?, composer: Composer?, changed: Int, changed1: Int) {
    var title = title
    var subTitle = subTitle
    val restartComposer = composer!!.r(-1253274977)
    // When bits 1-2 of changed are clear the caller did not know, so the drawable is compared
    // here: 4 means changed, 2 means same.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.i(drawableRes)) 4 else 2) or changed
    } else {
        changed
    }

    // Bit 2 of changed1 means the caller left title to its default; 0x30 then marks it as static
    // in dirty.
    val titleDefault = changed1 and 2
    if (titleDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.M(title)) 32 else 16
    }

    // Bit 4 of changed1 marks subTitle as defaulted, giving the 0x180 static flag.
    val subTitleDefault = changed1 and 4
    if (subTitleDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.M(subTitle)) 256 else 128
    }

    // Skip when no argument changed
    if ((dirty and 0x93) == 146 && restartComposer.u()) {
        restartComposer.A()
    } else {
        restartComposer.s0()
        // Bit 0 set means defaults are already applied by the caller, so they are not filled in
        // here again unless defaults must be recomputed.
        if ((changed and 1) != 0 && !restartComposer.e0()) {
            restartComposer.A()
        } else {
            if (titleDefault != 0) {
                title = "Sorry! We couldn’t find that"
            }

            if (subTitleDefault != 0) {
                subTitle = "Check spellings or try a different search"
            }
        }

        restartComposer.Y()
        val modifier = androidx.compose.ui.e_2.a_2.a
        val fullWidth = androidx.compose.foundation.layout.i_2.d(modifier, 1.0F)
        val contentPadding = AppDimens.contentPadding
        // Only top padding is set; mask 13 keeps start, end and bottom at their defaults.
        val columnModifier = androidx.compose.foundation.layout.g_2.j(fullWidth, 0.0F, contentPadding, 0.0F, 0.0F, 13)
        val horizontalAlignment = F0.b_2.a_2.n
        val measurePolicy = c0.s_2.a(c0.d_2.c, horizontalAlignment, restartComposer, 48)
        val keyHash = restartComposer.P
        val localMap = restartComposer.T()
        val materializedModifier = androidx.compose.ui.c_2.c(restartComposer, columnModifier)
        val nodeFactory = e1.g_2.a_2.b_4
        restartComposer.t()
        if (restartComposer.O) {
            restartComposer.v(nodeFactory)
        } else {
            restartComposer.E()
        }
        val setMeasurePolicy = e1.g_2.a_2.g_4
        k1_2.a(restartComposer, measurePolicy, setMeasurePolicy)
        val setLocalMap = e1.g_2.a_2.f_4
        k1_2.a(restartComposer, localMap, setLocalMap)
        val setKeyHash = e1.g_2.a_2.j
        if (restartComposer.O || restartComposer.f() != keyHash) {
            CompositeKeyHashSetter.setKeyHash(keyHash, restartComposer, keyHash, setKeyHash)
        }
        val setModifier = e1.g_2.a_2.d_4
        k1_2.a(restartComposer, materializedModifier, setModifier)
        // Image uses the title as its content description, so it changes with the title's dirty
        // bits.
        T_2.a(
            j1.d_2.a(drawableRes, restartComposer, dirty and 0xe),
            title,
            androidx.compose.foundation.layout.g_2.j(
                androidx.compose.foundation.layout.i_2.d(modifier, 1.0F),
                contentPadding,
                0.0F,
                contentPadding,
                AppDimens.imageBottomPadding,
                2
            ),
            null,
            null,
            0.0F,
            null,
            restartComposer,
            dirty and 0x70,
            120
        )

        // Inner column with the title and subtitle texts
        val textMeasurePolicy = c0.s_2.a(c0.d_2.g(AppDimens.textSpacing), horizontalAlignment, restartComposer, 48)
        val textKeyHash = restartComposer.P
        val textLocalMap = restartComposer.T()
        val textColumnModifier = androidx.compose.ui.c_2.c(restartComposer, modifier)
        restartComposer.t()
        if (restartComposer.O) {
            restartComposer.v(nodeFactory)
        } else {
            restartComposer.E()
        }
        k1_2.a(restartComposer, textMeasurePolicy, setMeasurePolicy)
        k1_2.a(restartComposer, textLocalMap, setLocalMap)
        if (restartComposer.O || restartComposer.f() != textKeyHash) {
            CompositeKeyHashSetter.setKeyHash(textKeyHash, restartComposer, textKeyHash, setKeyHash)
        }
        k1_2.a(restartComposer, textColumnModifier, setModifier)
        val titleModifier = androidx.compose.foundation.layout.g_2.h(modifier, contentPadding, 0.0F, 2)
        val typography = AppTypography.typography
        // dirty shifted by 3 moves the title's change bits into the first-parameter slot the text
        // call expects.
        f5.b(
            title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            typography.i, restartComposer, (dirty shr 3) and 0xe, 0, 65532
        )
        val subTitleModifier = androidx.compose.foundation.layout.i_2.d(
            androidx.compose.foundation.layout.g_2.h(modifier, contentPadding, 0.0F, 2),
            1.0F
        )
        val subTitleStyle = n1.H_2.b(typography.i, 0L, 0L, s1.F_2.b, null, 0L, 0, 0L, null, 16777211)
        // Subtitle bits are shifted by 6 into the same slot; 0x180 flags the color as static.
        f5.b(
            subTitle, subTitleModifier, AppColors.secondaryText, 0L, null, null, null, 0L, null, y1.h_2(3), 0L, 0,
            false, 0, 0, null, subTitleStyle, restartComposer, ((dirty shr 6) and 0xe) or 0x180, 0, 65016
        )
        // Two ends close the inner text column and then the outer column, in reverse of their
        // starts.
        restartComposer.X(true)
        restartComposer.X(true)
    }

    // A null scope means nothing read here can trigger a restart, so no restart lambda is stored.
    val endRestartGroup = restartComposer.Z()
    if (endRestartGroup != null) {
        // Restart reuses the resolved title and subtitle with the original masks so recomposition
        // sees the same inputs.
        endRestartGroup.d = EmptyStateRestartLambda(drawableRes, title, subTitle, changed, changed1)
    }
}
