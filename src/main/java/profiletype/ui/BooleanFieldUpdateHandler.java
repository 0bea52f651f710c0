/*
 * Takes the selected boolean, builds a copy of the captured formState holding that value, and
 * stores the copy in the view model. Like AddressFieldUpdateHandler and TextFieldUpdateHandler, it
 * copies every other field from the snapshot taken at construction, not from the view model's
 * current state.
 */
package profiletype.ui;

import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import profiletype.model.UpdateProfileTypeUiStateModel;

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
        // A null input fails here with NullPointerException during unboxing, before any state is
        // written.
        boolean selected = ((Boolean) o).booleanValue();
        // Only "selected" replaces a field, the tax filer flag (the eleventh of the twelve); all
        // other fields are copied from formState.
        this.viewModel.setUiStateModel(this.formState.copy(
                this.formState.getUserId(), this.formState.getCnicFrontImageUri(),
                this.formState.getCnicBackImageUri(), this.formState.getCnicFrontImageId(),
                this.formState.getCnicBackImageId(), this.formState.getShopImageId(),
                this.formState.getShopImageUri(), this.formState.getNtnNumber(),
                this.formState.getStrnNumber(), this.formState.getShopName(), selected,
                this.formState.getOwnerName()
        ));
        return Unit.INSTANCE;
    }
}
