/*
 * Rebuilds a zza from a parcel by looping while the parcel position is below the bound returned
 * for the header. Ids 1 and 2 each fill a string, and any other id goes to SafeParcelReader.p. The
 * bound is then passed to SafeParcelReader.g before the object is built.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetIdCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int headerEnd = SafeParcelReader.q(parcel);
		String second = null;
		String first = null;
		while (parcel.dataPosition() < headerEnd) {
			int readInt = parcel.readInt();
			// Casting to char keeps the low 16 bits of the header int, which hold the field id.
			switch ((char) readInt) {
			case 1:
				first = SafeParcelReader.c(parcel, readInt);
				break;
			case 2:
				second = SafeParcelReader.c(parcel, readInt);
				break;
			default:
				SafeParcelReader.p(parcel, readInt);
				break;
			}
		}
		SafeParcelReader.g(parcel, headerEnd);
		// Field 1 becomes the first constructor argument even though it is read into the variable
		// declared second.
		return new zza(first, second);
	}

	@Override
	public final Object[] newArray(int i) {
		return new zza[i];
	}
}
