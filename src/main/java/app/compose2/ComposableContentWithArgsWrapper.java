/*
 * Packages the arguments of one ProfileErrorContent call so Compose can replay it: the constructor
 * captures the model, shape, action and two flag words, and each invoke passes them back together
 * with the composer it is given.
 */
package app.compose2;

import composition.ComposerUtils;

import androidx.compose.ui.graphics.Shape;

import app.profile.TaxVerificationStatusModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that re-invokes ProfileErrorContent with the captured state, shape, action and
 * flags.
 */
public final class ComposableContentWithArgsWrapper implements Function2 {
    public final Function0 action;
    public final int changed;
    public final int defaults;
    public final Shape shape;
    public final TaxVerificationStatusModel state;



    public ComposableContentWithArgsWrapper(final TaxVerificationStatusModel taxVerificationStatusModel, final Shape shape, final Function0 function0, final int changed, final int defaults) {
        this.state = taxVerificationStatusModel;
        this.shape = shape;
        this.action = function0;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object objComposer, Object obj) {
        // The second argument is only cast to Integer to check its type, and its value plays no
        // part in the call.
        Composer composer = (Composer) objComposer;
        ((Integer) obj).getClass();
        // The stored changed flags are sent with bit 1 forced on, so 6 becomes 7 and 7 stays 7,
        // while defaults goes through unchanged.
        ProfileAccountViewKt.ProfileErrorContent(this.state, this.shape, this.action, composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
