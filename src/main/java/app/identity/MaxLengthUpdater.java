/*
 * Text-change handler that writes new text into a MutableState2 only while it fits the stored
 * maximum length.
 */
package app.identity;

public final class MaxLengthUpdater implements kotlin.jvm.functions.Function1 {
    public final int maxLength;
    public final mutable.MutableState2 state;

    public MaxLengthUpdater(int maxLength, mutable.MutableState2 state) {
        this.maxLength = maxLength;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
        // Over-long input is dropped whole, not truncated: with maxLength 10, an 11-character
        // string leaves the state at its previous text, while exactly 10 characters are accepted.
        if (text.length() <= maxLength) {
            state.setValue(text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
