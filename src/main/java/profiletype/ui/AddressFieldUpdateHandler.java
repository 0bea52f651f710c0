/*
 * Turns a new text value into a fresh form state and hands it to the view model through
 * setUiStateModel. The state is a copy of formState, the snapshot captured when the handler was
 * built. The other eleven fields therefore come from that snapshot, not from whatever the view
 * model holds at call time. A handler kept across state changes would write the older values back.
 */
package profiletype.ui;

import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import profiletype.model.UpdateProfileTypeUiStateModel;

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
        // Throws on a null input before setUiStateModel runs, so the view model's state stays as
        // it was.
        Intrinsics.checkNotNullParameter(it, "it");
        // Only "it" replaces a field, the shop name (the tenth of the twelve); every other field
        // keeps its value from formState.
        this.viewModel.setUiStateModel(this.formState.copy(
                this.formState.getUserId(), this.formState.getCnicFrontImageUri(),
                this.formState.getCnicBackImageUri(), this.formState.getCnicFrontImageId(),
                this.formState.getCnicBackImageId(), this.formState.getShopImageId(),
                this.formState.getShopImageUri(), this.formState.getNtnNumber(),
                this.formState.getStrnNumber(), it, this.formState.isTaxFiler(),
                this.formState.getOwnerName()
        ));
        return Unit.INSTANCE;
    }
}
