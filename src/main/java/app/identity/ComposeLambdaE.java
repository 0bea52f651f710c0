/*
 * Holds the arguments of one RemoteImageKt.RemoteImage call and replays that call with a new
 * Composer. The image source is typed only as Comparable and is forwarded without inspection. The
 * placeholder and error resource ids are passed through as given.
 */
package app.identity;

import androidx.compose.runtime.Composer;

import composeutil.ChangedFlags;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambdaE implements Function2 {
    public final Comparable $imageUrl;
    public final androidx.compose.ui.e_2 $modifier;
    public final int $placeholderRes;
    public final int $errorRes;
    public final int $$changed;

    public ComposeLambdaE(Comparable imageUrl, androidx.compose.ui.e_2 modifier,
                          int placeholderRes, int errorRes, int changed) {
        this.$imageUrl = imageUrl;
        this.$modifier = modifier;
        this.$placeholderRes = placeholderRes;
        this.$errorRes = errorRes;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the changed flags are altered: their lowest bit is set and the result is normalized
        // before the call.
        int $this$updateChangedFlags$iv = ChangedFlags.updateChangedFlags(this.$$changed | 1);
        RemoteImageKt.RemoteImage(this.$imageUrl, this.$modifier, this.$placeholderRes, this.$errorRes, composer, $this$updateChangedFlags$iv);
        return Unit.INSTANCE;
    }
}
