/*
 * Carries a name, a Uri and a File between Android components as a Parcelable: writeToParcel
 * writes them in that order, and PickerCreator reads them back in the same order through the
 * static CREATOR field that @JvmField exposes.
 */
package com.calvetec.imagepickerlibrary.image_picker.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.File

@Suppress("CanBeParameter")
data class Picker(@JvmField val name: String, @JvmField val uri: Uri, @JvmField val file: File): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeParcelable(uri, flags)
        out.writeSerializable(file)
    }
    class PickerCreator : Parcelable.Creator<Picker> {
        /**
         * Reads must follow the write order exactly, and a null name or Uri fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel) = Picker(
            parcel.readString()!!,
            parcel.readParcelable(Picker::class.java.classLoader)!!,
            (parcel.readSerializable() as File)
        )
        override fun newArray(size: Int) = arrayOfNulls<Picker>(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Picker> = PickerCreator()
    }
}
