/*
 * Receives new text and sets, as the view model's UI state, a copy of the captured formState in
 * which that text replaces one field. It follows the same copy pattern as
 * AddressFieldUpdateHandler and differs only in the argument slot. Since the other fields come
 * from the construction-time snapshot, the handler has to be rebuilt whenever formState changes,
 * or it writes stale values back.
 */
package profiletype.ui;

import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import profiletype.model.UpdateProfileTypeUiStateModel;

public final class TextFieldUpdateHandler implements Function1 {
    public final UpdateProfileTypeViewModel viewModel;
    public final UpdateProfileTypeUiStateModel formState;

    public TextFieldUpdateHandler(
            UpdateProfileTypeViewModel viewModel,
            UpdateProfileTypeUiStateModel formState
    ) {
        this.viewModel = viewModel;
        this.formState = formState;
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        // A null input throws here, so setUiStateModel is never called with a copy built from it.
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the text "it" replaces a field, the NTN number (the eighth of the twelve); every
        // other field keeps its value from formState.
        this.viewModel.setUiStateModel(this.formState.copy(
                this.formState.getUserId(), this.formState.getCnicFrontImageUri(),
                this.formState.getCnicBackImageUri(), this.formState.getCnicFrontImageId(),
                this.formState.getCnicBackImageId(), this.formState.getShopImageId(),
                this.formState.getShopImageUri(), it, this.formState.getStrnNumber(),
                this.formState.getShopName(), this.formState.isTaxFiler(),
                this.formState.getOwnerName()
        ));
        return Unit.INSTANCE;
    }
}
