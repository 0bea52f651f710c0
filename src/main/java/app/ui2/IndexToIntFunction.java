/*
 * Maps any Integer index to the stored constant; built with 4, indexes 0 and 9 both give 4.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;

public final class IndexToIntFunction implements Function1 {
    public final int value;

    @Override
    public final Object invoke(Object index) {
        ((Integer) index).intValue();
        return Integer.valueOf(this.value);
    }

    public IndexToIntFunction(int value) {
        this.value = value;
    }
}
