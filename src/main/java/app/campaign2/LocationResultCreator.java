/*
 * Rebuilds a LocationResult from a Parcel whose only recognised field is tag 1, a list of Location
 * objects read with Location.CREATOR.
 */
package app.campaign2;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        // The list starts as LocationResult.b and is replaced only when tag 1 appears. Every other
        // tag goes to SafeParcelReader.p, so a parcel without tag 1 yields a result built from
        // LocationResult.b.
        List list = LocationResult.b;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
                SafeParcelReader.p(parcel, header);
            } else {
                list = SafeParcelReader.f(parcel, header, Location.CREATOR);
            }
        }
        SafeParcelReader.g(parcel, end);
        return new LocationResult(list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationResult[size];
    }
}
