/*
 * Draws one biller as a full-width clickable column holding its name and a divider; the caller's
 * onClick runs for a tap anywhere on it.
 */
package billpayment.providers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.tech.bazaar.billpayment.domain.entity.billproviders.TalvaVelDetail

/**
 * One biller row of the providers list: its name, tapped to choose it.
 */
@Composable
fun ProviderItem(onClick: () -> Unit, talvaVel: TalvaVelDetail) {
    // The clickable is on the column, so the name's padding and the divider are part of the tap
    // area.
    Column(modifier = Modifier.fillMaxWidth().testTag("bill_provider_item").clickable(onClick = onClick)) {
        Text(text = talvaVel.name, modifier = Modifier.padding(16.dp))
        Divider()
    }
}
