/*
 * Rebuilds a LocationSettingsStates from a Parcel of six boolean fields at tags 1 through 6,
 * passed to the constructor in tag order.
 */
package app.campaign2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
  public LocationSettingsStatesCreator() {}

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.q(parcel);
    // Every flag defaults to false, so a parcel with no fields yields six false values. A parcel
    // with only tag 4 set to true yields (false, false, false, true, false, false).
    boolean flagAt1 = false;
    boolean flagAt2 = false;
    boolean flagAt3 = false;
    boolean flagAt4 = false;
    boolean flagAt5 = false;
    boolean flagAt6 = false;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case 1:
          flagAt1 = SafeParcelReader.h(parcel, header);
          break;
        case 2:
          flagAt2 = SafeParcelReader.h(parcel, header);
          break;
        case 3:
          flagAt3 = SafeParcelReader.h(parcel, header);
          break;
        case 4:
          flagAt4 = SafeParcelReader.h(parcel, header);
          break;
        case 5:
          flagAt5 = SafeParcelReader.h(parcel, header);
          break;
        case 6:
          flagAt6 = SafeParcelReader.h(parcel, header);
          break;
        default:
          // Tags outside 1 to 6 go to SafeParcelReader.p and leave every flag unchanged.
          SafeParcelReader.p(parcel, header);
          break;
      }
    }
    SafeParcelReader.g(parcel, end);
    return new LocationSettingsStates(flagAt1, flagAt2, flagAt3, flagAt4, flagAt5, flagAt6);
  }

  @Override
  public final Object[] newArray(int i) {
    return new LocationSettingsStates[i];
  }
}
