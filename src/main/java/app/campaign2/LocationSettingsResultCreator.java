/*
 * Rebuilds a LocationSettingsResult from a Parcel holding two nested parcelables, a Status at tag
 * 1 and a LocationSettingsStates at tag 2. Each one is decoded by its own type's CREATOR.
 */
package app.campaign2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Both fields start null, so a parcel missing either tag passes null for it to the
        // constructor. A repeated tag keeps the last value read.
        LocationSettingsStates locationSettingsStates = null;
        Status status = null;

        int end = SafeParcelReader.q(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    status = SafeParcelReader.b(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    locationSettingsStates = SafeParcelReader.b(parcel, header, LocationSettingsStates.CREATOR);
                    break;
                // Tags other than 1 and 2 go to SafeParcelReader.p and never reach the result.
                default:
                    SafeParcelReader.p(parcel, header);
                    break;
            }
        }
        SafeParcelReader.g(parcel, end);
        return new LocationSettingsResult(status, locationSettingsStates);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsResult[size];
    }
}
