/*
 * Compose content lambda that renders SplashScreen with a stored modifier and change mask, then
 * returns Unit.
 */
package u6;

import B1.m_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final e_2 modifier;
    public final int changed;

    public ContentLambda(e_2 modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked. Instead, the stored changed value with bit 0
        // set goes through m_2.n.
        int flags = m_2.n(this.changed | 1);
        SplashScreenKt.SplashScreen(this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
