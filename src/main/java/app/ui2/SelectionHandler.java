package app.ui2;

/**
 * Sends the captured selected value to onClick unchanged; the value is not toggled here.
 */
public final class SelectionHandler implements pp.a_2 {
    public final pp.l_2 onClick;
    public final boolean selected;

    public SelectionHandler(pp.l_2 onClick, boolean selected) {
        this.onClick = onClick;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        Boolean boolValueOf = Boolean.valueOf(this.selected);
        this.onClick.invoke(boolValueOf);
        return ap.C_2.a;
    }
}
