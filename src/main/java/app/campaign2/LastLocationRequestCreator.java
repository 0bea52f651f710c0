package app.campaign2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.location.LastLocationRequest;

public final class LastLocationRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        zze nestedAt5 = null;
        int end = SafeParcelReader.q(parcel);
        int intAt2 = 0;
        long longAt1 = Long.MAX_VALUE;
        boolean flagAt3 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    longAt1 = SafeParcelReader.n(parcel, header);
                    break;
                case '\u0002':
                    intAt2 = SafeParcelReader.m(parcel, header);
                    break;
                case '\u0003':
                    flagAt3 = SafeParcelReader.h(parcel, header);
                    break;
                case '\u0005':
                    nestedAt5 = SafeParcelReader.b(parcel, header, zze.CREATOR);
                    break;
                default:
                    SafeParcelReader.p(parcel, header);
                    break;
            }
        }
        SafeParcelReader.g(parcel, end);
        return new LastLocationRequest(longAt1, intAt2, flagAt3, nestedAt5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LastLocationRequest[size];
    }
}
