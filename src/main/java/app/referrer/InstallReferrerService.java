/*
 * Binder interface that asks a remote service for install referrer data as a Bundle. The nested
 * proxy wraps a remote IBinder and turns each getInstallReferrer call into one transaction. It
 * writes the interface token and the request bundle, sends transaction code 1, rethrows any remote
 * exception, and reads the reply bundle back.
 */
package app.referrer;

import binder.BinderProxy;
import binder.BinderStub;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class InstallReferrerServiceStub extends BinderStub implements InstallReferrerService {

        public static final class InstallReferrerServiceProxy extends BinderProxy implements InstallReferrerService {
            public InstallReferrerServiceProxy(IBinder iBinder) {
                super(iBinder);
            }

            /**
             * The bundle must not be null, since it is written to the parcel unconditionally.
             */
            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                // Marks the bundle as present before writing it.
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                Parcel reply = Parcel.obtain();
                try {
                    // Code 1 with flags 0 is a blocking two-way call, so the reply is filled when
                    // transact returns.
                    this.remote.transact(1, data, reply, 0);
                    // readException throws if the remote side reported an exception.
                    reply.readException();
                } catch (RuntimeException e) {
                    // A failing call recycles the reply here before rethrowing, and the request
                    // parcel is recycled in every case.
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Parcelable parcelable = null;
                // A leading zero means the service sent no bundle, and null is returned.
                if (reply.readInt() != 0) {
                    parcelable = (Parcelable) creator.createFromParcel(reply);
                }
                reply.recycle();
                return (Bundle) parcelable;
            }
        }

        public static final int flags = 0;

    }
}
