/*
 * ServiceClient subclass that supplies the base client with the SMS retriever's start action,
 * interface descriptor, feature list and minimum APK version. When a binder arrives,
 * createServiceInterface turns it into a SmsRetrieverService. It reuses the in-process
 * implementation when there is one and otherwise wraps the binder in SmsRetrieverServiceProxy.
 */
package app.smsretriever;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import app.client.ClientConfig;
import app.client.ServiceClient;
import signin.internal.ConnectionFailureListener;
import signin.internal.ConnectionListener;

public final class SmsRetrieverGmsClient extends ServiceClient {
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        // queryLocalInterface returns an object only when the binder lives in this process and is
        // registered under the same descriptor; calls on it then skip the Parcel round trip.
        if (queryLocalInterface instanceof SmsRetrieverService) {
            return (SmsRetrieverService) queryLocalInterface;
        }
        return new SmsRetrieverServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public final Feature[] getApiFeatures() {
        return SmsRetrieverFeatures.features;
    }

    public SmsRetrieverGmsClient(Context context, Looper looper, int clientId, ClientConfig clientConfig, ConnectionListener connectionListener, ConnectionFailureListener connectionFailureListener) {
        super(context, looper, clientId, clientConfig, connectionListener, connectionFailureListener);
    }
}
