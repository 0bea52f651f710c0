package app.ui.settings;

import android.net.Uri;

import ap.C_2;

import t0.n0_2;

public final class UriChangeListener implements pp.l_2 {
    public final pp.l_2 onUriChanged;
    public final n0_2 uriState;

    public UriChangeListener(pp.l_2 onUriChanged, n0_2 uriState) {
        this.onUriChanged = onUriChanged;
        this.uriState = uriState;
    }

    @Override
    public final Object invoke(Object uriArg) {
        Uri newUri = (Uri) uriArg;
        // The state is set before notifying, so a callback that reads uriState already sees
        // newUri.
        this.uriState.setValue(newUri);
        this.onUriChanged.invoke(newUri);
        return C_2.a;
    }
}
