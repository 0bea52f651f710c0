/*
 * Two-argument lambda that re-invokes LoadCoinsButton with the captured modifier and one-argument
 * click handler.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReusableComposableLambda implements Function2 {

    public final Modifier modifier;

    public final Function1 onClick;

    public final int changed;

    /**
     * The changed mask is stored exactly as given; its lowest bit is set only inside invoke, so 2
     * is passed on as updateChangedFlags(3).
     */
    public ReusableComposableLambda(Modifier modifier, Function1 function1, int i3) {
        this.modifier = modifier;
        this.onClick = function1;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int invoke = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        UserWalletScreenKt.LoadCoinsButton(this.modifier, this.onClick, composer, invoke);
        return Unit.INSTANCE;
    }
}
