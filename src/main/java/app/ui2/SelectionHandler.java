/*
 * Calls onClick with the selected flag fixed at construction, boxed as a Boolean, so every
 * invocation reports the same value; it returns Unit.
 */
package app.ui2;

public final class SelectionHandler implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onClick;
    public final boolean selected;

    public SelectionHandler(kotlin.jvm.functions.Function1 onClick, boolean selected) {
        this.onClick = onClick;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        Boolean boolValueOf = Boolean.valueOf(this.selected);
        this.onClick.invoke(boolValueOf);
        return kotlin.Unit.INSTANCE;
    }
}
