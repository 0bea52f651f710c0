/*
 * Koin definition function that builds a DefaultDeviceIdentifierProvider backed by an
 * AdvertisingIdClient for the AppApplication stored in owner.
 */
package app.credit.pending;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import app.device.DefaultDeviceIdentifierProvider;
import bazaar.tech.com.AppApplication;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 opens the details sheet for a pending credit (now in PendingSheetActionUnused); any other kind creates the device identifier provider.
public final class PendingSheetAction implements Function2 {
    public final int kind;
    public final Object owner;

    public PendingSheetAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch has only a default branch, so every kind value reaches it, and owner must be
        // an AppApplication or the cast throws.
        switch (this.kind) {
            default:
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // The receiver scope and parameters are checked for null and otherwise not used.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new DefaultDeviceIdentifierProvider(new AdvertisingIdClient((AppApplication) this.owner));
        }
    }
}
