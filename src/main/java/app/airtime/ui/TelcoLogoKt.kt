/*
 * Draws a network's logo at a fixed size and tags it "network_image" so UI tests can find it. The
 * drawable comes from telcoIconResId, given the config's telco and a flag for whether its status
 * is active.
 */
package app.airtime.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.telco.icons.telcoIconResId
import app.telco.model.ServiceStatus
import theme.AppDimens
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig

/** Network logo; the icon variant depends on whether the config is active. */
@Composable
fun TelcoLogo(telcoConfig: TelcoConfig) {
    // Only ACTIVE passes true; INACTIVE and every other status pass false.
    val isActive = telcoConfig.status == ServiceStatus.ACTIVE
    val painter = painterResource(telcoIconResId(telcoConfig.telcoId, isActive))
    Image(
        painter = painter,
        contentDescription = "content description",
        modifier = Modifier
            .size(AppDimens.networkImageSize)
            .testTag("network_image")
    )
}
