/*
 * Handles each new address text. Text at or above maxLength is dropped and no state is touched.
 * Shorter text is stored, then checked against addressPattern, and that single check sets both the
 * error message and the color state. The three state holders are always written in the same order:
 * address, then error, then color.
 */
package app.ui2;

import theme.Colors;

public final class AddressValidator implements kotlin.jvm.functions.Function1 {
    public final Hq.g_2 addressPattern;
    public final int maxLength;
    public final t0.n0_2 addressState;
    public final t0.n0_2 colorState;
    public final t0.n0_2 errorState;

    public AddressValidator(int maxLength, Hq.g_2 addressPattern, t0.n0_2 addressState, t0.n0_2 errorState, t0.n0_2 colorState) {
        this.maxLength = maxLength;
        this.addressPattern = addressPattern;
        this.addressState = addressState;
        this.errorState = errorState;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The test is strict less-than. With maxLength 50, a 49-character string is accepted, but
        // a 50-character one is ignored and the earlier address stays in addressState.
        if (it.length() < this.maxLength) {
            this.addressState.setValue(it);
            // find() succeeds on a match anywhere in the text, so one matching character among
            // otherwise valid ones is enough to flag the whole address.
            boolean hasInvalidCharacters = this.addressPattern.a.matcher(it).find();
            t0.n0_2 errorState = this.errorState;
            String str = "";
            if (hasInvalidCharacters) {
                str = "Invalid characters in address";
            }
            errorState.setValue(str);
            // The color follows the pattern result: text with invalid characters takes
            // Colors.Error and all other text takes Colors.Normal.
            long flags = hasInvalidCharacters ? Colors.Error : Colors.Normal;
            M0.j0_2 color = new M0.j0_2(flags);
            this.colorState.setValue(color);
        }
        return kotlin.Unit.INSTANCE;
    }
}
