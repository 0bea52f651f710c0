/*
 * Client-side binder proxy for the identifier service. Each method writes the interface token,
 * sends a numbered transaction through BinderProxyBase.transact, reads one reply value and
 * recycles the reply.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends BinderProxyBase implements AdvertisingIdService {
    public AdvertisingIdServiceProxy(IBinder binder) {
        super(binder);
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel transact = transact(obtain, 1);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int flags = AdsIdConstants.NO_FLAGS;
        // The int 1 is written after the token as the only argument of transaction code 2.
        obtain.writeInt(1);
        Parcel transact = transact(obtain, 2);
        // Any non-zero int in the reply counts as true, so 0 gives false and both 1 and -1 give
        // true.
        boolean enabled = transact.readInt() != 0;
        transact.recycle();
        return enabled;
    }
}
