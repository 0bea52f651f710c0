/*
 * Restarts an argument-free composable chosen by id: 0 for BundleDetailsScreenKt.BundleHeader and
 * any other value for CategoriesScreenKt.CategoriesPreview. Only the change flags are captured.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import B1.m_2;

import app.banner.ui.CategoriesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final int $$changed;
    // Selects which composable this shared lambda restarts.
    public final int $r8$classId;

    public PreviewLambda(int $changed, int i) {
        this.$r8$classId = i;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object obj1) {
        final Composer $composer = (Composer)p1;
        switch ($r8$classId) {
            case 0:
                // Both branches set bit 0 before m_2.n, so 0 becomes 1.
                BundleDetailsScreenKt.BundleHeader($composer, m_2.n($$changed | 1));
                break;
            default:
                CategoriesScreenKt.CategoriesPreview($composer, m_2.n($$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

}
