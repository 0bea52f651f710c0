/*
 * Handles a query string. It first calls C4.a_2.e with the stored scope and a new
 * SearchContinuation over the stored state, and then passes the query to callback.
 */
package address.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchLaunchAction implements Function1 {
    public final Pq.c_2 scope;
    public final Function1 callback;
    public final q0.g2_2 state;

    public SearchLaunchAction(Pq.c_2 scope, Function1 callback, q0.g2_2 state) {
        this.scope = scope;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String query = (String) obj;
        // SearchContinuation receives the state but not the query; only callback sees the query
        // text.
        C4.a_2.e(this.scope, null, null, new SearchContinuation(this.state, null), 3);
        this.callback.invoke(query);
        return Unit.INSTANCE;
    }
}
