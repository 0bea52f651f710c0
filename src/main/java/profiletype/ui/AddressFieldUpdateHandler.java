package profiletype.ui;

import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import profiletype.model.UpdateProfileTypeUiStateModel;

/**
 * Text-change callback for another string field of the form. It builds a modified copy of the
 * captured state.
 */
public final class AddressFieldUpdateHandler implements Function1 {
    public final UpdateProfileTypeViewModel viewModel;
    public final UpdateProfileTypeUiStateModel formState;

    public AddressFieldUpdateHandler(
            UpdateProfileTypeViewModel viewModel,
            UpdateProfileTypeUiStateModel formState
    ) {
        this.viewModel = viewModel;
        this.formState = formState;
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The mask is 3583, which is 4095 with bit 512 cleared. Only "it" replaces a field, and
        // the trailing false is ignored because its bit stays set.
        this.viewModel.setUiStateModel(UpdateProfileTypeUiStateModel.copy$default(
                this.formState,
                null, null, null, null, null, null, null, null,
                it, false, 3583
        ));
        return Unit.INSTANCE;
    }
}
