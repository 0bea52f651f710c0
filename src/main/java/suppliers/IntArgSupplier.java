/*
 * Holds an int until invoke runs, then passes it to InAppMessageBase.a for selector 0 or to
 * InAppMessageHtmlBaseView.d for any other selector.
 */
package suppliers;

import kotlin.jvm.functions.Function0;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

public final class IntArgSupplier implements Function0 {

    public final int selector;
    public final int argument;

    /**
     * The argument comes before the selector here, which is the reverse of the field order.
     */
    public IntArgSupplier(int argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                int helper = argument;
                return InAppMessageBase.a(helper);
            }
            default: {
                int helper = argument;
                return InAppMessageHtmlBaseView.d(helper);
            }
        }
    }
}
