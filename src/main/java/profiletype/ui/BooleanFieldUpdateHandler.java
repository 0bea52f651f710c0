package profiletype.ui;

import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import profiletype.model.UpdateProfileTypeUiStateModel;

/**
 * Toggle callback for the boolean field of the form. It stores a modified copy of the captured
 * state in the view model.
 */
public final class BooleanFieldUpdateHandler implements Function1 {
    public final UpdateProfileTypeViewModel viewModel;
    public final UpdateProfileTypeUiStateModel formState;

    public BooleanFieldUpdateHandler(
            UpdateProfileTypeViewModel viewModel,
            UpdateProfileTypeUiStateModel formState
    ) {
        this.viewModel = viewModel;
        this.formState = formState;
    }

    @Override
    public final Object invoke(Object o) {
        boolean selected = ((Boolean) o).booleanValue();
        // The mask is 3071, which is 4095 with bit 1024 cleared. Only "selected" is taken from the
        // arguments; all other fields are copied from formState.
        this.viewModel.setUiStateModel(UpdateProfileTypeUiStateModel.copy$default(
                this.formState,
                null, null, null, null, null, null, null, null, null,
                selected, 3071
        ));
        return Unit.INSTANCE;
    }
}
