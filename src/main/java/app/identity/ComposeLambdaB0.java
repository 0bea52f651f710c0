/*
 * Re-runs HorecaFormFragment.Screen with the given Composer. It passes the flags captured at
 * construction with their lowest bit set, normalized through ChangedFlags.updateChangedFlags. The
 * Integer argument is unboxed and ignored.
 */
package app.identity;

import androidx.compose.runtime.Composer;

import composeutil.ChangedFlags;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaB0 implements Function2 {
    public final int $$changed;
    public final HorecaFormFragment this$0;

    public ComposeLambdaB0(HorecaFormFragment horecaFormFragment, int i) {
        this.this$0 = horecaFormFragment;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = ChangedFlags.updateChangedFlags(this.$$changed | 1);
        this.this$0.Screen(composer, i);
        return Unit.INSTANCE;
    }
}
