/*
 * Rebuilds a LocationSettingsRequest from a Parcel. Tag 1 is a list read with
 * LocationRequest.CREATOR, so each element is decoded by that type's own creator, and tags 2 and 3
 * are booleans.
 */
package app.campaign2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
  public LocationSettingsRequestCreator() {}

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.q(parcel);
    // Without tag 1 the list stays null and is passed to the constructor as null, while missing
    // tags 2 and 3 pass false.
    ArrayList requests = null;
    boolean flagAt2 = false;
    boolean flagAt3 = false;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case 1:
          requests = SafeParcelReader.f(parcel, header, LocationRequest.CREATOR);
          break;
        case 2:
          flagAt2 = SafeParcelReader.h(parcel, header);
          break;
        case 3:
          flagAt3 = SafeParcelReader.h(parcel, header);
          break;
        default:
          SafeParcelReader.p(parcel, header);
          break;
      }
    }
    SafeParcelReader.g(parcel, end);
    return new LocationSettingsRequest(requests, flagAt2, flagAt3);
  }

  @Override
  public final Object[] newArray(int i) {
    return new LocationSettingsRequest[i];
  }
}
