package app.smsretriever;

import android.os.IInterface;

/**
 * Binder interface with one call that starts SMS retrieval and takes the result stub to hand to
 * the service.
 */
public interface SmsRetrieverService extends IInterface {
    void startSmsRetrieval(final SmsRetrieverResultStub callback);
}
