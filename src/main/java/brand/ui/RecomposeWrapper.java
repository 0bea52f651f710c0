/*
 * Restart lambda that redraws BrandListScreen.EmptyState, which takes no state besides the
 * Composer and the flags.
 */
package brand.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import B1.m_2;
import kotlin.jvm.functions.Function2;

public final class RecomposeWrapper implements Function2 {
    public final int changedFlags;

    public RecomposeWrapper(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Forwards changedFlags OR 1 through m_2.n; the changed argument is ignored.
        BrandListScreen.EmptyState(composer, m_2.n(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
