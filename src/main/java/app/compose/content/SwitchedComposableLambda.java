/*
 * Two-argument lambda for two composables chosen by selector. Selector 0 re-invokes WalletList
 * with a list and a one-argument handler. Any other value re-invokes SplashScreenWithFinish with a
 * modifier and a no-argument callback. first and callback are cast per branch, so the pair must
 * match the selected branch.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import u6.SplashScreenKt;

public final class SwitchedComposableLambda implements Function2 {

    // Selects which composable this lambda renders.
    public final int selector;

    public final Object first;

    public final Function callback;

    public final int changed;

    /**
     * Argument order is object, callback, changed mask, selector; e.g. (list, handler, 0, 0)
     * renders WalletList.
     */
    public SwitchedComposableLambda(Object obj, Function function, int i3, int i4) {
        this.selector = i4;
        this.first = obj;
        this.callback = function;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i3 = this.selector;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (i3) {
            case 0:
                int invoke = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                WalletComposablesKt.WalletList((ArrayList) this.first, (Function1) this.callback, composer, invoke);
                return Unit.INSTANCE;
            // Any selector other than 0 lands here, so a list passed with a nonzero selector fails
            // on the Modifier cast.
            default:
                int invoke2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SplashScreenKt.SplashScreenWithFinish((Modifier) this.first, (Function0) this.callback, composer, invoke2);
                return Unit.INSTANCE;
        }
    }
}
