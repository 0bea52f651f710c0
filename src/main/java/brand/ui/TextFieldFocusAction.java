package brand.ui;

import ap.C_2;
import brand.presentation.BrandSearchViewModel;
import pp.a_2;

/**
 * Pushes the text into the view model's query before running the completion callback.
 */
public final class TextFieldFocusAction implements a_2 {
    public final BrandSearchViewModel controller;
    public final String text;
    public final a_2 onDone;

    public TextFieldFocusAction(BrandSearchViewModel controller, String text, a_2 onDone) {
        this.controller = controller;
        this.text = text;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // The query is updated first, so onDone already sees the new query.
        this.controller.updateQuery(this.text);
        this.onDone.invoke();
        return C_2.a;
    }
}
