package app.ui2

import androidx.compose.runtime.Composer

import theme.AppColors
import app.ui.theme4.TypographyStyles
import q0.f5

// Texto vazio de uma linha, com a cor e o estilo do tema
class EmptyTextContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // The output never depends on input.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            f5.b(
                "", null, AppColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                TypographyStyles.typography.textStyle, composer, 0, 3072, 57338
            )
        }
    }
}
