/*
 * Implements UiSettingsDelegate on the calling side: each setter gets a parcel from obtainParcel,
 * writes its boolean as an int and sends it with the inherited transact under its own number. No
 * reply is read, so none of these methods returns a value. The numbers run 1 to 7 and then 16, 18
 * and 20, each used once.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.remote.ParcelUtils;
import app.remote.RemoteProxy;

public final class UiSettingsProxy extends RemoteProxy implements UiSettingsDelegate {
    public UiSettingsProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override // app.maps.internal.UiSettingsDelegate
    public final void setZoomControlsEnabled(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int classInit = ParcelUtils.CLASS_INIT;
        // true is written as 1 and false as 0; every setter here uses this encoding, so the
        // receiving side must read an int.
        obtainParcel.writeInt(z ? 1 : 0);
        // transact, not transactForReply, is used, so no reply parcel is handled here.
        transact(obtainParcel, 1);
    }

    @Override // app.maps.internal.UiSettingsDelegate
    public final void setMyLocationButtonEnabled(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int classInit = ParcelUtils.CLASS_INIT;
        obtainParcel.writeInt(z ? 1 : 0);
        transact(obtainParcel, 3);
    }

    @Override // app.maps.internal.UiSettingsDelegate
    public final void setScrollGesturesEnabled(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int classInit = ParcelUtils.CLASS_INIT;
        obtainParcel.writeInt(z ? 1 : 0);
        transact(obtainParcel, 2);
    }

    @Override // app.maps.internal.UiSettingsDelegate
    public final void setTiltGesturesEnabled(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int classInit = ParcelUtils.CLASS_INIT;
        obtainParcel.writeInt(z ? 1 : 0);
        transact(obtainParcel, 7);
    }

    @Override // app.maps.internal.UiSettingsDelegate
    public final void setIndoorLevelPickerEnabled(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int classInit = ParcelUtils.CLASS_INIT;
        obtainParcel.writeInt(z ? 1 : 0);
        // Sent under 20, the highest number this proxy uses; renumbering any setter breaks the
        // match with the remote side's dispatch on that number.
        transact(obtainParcel, 20);
    }

    @Override // app.maps.internal.UiSettingsDelegate
    public final void setMapToolbarEnabled(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int classInit = ParcelUtils.CLASS_INIT;
        obtainParcel.writeInt(z ? 1 : 0);
        transact(obtainParcel, 16);
    }

    @Override // app.maps.internal.UiSettingsDelegate
    public final void setZoomGesturesEnabled(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int classInit = ParcelUtils.CLASS_INIT;
        obtainParcel.writeInt(z ? 1 : 0);
        transact(obtainParcel, 18);
    }

    @Override // app.maps.internal.UiSettingsDelegate
    public final void setCompassEnabled(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int classInit = ParcelUtils.CLASS_INIT;
        obtainParcel.writeInt(z ? 1 : 0);
        // Sends under 4; MapDelegate also declares its own setCompassEnabled, which travels on the
        // map's binder instead of this one.
        transact(obtainParcel, 4);
    }

    @Override // app.maps.internal.UiSettingsDelegate
    public final void setAllGesturesEnabled(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int classInit = ParcelUtils.CLASS_INIT;
        obtainParcel.writeInt(z ? 1 : 0);
        // One switch for all gestures, sent under 6, apart from the individual scroll, tilt and
        // zoom gesture setters sent under 2, 7 and 18.
        transact(obtainParcel, 6);
    }

    @Override // app.maps.internal.UiSettingsDelegate
    public final void setIndoorEnabled(boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int classInit = ParcelUtils.CLASS_INIT;
        obtainParcel.writeInt(z ? 1 : 0);
        transact(obtainParcel, 5);
    }
}
