/*
 * Replays CampaignStatus.render for Compose: it holds a content lambda and a flag word, and each
 * invoke renders that content with the composer it receives.
 */
package app.compose2;

import composition.ComposerUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final Function1 content;
    public final int changed;



    /**
     * The flags come first and the lambda second, the reverse of the field order.
     */
    public ComposableContentWrapper(final int changed, final Function1 function1) {
        this.content = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object objComposer, Object obj) {
        // The second argument is unboxed and then dropped, so a null there throws
        // NullPointerException before anything is rendered.
        Composer composer = (Composer) objComposer;
        ((Integer) obj).intValue();
        // Renders the content again with the caller's change flags.
        CampaignStatus.render(this.content, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
