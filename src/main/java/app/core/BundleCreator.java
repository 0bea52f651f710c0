/*
 * Decodes a safe-parcel object whose field 1 holds a Bundle and wraps it in a BundleParcel. Any
 * other field id is skipped, and if field 1 is absent the wrapper gets a null bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.BundleParcel;

public final
class BundleCreator implements Parcelable.Creator {

	@Override
	public final
	Object createFromParcel(Parcel parcel) {
		// The returned value is the parcel position where this object's data ends, and it bounds
		// the loop below.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		Bundle bundle = null;
		for (; parcel.dataPosition() < end; ) {
			int type = parcel.readInt();
			// The low 16 bits of the header hold the field id.
			switch ((char) type) {
				case 1:
					bundle = SafeParcelReader.createBundle(parcel, type);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, type);
					break;
			}
		}
		// Checks that reading stopped exactly at the object's end position.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new BundleParcel(bundle);
	}

	@Override
	public final
	Object[] newArray(int length) {
		// Sized only; every slot starts null.
		return new BundleParcel[length];
	}
}
