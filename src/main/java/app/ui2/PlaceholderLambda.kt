/*
 * Supplies the content lambda that InputTextField passes to q0.j2_2.a, which calls q0.f5.b with
 * Palette.textPrimary and AppTypography.styles.body.
 */
package app.ui2

import androidx.compose.runtime.Composer
import theme.AppColors as Palette
import theme.AppTypography

public class PlaceholderLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // q0.f5.b is not called when bits 0-1 of changed equal 2 and composer.u() is true.
        if ((changed and 3) == 2 && composer.u()) {
            composer.A()
        } else {
            q0.f5.b(
                "",
                null,
                Palette.textPrimary,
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
                1,
                0,
                null,
                AppTypography.styles.body,
                composer,
                0,
                3072,
                57338,
            )
        }
    }
}
