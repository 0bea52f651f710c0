/*
 * Handles each edit of a name text field. It stores the raw text in the shared name state, then
 * checks the trimmed text against a letters-and-single-spaces pattern. A match sends the trimmed
 * name to the view model and clears the error flag. A mismatch raises the flag and sends the
 * untrimmed text.
 */
package app.signup.profile;

import java.util.regex.Pattern;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import signup.SignupViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;

public final class NameInputHandler implements Function1<String, Unit> {
    public final SignupViewModel viewModel;
    public final MutableState<String> nameState;
    public final MutableState<Boolean> errorState;

    public NameInputHandler(SignupViewModel viewModel, MutableState<String> nameState, MutableState<Boolean> errorState) {
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.errorState = errorState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String value) {
        Unit unit = Unit.INSTANCE;
        String newText = value;
        Intrinsics.checkNotNullParameter(newText, "newText");
        // The field shows exactly what was typed, whether or not it passes validation.
        this.nameState.setValue(newText);
        // This accepts one or more ASCII-letter words joined by single spaces. For example, "  Ann
        // Lee " trims to "Ann Lee" and matches, while "Ann  Lee" (double space), "Ann3" and "" all
        // fail.
        Pattern pattern = Pattern.compile("^[A-Za-z]+(?: [A-Za-z]+)*$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String trimmed = StringsKt.trim((CharSequence) newText).toString();
        Intrinsics.checkNotNullParameter(trimmed, "input");
        boolean matches = pattern.matcher(trimmed).matches();
        MutableState<Boolean> errorState = this.errorState;
        SignupViewModel viewModel = this.viewModel;
        if (matches) {
            viewModel.updateName(trimmed);
            errorState.setValue(Boolean.FALSE);
            return unit;
        }
        errorState.setValue(Boolean.TRUE);
        // The view model still receives the current text on failure, read back from nameState, so
        // it is the untrimmed input rather than the trimmed candidate.
        viewModel.updateName(this.nameState.getValue());
        return unit;
    }
}
