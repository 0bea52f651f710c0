/*
 * Callback that pushes a fixed text into the search view model through updateQuery and then runs
 * onDone.
 */
package brand.ui;

import kotlin.Unit;
import brand.presentation.BrandSearchViewModel;
import kotlin.jvm.functions.Function0;

public final class TextFieldFocusAction implements Function0 {
    public final BrandSearchViewModel controller;
    public final String text;
    public final Function0 onDone;

    public TextFieldFocusAction(BrandSearchViewModel controller, String text, Function0 onDone) {
        this.controller = controller;
        this.text = text;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // updateQuery is called before onDone, so whatever onDone sets off comes after the query
        // change has been requested.
        this.controller.updateQuery(this.text);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
