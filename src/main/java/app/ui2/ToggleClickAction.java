/*
 * Click callback that reports the negation of the captured checked flag to the change handler; for
 * example, built with true, it passes false.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleClickAction implements Function0 {
    public final Function1 onCheckedChange;
    /**
     * Captured once, so repeated clicks send the same value until a new callback is built.
     */
    public final boolean checked;

    @Override
    public final Object invoke() {
        this.onCheckedChange.invoke(Boolean.valueOf(!this.checked));
        return Unit.INSTANCE;
    }

    public ToggleClickAction(Function1 onCheckedChange, boolean checked) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }
}
