/*
 * Holds a static composition local whose default, used when nothing provides a value, is an
 * all-false, empty-string AirtimeBannerProperties.
 */
package airtime3

import androidx.compose.runtime.staticCompositionLocalOf
import com.tech.bazaar.airtime.ui.base.AirtimeBannerProperties

object BannerPropertiesHolder {
    val bannerProperties = staticCompositionLocalOf {
        AirtimeBannerProperties(false, false, "", "", false)
    }
}
