package app.callback5;

import common.SearchCustomerContinuation;

/**
 * A callback that always fails with a {@link NullPointerException}.
 */
public final class ThrowingCallback implements SearchCustomerContinuation.Callback {
    @Override
    public final void onEvent(SearchCustomerContinuation event) {
        // Throwing a null reference raises a NullPointerException on every call.
        throw null;
    }
}
