/*
 * Text-change filter that forwards a string to onValid only when its length is within maxLength;
 * longer input is dropped without any callback.
 */
package profiletype.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MaxLengthTextHandler implements Function1 {
    public final int maxLength;
    public final Function1<String, Unit> onValid;

    public MaxLengthTextHandler(int maxLength, Function1<String, Unit> onValid) {
        this.maxLength = maxLength;
        this.onValid = onValid;
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The boundary is inclusive: with maxLength 13, a 13-character string passes and a
        // 14-character one is ignored.
        if (it.length() <= maxLength) {
            onValid.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
