/*
 * Function2 block that, given a Composer, calls ProfileTypeScreens.ProfileTypeScreen with the view
 * model, a loading flag, and back and next actions stored at construction.
 */
package profiletype.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewModelScreenContent implements Function2 {
    public final UpdateProfileTypeViewModel viewModel;
    /**
     * isLoading is fixed per instance, while the view model is held by reference, so anything the
     * screen reads from it can change between invocations.
     */
    public final boolean isLoading;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onNext;
    public final int flags;

    public ViewModelScreenContent(
            UpdateProfileTypeViewModel viewModel,
            boolean isLoading,
            Function0<Unit> onBack,
            Function0<Unit> onNext,
            int flags
    ) {
        this.viewModel = viewModel;
        this.isLoading = isLoading;
        this.onBack = onBack;
        this.onNext = onNext;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // The Integer argument is ignored; the mask derives from flags with bit 0 set.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ProfileTypeScreens.ProfileTypeScreen(
                this.viewModel,
                this.isLoading,
                this.onBack,
                this.onNext,
                composer,
                changedFlags
        );
        return Unit.INSTANCE;
    }
}
