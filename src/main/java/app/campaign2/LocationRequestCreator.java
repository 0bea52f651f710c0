/*
 * Rebuilds a LocationRequest from a Parcel. Each field is read by its numeric tag into a local
 * that starts at a fixed default. The fifteen locals are then passed to the LocationRequest
 * constructor in that constructor's own order. The loop runs while the parcel position is before
 * the end value from SafeParcelReader.q, and SafeParcelReader.g is called with that same end
 * afterwards.
 */
package app.campaign2;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.q(parcel);
        // workSource starts as a new empty WorkSource rather than null, so a parcel without tag 16
        // still passes a WorkSource object. When tag 16 is present, it is replaced by whatever
        // SafeParcelReader.b returns.
        WorkSource workSource = new WorkSource();
        zze nestedAt17 = null;
        // Defaults kept when a tag is missing: 102 for tag 1, 3600000 for tag 2, 600000 for tag 3,
        // 0 for tag 8, Long.MAX_VALUE for tags 5 and 10, -1 for tag 11, Integer.MAX_VALUE for tag
        // 6, 0 for tags 7, 12 and 13, and false for tags 9 and 15.
        long longAt11 = -1L;
        long longAt5 = Long.MAX_VALUE;
        long longAt10 = Long.MAX_VALUE;
        long longAt8 = 0L;
        long longAt3 = 600000L;
        long longAt2 = 3600000L;
        int intAt1 = 102;
        int intAt6 = Integer.MAX_VALUE;
        float floatAt7 = 0.0F;
        boolean flagAt9 = false;
        int intAt12 = 0;
        int intAt13 = 0;
        boolean flagAt15 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header, so those bits choose the
            // case. Tags 4 and 14, and any tag above 17, fall to the default branch.
            switch ((char) header) {
                case 1:
                    intAt1 = SafeParcelReader.m(parcel, header);
                    break;
                case 2:
                    longAt2 = SafeParcelReader.n(parcel, header);
                    break;
                case 3:
                    longAt3 = SafeParcelReader.n(parcel, header);
                    break;
                case 5:
                    longAt5 = SafeParcelReader.n(parcel, header);
                    break;
                case 6:
                    intAt6 = SafeParcelReader.m(parcel, header);
                    break;
                case 7:
                    floatAt7 = SafeParcelReader.j(parcel, header);
                    break;
                case 8:
                    longAt8 = SafeParcelReader.n(parcel, header);
                    break;
                case 9:
                    flagAt9 = SafeParcelReader.h(parcel, header);
                    break;
                case 10:
                    longAt10 = SafeParcelReader.n(parcel, header);
                    break;
                case 11:
                    longAt11 = SafeParcelReader.n(parcel, header);
                    break;
                case 12:
                    intAt12 = SafeParcelReader.m(parcel, header);
                    break;
                case 13:
                    intAt13 = SafeParcelReader.m(parcel, header);
                    break;
                case 15:
                    flagAt15 = SafeParcelReader.h(parcel, header);
                    break;
                case 16:
                    workSource = SafeParcelReader.b(parcel, header, WorkSource.CREATOR);
                    break;
                case 17:
                    nestedAt17 = SafeParcelReader.b(parcel, header, zze.CREATOR);
                    break;
                default:
                    SafeParcelReader.p(parcel, header);
                    break;
            }
        }
        SafeParcelReader.g(parcel, end);
        // Argument order differs from tag order because tag 8 goes before tag 5. A parcel with
        // only tag 5 = 10 and tag 8 = 20 passes 102, 3600000, 600000, 20, 10 and then the
        // remaining defaults.
        return new LocationRequest(intAt1, longAt2, longAt3, longAt8, longAt5, longAt10, intAt6, floatAt7, flagAt9,
                longAt11, intAt12, intAt13, flagAt15, workSource, nestedAt17);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequest[size];
    }
}
