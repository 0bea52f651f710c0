/*
 * Passes a non-null Uri on to onUri unchanged; a null Uri throws at the check, and onUri is not
 * called.
 */
package profiletype.ui;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UriForwardHandler implements Function1 {
    public final Function1<Uri, Unit> onUri;

    public UriForwardHandler(Function1<Uri, Unit> onUri) {
        this.onUri = onUri;
    }

    @Override
    public final Object invoke(Object o) {
        Uri uri = (Uri) o;
        Intrinsics.checkNotNullParameter(uri, "it");
        this.onUri.invoke(uri);
        return Unit.INSTANCE;
    }
}
