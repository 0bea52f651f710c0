/*
 * Builds, at first use of this object, one TopUpState that gathers the fixed appearance of a
 * payment screen in twelve positional groups: colors from AppColors, sizes from AppDimens, font
 * families from TextStyleSet, one entry from TypographyStyles.typography, and literal display
 * texts. Those fields are read while screenState is constructed, so touching PaymentScreenStyles
 * also initializes TextStyleSet and TypographyStyles first. The integer ids passed to v_2 are the
 * same ones TextStyleSet passes to Font, so a change to those ids has to be made in both files.
 * This object assigns nothing after construction.
 */
package app.ui.theme4

import M0.j0_2
import X.m_2
import androidx.compose.ui.Modifier
import theme.AppColors
import theme.AppDimens
import j0.g_2
import app.branerio.H_2
import paymentui.BindingBase
import paymentui.BrandsByCategoryContinuation
import paymentui.BrandsContinuation
import paymentui.BrandsContinuation2
import paymentui.CampaignStatus
import paymentui.CampaignType
import paymentui.DefaultCreateOrderUseCase
import paymentui.FilingStatus
import paymentui.InsertItemsCallable
import paymentui.ItemDeleteAdapter
import paymentui.ItemInsertAdapter
import paymentui.TopUpState
import paymentui.TopUpTextStyle
import s1.F_2
import s1.v_2

object PaymentScreenStyles {

    // The trailing int of each H_2 call marks the parameters left at their defaults.
    @JvmField
    public val screenState: TopUpState = TopUpState(
        BrandsContinuation2(
            H_2(
                AppColors.titleColor,
                B1.w_2.q(24),
                null,
                null,
                Dq.a_2.a(v_2.a(2131296266, F_2.f, 12)),
                0L,
                null,
                0,
                0L,
                16777180
            )
        ),
        CampaignType(
            H_2(0L, B1.w_2.q(18), F_2.f, null, TextStyleSet.headingStyles, 0L, null, 3, 0L, 16744409),
            H_2(AppColors.bodyColor, B1.w_2.q(16), F_2.c, null, TextStyleSet.headingStyles, 0L, null, 0, 0L, 16777176),
            H_2.b(
                TypographyStyles.typography.f,
                0L,
                0L,
                null,
                Dq.a_2.a(v_2.a(2131296263, F_2.e, 12)),
                0L,
                3,
                0L,
                null,
                16744415
            ),
            m_2.a(
                Modifier,
                1,
                AppColors.bodyColor,
                g_2.b(AppDimens.cornerRadius)
            )
        ),
        FilingStatus(
            AppDimens.borderWidth,
            j0_2.b
        ),
        CampaignStatus(
            j0_2.e,
            2,
            Kf.a_2.a(0, j0_2.i)
        ),
        DefaultCreateOrderUseCase(
            H_2(0L, 0L, null, null, Dq.a_2.a(v_2.a(2131296261, F_2.e, 12)), 0L, null, 0, 0L, 16777183),
            H_2(0L, 0L, null, null, Dq.a_2.a(v_2.a(2131296262, F_2.f, 12)), 0L, null, 0, 0L, 16777183),
            H_2(0L, 0L, null, null, Dq.a_2.a(v_2.a(2131296263, F_2.c, 12)), 0L, null, 0, 0L, 16777183),
            H_2(0L, 0L, null, null, Dq.a_2.a(v_2.a(2131296264, F_2.b, 12)), 0L, null, 0, 0L, 16777183),
            H_2(0L, 0L, null, null, Dq.a_2.a(v_2.a(2131296265, F_2.d, 12)), 0L, null, 0, 0L, 16777183)
        ),
        BindingBase(0),
        ItemInsertAdapter(
            H_2(0L, B1.w_2.q(24), null, null, Dq.a_2.a(v_2.a(2131296262, F_2.f, 12)), 0L, null, 0, 0L, 16777181),
            H_2(AppColors.secondaryTextColor, B1.w_2.q(14), F_2.c, null, TextStyleSet.headingStyles, 0L, null, 0, 0L, 16777176),
            androidx.compose.foundation.layout.g_2.j(Modifier, 0.0f, 0.0f, 0.0f, AppDimens.bottomPadding, 7),
            true,
            AppDimens.iconSize,
            AppColors.accentColor
        ),
        InsertItemsCallable(
            H_2(AppColors.titleColor, B1.w_2.q(24), F_2.f, null, TextStyleSet.buttonStyles, 0L, null, 0, 0L, 16777176),
            H_2(0L, B1.w_2.q(14), F_2.f, null, TextStyleSet.headingStyles, 0L, null, 0, 0L, 16777177)
        ),
        ItemDeleteAdapter(
            AppDimens.cornerRadius,
            H_2(
                AppColors.hintTextColor,
                B1.w_2.q(12),
                F_2.d,
                null,
                TextStyleSet.headingStyles,
                B1.w_2.p(0.16),
                null,
                0,
                0L,
                16777048
            ),
            true,
            AppColors.accentColor,
            "Rs. 0",
            "Rs. ",
            "0300 0000000",
            "03",
            "%s account ka number enter karein",
            "Amount enter karein"
        ),
        TopUpTextStyle(
            H_2(AppColors.bodyColor, B1.w_2.q(24), F_2.f, null, TextStyleSet.buttonStyles, 0L, null, 3, 0L, 16744408)
        ),
        BrandsContinuation(
            H_2(AppColors.titleColor, B1.w_2.q(28), F_2.f, null, TextStyleSet.buttonStyles, 0L, null, 0, 0L, 16777176),
            "Dukanzo ka numainda kal payment lene aayega."
        ),
        BrandsByCategoryContinuation(
            H_2(AppColors.titleColor, B1.w_2.q(24), F_2.f, null, TextStyleSet.buttonStyles, 0L, null, 0, 0L, 16777176),
            "Dukanzo ka numainda %s ko payment lene aayega."
        )
    )
}
