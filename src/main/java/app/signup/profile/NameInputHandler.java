package app.signup.profile;

import java.util.regex.Pattern;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import signup.SignUpViewModel;

import state.MutableState2;

import textutils.StringUtils2;

public final class NameInputHandler implements Function1 {
    public final SignUpViewModel viewModel;
    public final MutableState2 nameState;
    public final MutableState2 errorState;

    public NameInputHandler(SignUpViewModel viewModel, MutableState2 nameState, MutableState2 errorState) {
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.errorState = errorState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        String newText = (String) value;
        Intrinsics.checkNotNullParameter(newText, "newText");
        this.nameState.setValue(newText);
        // Accepts "Ann Lee" but rejects "Ann  Lee", "O'Neil" and the empty string.
        Pattern pattern = Pattern.compile("^[A-Za-z]+(?: [A-Za-z]+)*$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String trimmed = StringUtils2.trim(newText).toString();
        Intrinsics.checkNotNullParameter(trimmed, "input");
        boolean matches = pattern.matcher(trimmed).matches();
        MutableState2 errorState = this.errorState;
        SignUpViewModel viewModel = this.viewModel;
        if (matches) {
            viewModel.updateName(trimmed);
            errorState.setValue(Boolean.FALSE);
            return unit;
        }
        errorState.setValue(Boolean.TRUE);
        // On invalid input the view model still gets the raw, untrimmed text while the error flag
        // is shown.
        viewModel.updateName((String) this.nameState.getValue());
        return unit;
    }
}
