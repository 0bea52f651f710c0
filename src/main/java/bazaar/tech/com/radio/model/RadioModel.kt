/*
 * A list item model with a single enabled flag, tagged with the CATEGORIES_V2 view kind and
 * carried through a Parcel as one int.
 */
package bazaar.tech.com.radio.model

import android.os.Parcel
import android.os.Parcelable
import bazaar.tech.com.base.recyclerview.ViewType
import com.squareup.moshi.Json

class RadioModel(
        @Json(name = "enabled")
        var enabled: Boolean) :
        ViewType(ViewType.ViewTypeKind.CATEGORIES_V2) {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RadioModel> = object : Parcelable.Creator<RadioModel> {
            override fun createFromParcel(parcel: Parcel): RadioModel {
                // Reads back the one int written by writeToParcel, so both sides must stay in
                // step; any nonzero value gives true, not just 1.
                return RadioModel(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<RadioModel?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * The no-argument form starts disabled.
     */
    constructor() : this(false)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (enabled) 1 else 0)
    }
}
