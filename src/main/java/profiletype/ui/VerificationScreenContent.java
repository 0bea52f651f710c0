/*
 * Function2 block that, given a Composer, calls ProfileFormKt.ProfileForm with four callbacks, an
 * enabled flag and the form state captured at construction, then the Composer and a mask from
 * flags with bit 0 set.
 */
package profiletype.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import profiletype.model.UpdateProfileTypeUiStateModel;

public final class VerificationScreenContent implements Function2 {
    /**
     * onStartClick receives a TaxFilerChoice and onEndClick a Boolean.
     */
    public final Function1<TaxFilerChoice, Unit> onStartClick;
    public final Function1<Boolean, Unit> onEndClick;
    /**
     * onSubmitClick and onCancelClick are raw Function1, so the compiler checks no argument type
     * for them here.
     */
    public final Function1 onSubmitClick;
    public final Function1 onCancelClick;
    public final boolean isEnabled;
    public final UpdateProfileTypeUiStateModel formState;
    public final int flags;

    public VerificationScreenContent(
            Function1<TaxFilerChoice, Unit> onStartClick,
            Function1<Boolean, Unit> onEndClick,
            Function1 onSubmitClick,
            Function1 onCancelClick,
            boolean isEnabled,
            UpdateProfileTypeUiStateModel formState,
            int flags
    ) {
        this.onStartClick = onStartClick;
        this.onEndClick = onEndClick;
        this.onSubmitClick = onSubmitClick;
        this.onCancelClick = onCancelClick;
        this.isEnabled = isEnabled;
        // formState is a snapshot; the form sees newer state only through a new instance.
        this.formState = formState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ProfileFormKt.ProfileForm(
                this.onStartClick,
                this.onEndClick,
                this.onSubmitClick,
                this.onCancelClick,
                this.isEnabled,
                this.formState,
                composer,
                changedFlags
        );
        return Unit.INSTANCE;
    }
}
