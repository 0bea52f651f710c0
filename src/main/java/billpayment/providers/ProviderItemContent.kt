/*
 * Renders one provider row inside a ConstraintLayout scope as a padded logo, loaded from the
 * provider's image URL, followed by the provider's name. The logo uses the shared
 * ProviderItemConstraints object, while the name's constraints are built from the logo's
 * reference.
 */
package billpayment.providers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.tech.bazaar.billpayment.domain.entity.billproviders.TalvaVelDetail
import theme.AppColors
import theme.AppDimens as Dimens

// provider logo on the start side, provider name to its end, both vertically centred
@Composable
internal fun ConstraintLayoutScope.ProviderItemContent(talvaVel: TalvaVelDetail) {
    // Destructuring gives two new references, one for the logo box and one for the name text.
    val (image, name) = createRefs()
    Box(
        modifier = Modifier
            .padding(horizontal = Dimens.itemPadding)
            .constrainAs(image, ProviderItemConstraints)
    ) {
        AsyncImage(
            model = talvaVel.imageUrl,
            contentDescription = "",
            modifier = Modifier.size(Dimens.iconSize),
        )
    }
    // The name's constraint object is remembered per logo reference, so it is rebuilt only when
    // that reference changes.
    Text(
        text = talvaVel.name,
        modifier = Modifier.constrainAs(name, remember(image) { ProviderNameConstraints(image) }),
        color = AppColors.textColor,
        style = MaterialTheme.typography.headlineSmall,
    )
}
