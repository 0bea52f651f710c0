/*
 * Rebuilds a zzaf from a safe-parcel. The object header is read to find where this object's data
 * ends. The loop then reads one field header at a time and stores each known id, 2 through 12,
 * into its local. Any other id is skipped. After the loop the final position is checked against
 * that end. All eleven values go to the constructor. Fields missing from the parcel keep their
 * defaults: null for objects, 0 for longs and false for the flag.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzok;

public final class ConditionalPropertyCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute data position where this object's fields stop, and the loop reads
        // until dataPosition reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        zzok attribute = null;
        String thirdString = null;
        zzbh firstEvent = null;
        zzbh secondEvent = null;
        zzbh thirdEvent = null;
        long firstLong = 0;
        long secondLong = 0;
        long thirdLong = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    attribute = SafeParcelReader.createParcelable(parcel, header, zzok.CREATOR);
                    break;
                case 5:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    firstEvent = SafeParcelReader.createParcelable(parcel, header, zzbh.CREATOR);
                    break;
                case 9:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    secondEvent = SafeParcelReader.createParcelable(parcel, header, zzbh.CREATOR);
                    break;
                case 11:
                    thirdLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    thirdEvent = SafeParcelReader.createParcelable(parcel, header, zzbh.CREATOR);
                    break;
                // Unknown ids are skipped by their encoded size so later fields stay aligned; a
                // field with id 13, for example, is passed over.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This throws if the loop stopped anywhere other than end, which would mean the declared
        // size and the fields read disagree.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor arguments follow field id order, 2 through 12, so firstLong (id 5) comes
        // before flag (id 6).
        return new zzaf(firstString, secondString, attribute, firstLong, flag, thirdString, firstEvent, secondLong, secondEvent, thirdLong, thirdEvent);
    }

    @Override
    public final Object[] newArray(int i) {
        // Only allocates an array of the requested length; every element starts as null.
        return new zzaf[i];
    }
}
