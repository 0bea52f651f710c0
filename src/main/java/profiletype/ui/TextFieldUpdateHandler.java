package profiletype.ui;

import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import profiletype.model.UpdateProfileTypeUiStateModel;

/**
 * Text-change callback for one string field of the form. It writes a modified copy of the captured
 * state back to the view model.
 */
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
        Intrinsics.checkNotNullParameter(it, "it");
        // The default mask is 3967, which is 4095 with bit 128 cleared. Only that one parameter,
        // the text "it", replaces a field, and every field whose bit is set keeps its value from
        // formState. The passed nulls and false are ignored.
        this.viewModel.setUiStateModel(UpdateProfileTypeUiStateModel.copy$default(
                this.formState,
                null, null, null, null, null, null,
                it, null, null, false, 3967
        ));
        return Unit.INSTANCE;
    }
}
