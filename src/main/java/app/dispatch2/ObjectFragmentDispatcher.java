/*
 * Runs one of nine actions on a single stored argument when invoked, and each branch casts the
 * argument to the type it needs. Some branches act only for a side effect, such as refreshing a
 * list, detaching a Firestore listener or firing a stored click action, and then return Kotlin's
 * Unit. The rest return the result of their call.
 */
package app.dispatch2;

import android.content.Context;

import bazaar.tech.com.categories.view.activity.HomeActivity;
import bazaar.tech.com.orderhistory.OrderHistoryListFragment;

import app.l1_2;

import coil.memory.MemoryCache;

import com.braze.Braze;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.push.BrazeNotificationUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;

public final class ObjectFragmentDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final Object arg;

    public ObjectFragmentDispatcher(Object arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$selector) {
            case 0:
                return BrazeNotificationUtils.e((Integer) this.arg);
            case 1:
                OrderHistoryListFragment fragment1 = (OrderHistoryListFragment) this.arg;
                // Asks the fragment's view model to refresh, then returns Unit rather than any
                // result of the refresh.
                fragment1.getViewModel().refresh();
                return kotlin.Unit.INSTANCE;
            case 2:
                return l1_2.b((Throwable) this.arg);
            case 3:
                ((ListenerRegistration) this.arg).remove();
                return kotlin.Unit.INSTANCE;
            case 4:
                ((kotlin.jvm.functions.Function0) ((search.presentation.ChipItem) this.arg).onClick.action).invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                int requestCode = HomeActivity.requestCode;
                HomeActivity activity = (HomeActivity) this.arg;
                activity.markNotificationPermissionHandled();
                return kotlin.Unit.INSTANCE;
            case 6:
                // A new builder is made from the context on every invoke, so separate invokes
                // never share one. The 0.25 is assigned before a() runs.
                MemoryCache.a_2 builder = new MemoryCache.a_2((Context) this.arg);
                builder.b = 0.25;
                return builder.a();
            case 7:
                return Braze.l((Class) this.arg);
            default:
                return GooglePlayLocationUtils.E((ArrayList) this.arg);
        }
    }
}
