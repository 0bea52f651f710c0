/*
 * Function1 that takes a Uri, stores it in uriState, then passes it to onUriChanged.
 */
package app.ui.settings;

import android.net.Uri;

import kotlin.Unit;

import t0.n0_2;

public final class UriChangeListener implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 onUriChanged;
    public final n0_2 uriState;

    public UriChangeListener(kotlin.jvm.functions.Function1 onUriChanged, n0_2 uriState) {
        this.onUriChanged = onUriChanged;
        this.uriState = uriState;
    }

    @Override
    public final Object invoke(Object uriArg) {
        Uri newUri = (Uri) uriArg;
        // The state is written before the callback runs, so anything the callback reads from
        // uriState is already the new Uri; a null argument is stored and forwarded as null.
        this.uriState.setValue(newUri);
        this.onUriChanged.invoke(newUri);
        return Unit.INSTANCE;
    }
}
