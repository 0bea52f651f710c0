/*
 * Runs as the content lambda that PackageItemBody passes to c1.A_2.a. It records scope.b, calls
 * j() and i(), and takes six references from h(). Each child is tied to one reference through
 * H1.p_2.g and a constraint object. Constraint objects built from another child's reference (price
 * on discount, validity on title, row on validity, description on row) are rebuilt only when M()
 * reports that reference changed or nothing is stored. After every child is emitted, a changed
 * scope.b triggers onExpand.
 */
package app.telco.ui

import Kq.G0_2
import androidx.compose.runtime.Composer
import c0.v0_2
import com.tech.bazaar.airtime.domain.entity.packages.PackageDetails
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import theme.AppColors
import theme.AppDimens
import f1.F1_2
import f1.y0_2
import format.PriceFormatter
import kotlin.jvm.internal.Lambda
import q0.f5
import q0.j5_2
import q0.k5_2
import t0.k1_2

// Constraint layout content of a package card: title, optional discount badge, price, validity, detail icons and description.
class PackageItemContent2(
    val state: H1.p_2,
    val onExpand: () -> Unit,
    val packageInfo: PackageInfo,
    val discount: Double,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // This is the same skip test as PackageItemBody, written with xor. It holds exactly when
        // (changed and 0xb) is 2.
        if (((changed and 0xb) xor 2) == 0 && composer.u()) {
            composer.A()
        } else {
            val scope = state
            // This value is read before j() and the children, then compared with scope.b again at
            // the end.
            val helpersHashCode = scope.b
            scope.j()
            val refs = scope.i().`this$0`
            // The call order fixes each reference's role: dateNamesRef holds the validity text,
            // dateRef the detail row and footerRef the description.
            val titleRef = refs.h()
            val priceRef = refs.h()
            val discountRef = refs.h()
            val dateNamesRef = refs.h()
            val dateRef = refs.h()
            val footerRef = refs.h()
            val info = packageInfo
            val title = info.name
            val typography = k5_2.a_5
            val titleStyle = (composer.O(typography) as j5_2).j
            val titleWeight = s1.F_2.c
            val primaryColor = AppColors.textPrimary
            val companion = androidx.compose.ui.e_2.a_2.a
            val spacingXSmall = AppDimens.spacingXSmall
            val spacingMedium = AppDimens.spacingMedium
            val spacingLarge = AppDimens.spacingLarge
            val titleModifier = H1.p_2.g(
                androidx.compose.foundation.layout.g_2.j(companion, spacingLarge, spacingMedium, spacingXSmall, 0.0f, 8),
                titleRef,
                TitleConstraints
            )
            f5.b(
                title, titleModifier, primaryColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 196608, 0, 65496
            )
            composer.e(848664496)
            val discountPrice = discount
            // The badge shows only above 0.0: 50.0 shows it, 0.0 does not. The e/K pair around the
            // if is entered either way.
            if (discountPrice > 0.0) {
                DiscountBadge(discountPrice, 0, composer, H1.p_2.g(companion, discountRef, DiscountConstraints))
            }
            composer.K()
            // The price text uses the undiscounted info.price.
            val priceText = "Rs. " + PriceFormatter.format(info.price)
            val priceStyle = (composer.O(typography) as j5_2).e
            val priceWeight = s1.F_2.d
            val priceModifier = androidx.compose.foundation.layout.g_2.j(companion, 0.0f, spacingMedium, spacingLarge, 0.0f, 9)
            composer.e(1157296644)
            val discountRefChanged = composer.M(discountRef)
            var priceConstraints = composer.f()
            val empty = Composer.a_2.a
            // PriceConstraints is rebuilt only when M(discountRef) is true or f() yields the
            // sentinel; otherwise the stored object is reused. Validity, row and description
            // follow the same pattern.
            if (discountRefChanged || priceConstraints === empty) {
                priceConstraints = PriceConstraints(discountRef)
                composer.G(priceConstraints)
            }
            composer.K()
            f5.b(
                priceText, H1.p_2.g(priceModifier, priceRef, priceConstraints as Function1<Any?, Unit>), primaryColor, 0L,
                null, priceWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle, composer, 196608, 0, 65496
            )
            // The parts are joined with single spaces. For example, validity 30 gives the Jb.a_2.k
            // text, then "30", then the unit value.
            val validityText = "${androidx.compose.ui.res.Jb.a_2.k(composer, 2132018111)} ${info.validity} ${info.validityUnit.value}"
            val smallStyle = (composer.O(typography) as j5_2).m
            val secondaryColor = AppColors.textSecondary
            val validityStyle = n1.H_2.a(smallStyle, secondaryColor, 0L, null, null, 0L, null, 0L, 4194302)
            val validityModifier = androidx.compose.foundation.layout.g_2.j(companion, spacingLarge, AppDimens.spacingSmall, 0.0f, 0.0f, 12)
            composer.e(1157296644)
            val titleRefChanged = composer.M(titleRef)
            var validityConstraints = composer.f()
            if (titleRefChanged || validityConstraints === empty) {
                validityConstraints = ValidityConstraints(titleRef)
                composer.G(validityConstraints)
            }
            composer.K()
            f5.b(
                validityText, H1.p_2.g(validityModifier, dateNamesRef, validityConstraints as Function1<Any?, Unit>), 0L, 0L,
                null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, validityStyle, composer, 196608, 0, 65500
            )
            val rowPadding = androidx.compose.foundation.layout.g_2.i(companion, spacingLarge, spacingMedium, spacingMedium, spacingMedium)
            composer.e(1157296644)
            val validityRefChanged = composer.M(dateNamesRef)
            var rowConstraints = composer.f()
            if (validityRefChanged || rowConstraints === empty) {
                rowConstraints = DetailsRowConstraints(dateNamesRef)
                composer.G(rowConstraints)
            }
            composer.K()
            val rowModifier = H1.p_2.g(rowPadding, dateRef, rowConstraints as Function1<Any?, Unit>)
            // The detail row opens with the same sequence as the PackageItemBody layouts and
            // closes with the K, L, K, K after the four items.
            composer.e(693286680)
            val rowPolicy = v0_2.b(c0.d_2.a, F0.b_2.a_2.j, composer, 0)
            composer.e(-1323940314)
            val density = composer.O(y0_2.f_4) as B1.d_2
            val layoutDirection = composer.O(y0_2.l_3) as B1.t_2
            val viewConfiguration = composer.O(y0_2.q_3) as F1_2
            val nodeFactory = e1.g_2.a_2.b_4
            val materializer = c1.A_2.b(rowModifier)
            if (composer.x() !is t0.e_2<*>) {
                G0_2.n()
            }
            composer.t()
            if (composer.n()) {
                composer.v(nodeFactory)
            } else {
                composer.E()
            }
            composer.w()
            k1_2.a(composer, rowPolicy, e1.g_2.a_2.g_4)
            k1_2.a(composer, density, e1.g_2.a_2.e_4)
            k1_2.a(composer, layoutDirection, e1.g_2.a_2.h_4)
            V.i_2.h(0, materializer, d9.g_2.b(composer, viewConfiguration, e1.g_2.a_2.i, composer), composer, 2058660585)
            val details: PackageDetails? = info.details
            // Each value goes through toString(), so a null details object or a null field is
            // passed as the text "null".
            PackageDetailItem(2131231760, 0, composer, (details?.dataVolume).toString())
            PackageDetailItem(2131231881, 0, composer, (details?.onNetMinutes).toString())
            PackageDetailItem(2131231882, 0, composer, (details?.offNetMinutes).toString())
            PackageDetailItem(2131231883, 0, composer, (details?.smsCount).toString())
            composer.K()
            composer.L()
            composer.K()
            composer.K()
            val descriptionStyle = (composer.O(typography) as j5_2).m
            val descriptionPadding = androidx.compose.foundation.layout.g_2.j(companion, spacingLarge, 0.0f, 0.0f, spacingMedium, 6)
            composer.e(1157296644)
            val rowRefChanged = composer.M(dateRef)
            var descriptionConstraints = composer.f()
            if (rowRefChanged || descriptionConstraints === empty) {
                descriptionConstraints = DescriptionConstraints(dateRef)
                composer.G(descriptionConstraints)
            }
            composer.K()
            val modifierFooter = H1.p_2.g(descriptionPadding, footerRef, descriptionConstraints as Function1<Any?, Unit>)
            f5.b(
                info.description, modifierFooter, secondaryColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false,
                0, 0, null, descriptionStyle, composer, 196608, 0, 65496
            )
            // If scope.b no longer matches the start value, onExpand (the pair's second value from
            // H1.n_2.f) is called once after all children.
            if (scope.b != helpersHashCode) {
                onExpand()
            }
        }
    }
}
