/*
 * One-argument callback with two uses picked by kind. Kind 0 fills a LazyColumn with one row per
 * session item; any other kind is a DisposableEffect body that returns a NavigationDisposable
 * built from the two captured objects.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import effects.NavigationDisposable;
import host.HostController;
import keys.LazyItemKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import navigation.AppNavigator;
import session.SessionState;

import java.util.List;

public final class LazyColumnOrEffectAction implements Function1 {
    public final int kind;
    /**
     * For kind 0 these are a SessionState and a MutableState used by each row's content; otherwise
     * they are an AppNavigator and a HostController.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) p1;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The item count is list.size() at the time of this call; the content-type and
                // content lambdas capture the same list and look items up by index.
                final List list = (List) ((SessionState) this.first).items;
                // Arguments follow items(count, key, contentType, itemContent): the key is null,
                // so items are identified by position.
                lazyListScope.items(list.size(), null, new LazyItemKey(2, ChallengeWebViewClient.keySelector, list), new ComposableLambdaImpl(true, -632812321, new ChallengeJsBridge(list, (MutableState) this.second, 1)));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
                return new NavigationDisposable((AppNavigator) this.first, (HostController) this.second);
        }
    }

    public LazyColumnOrEffectAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
