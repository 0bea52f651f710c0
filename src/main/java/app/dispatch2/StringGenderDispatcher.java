/*
 * Holds a string for one of four calls, chosen by the selector and made when invoke runs. Each
 * call receives the same stored string.
 */
package app.dispatch2;

import com.braze.BrazeUser;
import com.braze.enums.Gender;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class StringGenderDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final String arg;

    public StringGenderDispatcher(String arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 2 are matched. A value of 3, and any other value, goes to the default.
        return switch (this.$selector) {
            case 0 -> BrazeFirebaseMessagingService.Companion.b(this.arg);
            case 1 -> BrazeInAppMessageManager.h(this.arg);
            case 2 -> BrazeUser.b(this.arg);
            default -> ((Gender.Companion) null).a(this.arg);
        };
    }
}
