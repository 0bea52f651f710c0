/*
 * Hands the ISettingsCallbacks descriptor to its superclass and keeps the Qa.j_2 callback supplied
 * by the caller.
 */
package app.campaign;

import Ca.b_2;

public final class SettingsCallbackStub extends b_2 {

    public final Qa.j_2 callback;

    public SettingsCallbackStub(Qa.j_2 callback) {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
        this.callback = callback;
    }
}
