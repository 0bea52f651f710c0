/*
 * Binder stub that holds the ResultSource given at construction. It registers itself under the
 * result callback descriptor so that queryLocalInterface can find it within the same process.
 */
package app.smsretriever;

import app.tasks.ResultSource;

public final class SmsRetrieverResultStub
extends SmsRetrieverStub {
    public final ResultSource callback;

    public SmsRetrieverResultStub(ResultSource callback) {
        this.callback = callback;
        this.attachInterface(this, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
    }
}
