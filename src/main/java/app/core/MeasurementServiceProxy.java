/*
 * Client side of a binder interface: each method writes its arguments into a Parcel obtained from
 * k() in a fixed order and sends it with an integer code. Methods with no result hand the Parcel
 * to O1; methods that return data call l, read the reply Parcel, and recycle it. The receiving
 * side reads fields in the order they are written here, so argument order and codes must stay in
 * step with it.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzak;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zznk;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

public final class MeasurementServiceProxy extends S_2 implements BundleService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The binder and the interface descriptor string go to the superclass constructor
        // together; the string must match the descriptor the remote side expects.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void setConditionalProperty(zzaf property, zzp metadata) {
        Parcel data = k();
        U_2.c(data, property);
        U_2.c(data, metadata);
        // Code 12 and the write order property then metadata form this call's contract; swapping
        // either changes what the remote side decodes.
        O1(data, 12);
    }

    @Override
    public final void setConsentParams(Bundle bundle, zzp metadata) {
        Parcel data = k();
        U_2.c(data, bundle);
        U_2.c(data, metadata);
        O1(data, 28);
    }

    @Override
    public final List<zzok> queryUserProperties(String origin, String name, boolean includeAll, zzp metadata) {
        Parcel data = k();
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = U_2.a;
        // The flag travels as an int, 1 for true and 0 for false, so the reader must take it back
        // as an int.
        data.writeInt(includeAll ? 1 : 0);
        U_2.c(data, metadata);
        Parcel reply = l(data, 14);
        // The list is built from the reply before recycle, since a recycled Parcel must not be
        // read again; the returned list is a new object and stays valid afterwards.
        List result = reply.createTypedArrayList(zzok.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void setUserProperty(zzok userProperty, zzp metadata) {
        Parcel data = k();
        U_2.c(data, userProperty);
        U_2.c(data, metadata);
        O1(data, 2);
    }

    @Override
    public final List<zzaf> queryConditionalProperties(String origin, String name, zzp metadata) {
        Parcel data = k();
        data.writeString(origin);
        data.writeString(name);
        U_2.c(data, metadata);
        Parcel reply = l(data, 16);
        List result = reply.createTypedArrayList(zzaf.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void endSession(zzp metadata) {
        Parcel data = k();
        U_2.c(data, metadata);
        O1(data, 26);
    }

    @Override
    public final List<zzok> queryUserPropertiesByOrigin(String appId, String origin, String name, boolean includeAll) {
        Parcel data = k();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = U_2.a;
        data.writeInt(includeAll ? 1 : 0);
        Parcel reply = l(data, 15);
        List result = reply.createTypedArrayList(zzok.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void registerApp(zzp metadata) {
        Parcel data = k();
        U_2.c(data, metadata);
        O1(data, 4);
    }

    @Override
    public final void onAppInstalled(zzp metadata) {
        Parcel data = k();
        U_2.c(data, metadata);
        O1(data, 18);
    }

    @Override
    public final void deleteAppData(zzp metadata) {
        Parcel data = k();
        U_2.c(data, metadata);
        O1(data, 6);
    }

    @Override
    public final zzak getSessionInfo(zzp metadata) {
        Parcel data = k();
        U_2.c(data, metadata);
        Parcel reply = l(data, 21);
        zzak result = U_2.a(reply, zzak.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void beginSession(zzp metadata) {
        Parcel data = k();
        U_2.c(data, metadata);
        O1(data, 25);
    }

    @Override
    public final List queryTriggerEvents(Bundle bundle, zzp metadata) {
        Parcel data = k();
        // Unlike setConsentParams, metadata is written before the bundle here; each method's order
        // is its own and must not be normalised across methods.
        U_2.c(data, metadata);
        U_2.c(data, bundle);
        Parcel reply = l(data, 24);
        List result = reply.createTypedArrayList(zznk.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void flushAppData(zzp metadata) {
        Parcel data = k();
        U_2.c(data, metadata);
        O1(data, 20);
    }

    @Override
    public final byte[] getEventBytes(zzbh event, String appId) {
        Parcel data = k();
        U_2.c(data, event);
        data.writeString(appId);
        Parcel reply = l(data, 9);
        // The reply carries a raw byte array, copied out with createByteArray before the Parcel is
        // recycled.
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
    }

    @Override
    public final void recordEvent(long timestamp, String name, String origin, String appId) {
        // Only primitives and strings are sent, written as one long then three strings; no
        // metadata object accompanies this call.
        Parcel data = k();
        data.writeLong(timestamp);
        data.writeString(name);
        data.writeString(origin);
        data.writeString(appId);
        O1(data, 10);
    }

    @Override
    public final void logEvent(zzbh event, zzp metadata) {
        Parcel data = k();
        U_2.c(data, event);
        U_2.c(data, metadata);
        O1(data, 1);
    }

    @Override
    public final void disableAnalytics(zzp metadata) {
        Parcel data = k();
        U_2.c(data, metadata);
        O1(data, 27);
    }

    @Override
    public final String getAppInstanceId(zzp metadata) {
        Parcel data = k();
        U_2.c(data, metadata);
        Parcel reply = l(data, 11);
        // A null string written by the remote side comes back as null from readString.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final List<zzaf> queryConditionalPropertiesByOrigin(String appId, String origin, String name) {
        Parcel data = k();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        Parcel reply = l(data, 17);
        List result = reply.createTypedArrayList(zzaf.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void setDefaultParams(Bundle bundle, zzp metadata) {
        Parcel data = k();
        U_2.c(data, bundle);
        U_2.c(data, metadata);
        O1(data, 19);
    }
}
