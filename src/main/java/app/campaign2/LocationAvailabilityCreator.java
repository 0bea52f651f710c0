/*
 * Rebuilds a LocationAvailability from a Parcel. It walks the tagged fields until the position
 * reaches the end value returned by SafeParcelReader.q. Any tag that never appears keeps the
 * default it started with.
 */
package app.campaign2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzal;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read in whatever order they arrive in the parcel. A tag seen twice keeps its
        // last value, and tags other than 1 to 6 are handed to SafeParcelReader.p.
        int end = SafeParcelReader.q(parcel);
        // Defaults used when a tag is absent: 1 for tags 1 and 2, 0 for tag 3, 1000 for tag 4 and
        // null for the array at tag 5.
        int intAt1 = 1;
        int intAt2 = 1;
        long longAt3 = 0;
        int intAt4 = 1000;
        zzal[] entries = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    intAt1 = SafeParcelReader.m(parcel, header);
                    break;
                case 2:
                    intAt2 = SafeParcelReader.m(parcel, header);
                    break;
                case 3:
                    longAt3 = SafeParcelReader.n(parcel, header);
                    break;
                case 4:
                    intAt4 = SafeParcelReader.m(parcel, header);
                    break;
                case 5:
                    entries = SafeParcelReader.e(parcel, header, zzal.CREATOR);
                    break;
                case 6:
                    // Read and discarded.
                    SafeParcelReader.h(parcel, header);
                    break;
                default:
                    SafeParcelReader.p(parcel, header);
                    break;
            }
        }
        SafeParcelReader.g(parcel, end);
        // The constructor takes tag 4 first, then tags 1, 2, 3 and 5. For example, a parcel
        // holding only tag 4 = 7 yields the arguments (7, 1, 1, 0, null).
        return new LocationAvailability(intAt4, intAt1, intAt2, longAt3, entries);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationAvailability[size];
    }
}
