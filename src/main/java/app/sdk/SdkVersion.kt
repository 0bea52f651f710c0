/*
 * Answers Android platform-level questions from Build.VERSION and counts preview builds by their
 * codename. The init block queries extension versions for R, S, Tiramisu and AdServices on R or
 * newer and discards the results. isSdk31OrNewer and isSdk35OrNewer accept a release at the target
 * level, or a preview one level below whose codename sorts at or after the target.
 */
package app.sdk

import android.annotation.SuppressLint
import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

@SuppressLint("NewApi")
object SdkVersion {
    /**
     * Each call is guarded to R or newer, because SdkExtensions.getExtensionVersion exists only
     * from R.
     */
    init {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.R) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ExtensionsHelper.checkExtensionVersion(Build.VERSION_CODES.R)
            }
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ExtensionsHelper.checkExtensionVersion(Build.VERSION_CODES.S)
            }
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ExtensionsHelper.checkExtensionVersion(Build.VERSION_CODES.TIRAMISU)
            }
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Queries the AdServices extension; the returned value is discarded, as with the
                // other calls.
                ExtensionsHelper.checkExtensionVersion(SdkExtensions.AD_SERVICES)
            }
        }
    }

    fun isSdk31OrNewer(): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        // Below S, an R build still counts when it is a preview whose codename is at least S; for
        // example, codename "S" returns true.
        if (sdkInt < Build.VERSION_CODES.S) {
            if (sdkInt >= Build.VERSION_CODES.R) {
                if (isCodenameAtLeast("S", Build.VERSION.CODENAME)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    fun isSdk35OrNewer(): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        // Below Vanilla Ice Cream, an Upside Down Cake build counts only as a preview whose
        // codename is at least VanillaIceCream.
        if (sdkInt < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                if (isCodenameAtLeast("VanillaIceCream", Build.VERSION.CODENAME)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    fun isCodenameAtLeast(targetCodename: String, thisCodename: String): Boolean {
        // Release builds report REL, and REL never counts as a preview of a newer level.
        if ("REL" == thisCodename) {
            return false
        }
        val targetCodename2 = targetCodename.uppercase(Locale.ROOT)
        val thisCodename2 = thisCodename.uppercase(Locale.ROOT)
        // The comparison is a case-insensitive lexicographic one; for example, codename Tiramisu
        // against target S gives TIRAMISU >= S, which is true.
        return thisCodename2.compareTo(targetCodename2) >= 0
    }

    object ExtensionsHelper {
        fun checkExtensionVersion(extensionVersion: Int) {
            SdkExtensions.getExtensionVersion(extensionVersion)
        }
    }
}
