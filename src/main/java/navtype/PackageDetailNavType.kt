/*
 * Lets navigation carry a PackageInfo in two forms: as a Parcelable inside bundles, and as the
 * bytes of its parcel encoded in URL-safe Base64 inside route strings. parseValue and
 * serializeAsValue reverse each other, and each one borrows a Parcel from the pool and recycles it
 * in finally.
 */
package navtype

import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo

/**
 * The package a route's {packageDetail} segment carries: the parcelled package, URL-safe Base64.
 */
object PackageDetailNavType : NavType<PackageInfo>(isNullableAllowed = false) {

    /**
     * BundleCompat gives a typed lookup that works on every API level, and it returns null when
     * the key is absent.
     */
    override fun get(bundle: Bundle, key: String): PackageInfo? =
        BundleCompat.getParcelable(bundle, key, PackageInfo::class.java)

    override fun put(bundle: Bundle, key: String, value: PackageInfo) {
        bundle.putParcelable(key, value)
    }

    override fun parseValue(value: String): PackageInfo {
        // The flags must match the ones in serializeAsValue. URL_SAFE uses '-' and '_' in place of
        // '+' and '/', and NO_WRAP leaves out line breaks, so the text can stand as one route
        // segment.
        val bytes = Base64.decode(value, Base64.URL_SAFE or Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            // After unmarshall the read position sits at the end of the data. Rewinding to 0 is
            // needed, or CREATOR would read nothing.
            parcel.setDataPosition(0)
            return PackageInfo.CREATOR.createFromParcel(parcel)
        } finally {
            // Recycling in finally returns the Parcel to the pool even when decoding throws.
            parcel.recycle()
        }
    }

    override fun serializeAsValue(value: PackageInfo): String {
        val parcel = Parcel.obtain()
        try {
            // The parcel is written with flags 0. parseValue reads it back through
            // PackageInfo.CREATOR, so the write and read sides must stay in step.
            value.writeToParcel(parcel, 0)
            return Base64.encodeToString(parcel.marshall(), Base64.URL_SAFE or Base64.NO_WRAP)
        } finally {
            parcel.recycle()
        }
    }
}
