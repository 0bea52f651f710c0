/*
 * A View that adds nothing to the base class beyond its context constructor.
 */
package tabindicator;

import android.content.Context;
import android.view.View;

public final class TabIndicatorPlaceholderView extends View {
    public TabIndicatorPlaceholderView(Context context) {
        super(context);
    }
}
