/*
 * Rebuilds a zzc from a parcel by looping over field headers until the position reaches the header
 * bound. Id 1 supplies the string, id 2 the int, and other ids go to SafeParcelReader.p.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetScopeCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int headerEnd = SafeParcelReader.q(parcel);
		String str = null;
		// These defaults stand when a field is absent, so a parcel without fields yields a null
		// string and scope 0.
		int i = 0;
		while (parcel.dataPosition() < headerEnd) {
			int readInt = parcel.readInt();
			// The low 16 bits of the header int are the field id; the whole int is still passed on
			// to the reader calls.
			char fieldId = (char) readInt;
			if (fieldId == 1) {
				str = SafeParcelReader.c(parcel, readInt);
			} else if (fieldId != 2) {
				SafeParcelReader.p(parcel, readInt);
			} else {
				i = SafeParcelReader.m(parcel, readInt);
			}
		}
		SafeParcelReader.g(parcel, headerEnd);
		return new zzc(str, i);
	}

	@Override
	public final Object[] newArray(int i) {
		return new zzc[i];
	}
}
