/*
 * Defers one of four operations that each take two stored arguments, casting both per branch. The
 * quick-add branch fires a stored callback and returns Unit, while the others return their call's
 * result.
 */
package app.dispatch2;

import android.content.Intent;
import android.net.Uri;

import com.braze.Braze;
import com.braze.enums.Channel;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;

public final class TwoArgChannelDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final Object arg;
    public final Object secondArg;

    /**
     * Takes the selector first and then the two arguments, unlike the single-argument dispatchers,
     * which take the argument before the selector.
     */
    public TwoArgChannelDispatcher(int selector, Object arg, Object secondArg) {
        this.$selector = selector;
        this.arg = arg;
        this.secondArg = secondArg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 2 are matched. Any other value casts the two arguments for the default
        // call.
        switch (this.$selector) {
            case 0:
                return BrazeFirebaseMessagingService.Companion.h((String) this.arg, (String) this.secondArg);
            case 1:
                return BrazeActionParser.j((Channel) this.arg, (Uri) this.secondArg);
            case 2:
                app.products.presentation.QuickAddActionGeneric quickAddActionGeneric = (app.products.presentation.QuickAddActionGeneric) this.arg;
                // The bundle is handed to the decrease callback held by the quick-add action, and
                // the callback's own result is ignored.
                quickAddActionGeneric.onQuickAddToBasketDecreased.invoke((BundleModel) this.secondArg);
                return kotlin.Unit.INSTANCE;
            default:
                return Braze.z0((Intent) this.arg, (Braze) this.secondArg);
        }
    }
}
