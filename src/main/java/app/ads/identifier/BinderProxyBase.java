/*
 * Base for binder proxies that holds the remote IBinder and runs synchronous calls on it.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase implements IInterface {
    public final IBinder remote;

    public BinderProxyBase(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Flags 0 make the call synchronous. The data parcel is recycled on every path. The returned
     * reply is positioned past any remote exception that readException rethrows, and the caller
     * must recycle it.
     */
    public final Parcel transact(Parcel data, int opcode) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(opcode, data, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
