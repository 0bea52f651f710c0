/*
 * Serves two callbacks chosen by kind. Kind 0 accepts only a null argument and returns Unit. Any
 * other kind takes a DataStore CorruptionException, logs it under the tag "DataStore" and returns
 * a new PreferencesSnapshot to use in place of the data that could not be read.
 */
package app.auth.view;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import prefs.PreferencesSnapshot;

public final class PreferencesCorruptionHandler implements Function1 {
    public final int kind;

    public PreferencesCorruptionHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Only null can be cast to Void, so any other argument throws ClassCastException
                // here.
                Void ignored = (Void) obj;
                return Unit.INSTANCE;
            default:
                CorruptionException corruptionException = (CorruptionException) obj;
                Intrinsics.checkNotNullParameter(corruptionException, "corruptionException");
                Log.e("DataStore", "Error reading preferences", corruptionException);
                return new PreferencesSnapshot(1, true);
        }
    }
}
