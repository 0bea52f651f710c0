/*
 * Client-side proxy that forwards startSmsRetrieval across a binder. It writes the interface token
 * and the callback stub into a Parcel, makes transaction 1 on the remote binder, and rethrows any
 * exception carried back in the reply.
 */
package app.smsretriever;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class SmsRetrieverServiceProxy implements SmsRetrieverService, IInterface {
    public final IBinder remote;

    public SmsRetrieverServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void startSmsRetrieval(SmsRetrieverResultStub smsRetrieverResultStub) {
        try {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            int apiVersion = SmsRetrieverConstants.apiVersion;
            // The stub is written as a strong binder so the remote side holds a live reference it
            // can call into.
            data.writeStrongBinder(smsRetrieverResultStub);
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(1, data, reply, 0);
                // Flags 0 makes the transaction synchronous, so the reply is filled by this point;
                // readException rethrows an exception that the remote side wrote.
                reply.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception such as RemoteException without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
