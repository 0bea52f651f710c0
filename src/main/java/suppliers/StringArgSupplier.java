/*
 * Keeps a string until invoke runs, then passes it to the single-argument call that the selector
 * picks and returns that call's result as an Object.
 */
package suppliers;

import kotlin.jvm.functions.Function0;

import app.f3_2;
import app.l3_2;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.support.BrazeLogger;

public final class StringArgSupplier implements Function0 {

    public final int selector;
    public final String value;

    /**
     * The string comes before the selector in the parameter list.
     */
    public StringArgSupplier(String value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 each choose a call; every other value hands the string to
        // DefaultBrazeImageLoader.a().
        switch (selector) {
            case 0: {
                String helper = value;
                return InAppMessageHtmlBase.n(helper);
            }
            case 1: {
                String helper = value;
                return BrazeLogger.g(helper);
            }
            case 2: {
                String helper = value;
                return f3_2.a(helper);
            }
            case 3: {
                String helper = value;
                return l3_2.h(helper);
            }
            case 4: {
                String helper = value;
                return BrazeConfigurationProvider.r(helper);
            }
            default: {
                String helper = value;
                return DefaultBrazeImageLoader.a(helper);
            }
        }
    }
}
